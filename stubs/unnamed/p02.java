// Stands for Compose foundation's BoxMeasurePolicy under its shrunk name (see LayoutPolicy).
package unnamed;

public class p02 extends ViewLayoutPolicy {
    public p02(int gravity) {
        super(BOX, 0f, gravity);
    }
}
