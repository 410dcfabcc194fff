// Stand-in for an R8-merged static holder under this name; mapCapacity is Kotlin's (the initial
// HashMap capacity that holds the expected number of entries without rehashing); getValue is Kotlin's
// Map.getValue; the column lookups are Room's (SQLiteStatementUtil); Q is kotlin-reflect's type unwrapping.
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class DispatcherProvider {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    /** Kotlin's Map.getValue: the key's value; a missing key throws NoSuchElementException. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    private DispatcherProvider() {
    }

    /** The type without its wrappers (kotlin-reflect's unwrap). */
    public static ty3 Q(co1 type) {
        return type.unwrap();
    }

    /** mapOf(pairs): a LinkedHashMap keeping the pairs' order (a repeated key keeps the last value). */
    public static java.util.Map mapOf(WeightEntry[] entries) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(mapCapacity(entries.length));
        for (WeightEntry entry : entries) {
            map.put(entry.first, entry.second);
        }
        return map;
    }

    /** kotlin-reflect's representativeUpperBound: the first upper bound of a type parameter. */
    public static KotlinType upperBoundOf(TypeParam typeParam) {
        return typeParam.getUpperBounds().get(0);
    }

    /** The focus scale of a TV card: the stand-in's views are not scaled, so the modifier stays. */
    public static UiModifier focusScale(UiModifier base, Boolean focused, float scale, UiComposer composer, int changed) {
        return base;
    }

    /** The focus border of a TV card: the stand-in draws no border, so the modifier stays. */
    public static UiModifier focusBorder(UiModifier base, Boolean focused, ShapeSpec shape, Object color, float width, float padding, UiComposer composer, int changed) {
        return base;
    }

    /**
     * The app's like button label (as on the album and single pages): while a toggle runs the short
     * label, else the liked or not-liked label with the count in brackets when it is above zero.
     */
    public static String buttonLabel(int likesCount, boolean toggling, boolean liked) {
        if (toggling) {
            return "\u2026 \u0644\u0627\u06cc\u06a9";
        }
        String count = likesCount > 0 ? StringFormat.format(" (", likesCount, ")") : "";
        return (liked ? "\u2665 \u0644\u0627\u06cc\u06a9 \u0634\u062f\u0647" : "\u2661 \u0644\u0627\u06cc\u06a9") + count;
    }
}
