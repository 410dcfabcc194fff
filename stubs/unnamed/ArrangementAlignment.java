// Stands for the alignment block of Jetpack Compose's Arrangement.spacedBy(space, alignment) under
// another name (kind 0: start); the stand-in's spaced arrangements keep their children at the start.
package unnamed;

public class ArrangementAlignment {
    public final int kind;

    public ArrangementAlignment(int kind) {
        this.kind = kind;
    }
}
