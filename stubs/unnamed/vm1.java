// Stands for an R8-merged holder of Compose UI under its shrunk name: I is RectangleShape, a is
// AndroidView(factory, modifier, update): the view the factory makes from the context is hosted
// as the node's view, and update runs on it at each composition; m is kotlinx.coroutines' delay.
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class vm1 {
    public static final t41 I = new t41();

    private vm1() {
    }

    /** kotlinx.coroutines' delay(ms) with the caller's frame as its continuation. */
    public static Object m(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static void a(gz0 factory, v22 modifier, gz0 update, UiComposer composer, int changed) {
        UiNode node = ComposeCore.openNode(composer);
        if (node.getView() == null || node.text != null) {
            node.hostView((View) factory.invoke((Context) composer.consume(AndroidLocals.localContext)));
        }
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        update.invoke(node.getView());
        composer.endGroup(true);
    }
}
