// Stand-in for Kotlin's String.startsWith/endsWith(ignoreCase) under the name the app uses; hands on
// to kotlin.text.
package unnamed;

public final class StringMatchers {
    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(str, prefix, ignoreCase);
    }

    public static boolean endsWith(String str, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(str, suffix, ignoreCase);
    }

    private StringMatchers() {
    }
}
