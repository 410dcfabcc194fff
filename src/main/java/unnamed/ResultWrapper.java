// An R8-merged static holder under this name; the int-array helpers hand on to Guava's
// Preconditions (index checks) and do Ints.indexOf over a range. c is the search screen's filter
// bar; f composes a back-stack entry's content under its saved state (LocalOwnersProvider).
package unnamed;

import com.google.common.base.Preconditions;

public final class ResultWrapper {
    /** The first position of value in array[start, end), or -1. */
    public static int binarySearchInt(int[] array, int value, int start, int end) {
        for (int index = start; index < end; index++) {
            if (array[index] == value) {
                return index;
            }
        }
        return -1;
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkRangeIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    private ResultWrapper() {
    }

    /** A size (two floats packed) times a scale factor (two floats packed). */
    public static long scaleSize(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >>> 32)) * Float.intBitsToFloat((int) (scaleFactor >>> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The search filters as buttons, the selected one filled; a click hands its filter to onFilterSelected. */
    public static void c(SearchFilter selected, gz0 onFilterSelected, v22 modifier, UiComposer composer, int changed) {
        ComposeCore.row(composer, modifier, Dimens.smallSpacing, row -> {
            for (SearchFilter filter : SearchFilter.values()) {
                Buttons.show(filter.label, ScreenParts.action(() -> onFilterSelected.invoke(filter)), null, filter == selected, row);
            }
        });
    }

    /** The entry's content under its saved state: the holder composes it keyed by the entry. */
    public static void f(a82 entry, SlotContent saveableStateHolder, i00 content, UiComposer composer, int changed) {
        saveableStateHolder.compose(entry, new ComposableBlock(content.key, true, content), composer, 0);
    }
}
