// Stand-in for Jetpack Compose's layout-node owner scope under its shrunk name: r() whether it is
// still valid, i its layout node.
package unnamed;

public class zd2 {
    public boolean valid = true;
    public final hp1 i;

    public zd2(hp1 node) {
        this.i = node;
    }

    public boolean r() {
        return valid;
    }
}
