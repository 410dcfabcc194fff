// Stand-in for Compose UI's node helpers under a shrunk holder's name: requireLayoutNode for a
// modifier node (hostOf for the focus pass's layout node, requireNodeAt for the hit-test one), the
// owner of a pointer-input node (requireOwner), and kotlinx.coroutines' launch with its default
// arguments (mask bit 1: context, bit 2: start).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static HostNode hostOf(NodeLink node) {
        return node.host;
    }

    /** The layout node a node belongs to; a node not in a layout node fails. */
    public static LayoutElement requireNodeAt(NodeLink node, int kind) {
        LayoutElement layout = node.layout;
        if (layout == null) {
            throw new IllegalStateException("The node is not attached to a layout node");
        }
        return layout;
    }

    public static LayoutOwner requireOwner(GestureHandler handler) {
        return handler.owner;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (Function2) block);
    }
}
