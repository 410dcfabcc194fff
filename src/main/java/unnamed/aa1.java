package unnamed;

/**
 * The app's text buttons (an R8-merged holder): a is the filled primary button, b the secondary
 * one. The mask bits mark arguments left to their defaults (bit 2: the modifier).
 */
public final class aa1 {
    private aa1() {
    }

    public static void a(String label, ez0 onClick, v22 modifier, UiComposer composer, int changed, int mask) {
        Buttons.show(label, onClick, (mask & 4) != 0 || modifier == null ? s22.a : modifier, true, composer);
    }

    public static void b(String label, ez0 onClick, v22 modifier, UiComposer composer, int changed, int mask) {
        Buttons.show(label, onClick, (mask & 4) != 0 || modifier == null ? s22.a : modifier, false, composer);
    }
}
