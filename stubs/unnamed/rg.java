// Stands for Compose foundation's Arrangement.Vertical under its shrunk name (see LayoutSpec).
package unnamed;

public class rg extends HorizontalArrangement {
    public rg(float spacingDp, int gravity) {
        super(spacingDp, gravity);
    }
}
