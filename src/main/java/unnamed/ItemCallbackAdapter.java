package unnamed;

import kotlin.Unit;

/**
 * The home rows' item callbacks (kinds 0 to 3: the continue-watching row, the slider row, the
 * random shelf and a shelf): each hands the item on to the screen's focus callback.
 */
public final class ItemCallbackAdapter implements Callback1 {
    public final Callback1 target;
    public final int kind;

    public ItemCallbackAdapter(Callback1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        target.invoke(item);
        return Unit.INSTANCE;
    }
}
