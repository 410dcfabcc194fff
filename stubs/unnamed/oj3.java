// Stands for Kotlin's StringsKt under its shrunk name: i0 isBlank, A0 trim, g0 indexOf (with the
// default-mask form of its optional arguments).
package unnamed;

import kotlin.text.StringsKt;

public final class oj3 {
    private oj3() {
    }

    public static boolean i0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence A0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int g0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
