// Stands for Jetpack Compose's Alignment.Vertical (see HorizontalAlignment).
package unnamed;

public class VerticalAlignment extends HorizontalAlignment {
    public VerticalAlignment(int gravity) {
        super(gravity);
    }
}
