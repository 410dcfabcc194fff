// Stand-in for Kotlin's ArraysKt.fill under this name: sets a range (or all) of an array to one
// element.
package unnamed;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void fill(int fromIndex, int toIndex, Object element, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static void fill(Object[] array, Object element) {
        Arrays.fill(array, element);
    }
}
