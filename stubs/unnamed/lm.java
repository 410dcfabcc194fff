// Stands for Jetpack Compose's Alignment.Vertical under its shrunk name (see VerticalAlignment).
package unnamed;

public class lm extends VerticalAlignment {
    public lm(int gravity) {
        super(gravity);
    }
}
