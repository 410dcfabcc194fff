// Stands for an R8-merged holder under its shrunk name: i0 is Jetpack Compose's Modifier.padding(start,
// top, end, bottom) with the default mask of its optional arguments (bit 1 start, 2 top, 4 end,
// 8 bottom: 0 dp); n0/m0 are a modifier node's layout node and coordinates (requireLayoutNode,
// requireLayoutCoordinates); k pops a MutableVector of nodes (null when empty).
package unnamed;

public final class i02 {
    private i02() {
    }

    public static v22 i0(v22 modifier, float start, float top, float end, float bottom, int mask) {
        return v22.of(ViewModifier.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    public static hp1 n0(lf0 node) {
        return ((u22) node).layoutNode;
    }

    public static kb2 m0(lf0 node) {
        hp1 layoutNode = n0(node);
        return layoutNode == null ? null : layoutNode.O.c;
    }

    public static u22 k(f72 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        return (u22) stack.d(stack.c - 1);
    }

    /** Modifier.padding(all). */
    public static v22 e0(v22 modifier, float all) {
        return v22.of(ViewModifier.padding(modifier, all, all, all, all));
    }

    /** Modifier.padding(horizontal, vertical) with the default mask (bit 1 horizontal, 2 vertical: 0 dp). */
    public static v22 g0(v22 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return v22.of(ViewModifier.padding(modifier, h, v, h, v));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static v22 f0(v22 modifier, float horizontal, float vertical) {
        return v22.of(ViewModifier.padding(modifier, horizontal, vertical, horizontal, vertical));
    }

    /** kotlinx.coroutines' launch(scope, context, block) with the mask of defaulted arguments (bit 1 context, bit 2 start). */
    public static kotlinx.coroutines.Job T(o80 scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return CoroutineRunner.launch(scope, context, block, mask);
    }
}
