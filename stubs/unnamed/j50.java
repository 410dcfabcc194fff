// Stands for Coil's ContentPainterElement under its shrunk name: draws the painter's image in the
// node (the stand-in keeps the request's model as the view's tag).
package unnamed;

public class j50 extends ViewModifier {
    public final ni painter;

    public j50(ni painter, l6 alignment, o60 contentScale, float alpha) {
        super(TAG, 0f, 0f, 0f, 0f, 0L, painter.request.data);
        this.painter = painter;
    }
}
