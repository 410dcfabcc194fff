// Stand-in for R8-merged Kotlin statics under this name (kotlin.ranges coerceIn).
package unnamed;

public final class ItemMapper {
    private ItemMapper() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
