// Stand-in for kotlin-reflect's SimpleType under its shrunk name.
package unnamed;

public interface ae3 extends ty3 {
}
