// Stand-in for R8-merged hash-code outlines of Kotlin data classes under this shrunk name.
// j is the outline of a message built with a number.
package unnamed;

public final class rh1 {
    /** Adds the boolean's hash to hash, then multiplies by factor for the next field. */
    public static int d(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The message followed by the number. */
    public static String j(int value, String message) {
        return message + value;
    }

    /** prefix + value + suffix. */
    public static String l(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
