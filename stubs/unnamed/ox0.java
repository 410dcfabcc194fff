// Stands for Android's FontScaleConverterFactory under its shrunk name: a(fontScale) is the
// non-linear converter for that scale, or null where scaling stays linear. The stand-in has no
// non-linear tables, so every scale scales linearly (the caller then uses jw1).
package unnamed;

public final class ox0 {
    private ox0() {
    }

    public static nx0 a(float fontScale) {
        return null;
    }
}
