// Stands for Jetpack Compose's Alignment.Horizontal under its shrunk name (see HorizontalAlignment).
package unnamed;

public class km extends HorizontalAlignment {
    public km(int gravity) {
        super(gravity);
    }
}
