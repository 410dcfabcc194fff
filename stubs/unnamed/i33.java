// Stand-in for a library value class under its shrunk name (only cast).
package unnamed;

public class i33 {
}
