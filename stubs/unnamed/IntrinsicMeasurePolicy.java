// Stands for Jetpack Compose's MeasurePolicy measuring members (measure and the intrinsic sizes) with
// the row/column members of its RowColumnMeasurePolicy, as RowMeasurePolicy implements them.
package unnamed;

import java.util.List;

public interface IntrinsicMeasurePolicy {
    q02 measure(r02 receiver, List measurables, long constraints);

    int minIntrinsicWidth(tc1 receiver, List measurables, int height);

    int minIntrinsicHeight(tc1 receiver, List measurables, int width);

    int maxIntrinsicWidth(tc1 receiver, List measurables, int height);

    int maxIntrinsicHeight(tc1 receiver, List measurables, int width);

    /** Fills outPosition with each child's main-axis position in a layout of the given size. */
    void placeCells(int crossSize, r02 scope, int[] childrenMainAxisSizes, int[] outPosition);

    /** The layout's result: its size and the block that places the placeables at their positions. */
    q02 createPlacementLayout(cn2[] placeables, r02 scope, int[] mainAxisSizes, int width, int height);

    /** A child's constraints from its main-axis bounds and the cross-axis maximum. */
    long createConstraints(boolean isHorizontal, int mainAxisMin, int mainAxisMax, int crossAxisMax);

    int getMeasuredWidth(cn2 placeable);

    int getMeasuredHeight(cn2 placeable);
}
