// Stands for Jetpack Compose's row placement block under its shrunk name: each placeable goes to its
// main-axis position, and across the row where the row's vertical alignment puts it.
package unnamed;

public final class fg0 implements Runnable {
    private final cn2[] placeables;
    private final RowMeasurePolicy policy;
    private final int crossAxisSize;
    private final int[] mainAxisPositions;

    public fg0(cn2[] placeables, RowMeasurePolicy policy, int crossAxisSize, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisSize = crossAxisSize;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public void run() {
        for (int index = 0; index < placeables.length; index++) {
            cn2 placeable = placeables[index];
            if (placeable == null) {
                continue;
            }
            // The alignment's bias: -1 top, 0 centre, 1 bottom.
            float free = (crossAxisSize - policy.getMeasuredHeight(placeable)) / 2f;
            placeable.place(mainAxisPositions[index], Math.round(free * (1 + policy.verticalAlignment.a)));
        }
    }
}
