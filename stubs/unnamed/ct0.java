// Stands for Compose foundation's FillElement under its shrunk name: fills the parent's width,
// height or both (see ViewModifier).
package unnamed;

public class ct0 extends CombinedModifier {
    public ct0(boolean width, boolean height) {
        super(width ? new ViewModifier(ViewModifier.FILL_WIDTH, 1f, 0f, 0f, 0f, 0L, null) : s22.a,
                height ? new ViewModifier(ViewModifier.FILL_HEIGHT, 1f, 0f, 0f, 0f, 0L, null) : s22.a);
    }
}
