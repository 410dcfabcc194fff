package unnamed;

import kotlin.Unit;

/** Callbacks that capture nothing, by kind (26 and 27: the loading shelf's item click and focus, which do nothing). */
public final class SharedLambda implements Callback1 {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 26:
            case 27:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("shared lambda " + kind);
        }
    }
}
