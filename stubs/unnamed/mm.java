// Stands for Jetpack Compose's two-dimensional Alignment (BiasAlignment) under its shrunk name: a
// gravity for both axes (see HorizontalAlignment).
package unnamed;

public class mm extends HorizontalAlignment {
    public mm(int gravity) {
        super(gravity);
    }
}
