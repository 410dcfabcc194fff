package unnamed;

/**
 * An R8-merged Function0; kinds 0 and 1 are the album page's back actions, 28 and 29 the video
 * screen's (pop the back stack).
 */
public final class w5 implements ez0 {
    public final Object target;
    public final int kind;

    public w5(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object f() {
        switch (kind) {
            case 0:
            case 1:
            case 28:
            case 29:
                ((NavigationCallback) target).popBackStack();
                break;
            default:
                throw new IllegalStateException("w5 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
