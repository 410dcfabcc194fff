// Stand-in for Kotlin's CharSequence contains/indexOf/lastIndexOf (kotlin.text.StringsKt) under this
// name; indexOf and lastIndexOf take the mask of defaulted arguments (bit 4: ignoreCase defaulted).
package unnamed;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }
}
