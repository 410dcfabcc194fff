// Stands for Compose foundation's BackgroundElement under its shrunk name: a colour (or a brush,
// painted as its colour) behind the content, in the given shape (see ViewModifier).
package unnamed;

public class nl extends ViewModifier {
    public nl(long color, kw1 brush, pc3 shape, int inspectorMask) {
        super(BACKGROUND, ShapeSpec.cornerOf(shape), 0f, 0f, 0f, brush != null ? brush.a() : color, shape);
    }
}
