// Stand-in for R8-merged string outlines (StringBuilder with a preset capacity) under this name, and
// Compose's outlined set-composite-key-hash-then-init node step (applyCompositeKey).
package unnamed;

public final class Strings {
    public static String build(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String describe(int capacity, String text) {
        return build(capacity, text);
    }

    public static String concat(String text, long value) {
        return text + value;
    }

    /** Compose's outlined node step: sets the composite key hash of the current node, then runs its init block. */
    public static void applyCompositeKey(int hash, UiComposer composer, NodeSetter setCompositeKey, UiComposer target, NodeSetter init) {
        composer.apply(setCompositeKey, hash);
        target.apply(init, kotlin.Unit.INSTANCE);
    }
}
