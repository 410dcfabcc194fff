// Stand-in for R8's string-building outlines under their shrunk name.
package unnamed;

public final class yq2 {
    public static String g(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** a + b + c. */
    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    /** Compose's set-composite-key-hash outline: applies the hash through the setter to the current node. */
    public static void p(int hash, UiComposer composer, int value, Object setter) {
        composer.apply(setter, value);
    }

    /** As p, on the composer given twice by the outline, then the apply step. */
    public static void q(int hash, UiComposer composer, Object setter, UiComposer same, Object apply) {
        ga1.D(composer, hash, setter);
        ga1.K(same, apply);
    }
}
