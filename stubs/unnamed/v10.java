// Stands for Jetpack Compose's CompositionContextHolder under its shrunk name: i is the composition
// context (w10) it keeps for the composition it was remembered in.
package unnamed;

public class v10 extends a13 {
    public final w10 i;

    public v10(w10 context) {
        this.i = context;
    }
}
