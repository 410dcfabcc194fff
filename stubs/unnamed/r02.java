// Stands for Jetpack Compose's MeasureScope under its shrunk name: H is layout(width, height,
// alignmentLines, placementBlock).
package unnamed;

import java.util.Map;

public class r02 extends tc1 {
    public q02 H(int width, int height, Map alignmentLines, Runnable placementBlock) {
        return new q02(width, height, alignmentLines, placementBlock);
    }
}
