// Stands for Jetpack Compose's Modifier.Node under its shrunk name: i the node itself, v attached,
// m parent, n child, k kind set, l aggregate child kind set; layoutNode is the layout node it sits on.
package unnamed;

public class u22 implements lf0 {
    public u22 i = this;
    public boolean v;
    public u22 m;
    public u22 n;
    public int k;
    public int l;
    public hp1 layoutNode;
}
