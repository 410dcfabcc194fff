// Stands for Jetpack Compose's SemanticsNode under its shrunk name: k() its configuration, l() its
// parent, j(flags, node) its children, c its layout node, g() its position in the root.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ta3 {
    public final pa3 config = new pa3();
    public final List<ta3> children = new ArrayList<>();
    public ta3 parent;
    public hp1 c = new hp1();
    public long positionInRoot;

    public pa3 k() {
        return config;
    }

    public ta3 l() {
        return parent;
    }

    public static List j(int flags, ta3 node) {
        return new ArrayList<>(node.children);
    }

    public de2 g() {
        return new de2(positionInRoot);
    }
}
