// Stands for Jetpack Compose's Arrangement.Horizontal (see LayoutSpec).
package unnamed;

public class HorizontalArrangement extends LayoutSpec {
    public HorizontalArrangement(float spacingDp, int gravity) {
        super(spacingDp, gravity);
    }
}
