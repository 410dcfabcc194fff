// Stands for Compose foundation's FocusableElement under its shrunk name: the node can take focus
// (see ViewModifier), reporting to the interaction source.
package unnamed;

public class ow0 extends ViewModifier {
    public ow0(e62 interactionSource) {
        super(FOCUSABLE, 0f, 0f, 0f, 0f, 0L, null);
    }
}
