// Stands for Jetpack Compose's ComposableLambdaImpl: a composable function value (key, tracked,
// block) that hands each call on to its block, whatever the number of arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Each call goes straight to the block, and update only swaps the block; Compose's version opens a
 * restart group for each call and invalidates its callers when a tracked lambda gets a different
 * block.
 */
public class ComposableLambdaImpl implements ComposeLambda, Function3<Object, Object, Object, Object>, ContentSlot,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, ?>) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, ?>) block).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, ?>) block).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5<Object, Object, Object, Object, Object, ?>) block).invoke(p1, p2, p3, composer, changed);
    }
}
