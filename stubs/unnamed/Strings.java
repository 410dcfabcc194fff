// Stand-in for R8-merged string outlines (StringBuilder with a preset capacity) under this name.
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
}
