// Stands for Jetpack Compose's Arrangement.spacedBy (see LayoutSpec).
package unnamed;

public class SpacedArrangement extends HorizontalArrangement {
    public SpacedArrangement(float spacingDp, boolean rtlMirror, Object alignment) {
        super(spacingDp, android.view.Gravity.START | android.view.Gravity.TOP);
    }
}
