// Stands for an R8 string-concatenation outline under this name: prefix, the number, suffix.
package unnamed;

public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
