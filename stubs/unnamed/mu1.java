// Stands for kotlin-reflect's package member scope under its shrunk name (see y12).
package unnamed;

public interface mu1 extends y12 {
}
