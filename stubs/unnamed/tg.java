// Stands for Compose foundation's Arrangement.SpacedAligned under its shrunk name (see
// SpacedArrangement).
package unnamed;

public class tg extends SpacedArrangement {
    public tg(float spacingDp, boolean rtlMirror, Object alignment) {
        super(spacingDp, rtlMirror, alignment);
    }
}
