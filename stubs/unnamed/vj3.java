// Stand-in for an R8-merged holder of Kotlin string statics under its shrunk name.
package unnamed;

public final class vj3 {
    private vj3() {
    }

    /** String.equals(other, ignoreCase), null-safe like Kotlin's. */
    public static boolean S(String first, String second, boolean ignoreCase) {
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** startsWith(prefix), case-sensitive unless ignoreCase. */
    public static boolean W(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
