// Stands for Jetpack Compose's MeasureResult under its shrunk name: the layout's size, alignment
// lines and the block that places its children.
package unnamed;

import java.util.Map;

public class q02 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Runnable placementBlock;

    public q02(int width, int height, Map alignmentLines, Runnable placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    public void placeChildren() {
        placementBlock.run();
    }
}
