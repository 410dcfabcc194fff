// Stand-in for a shrunk library base class that only the orphan DefaultFilter extends (no members are called).
package unnamed;

public class dm0 {
}
