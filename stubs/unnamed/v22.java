// Stands for Jetpack Compose's Modifier under its shrunk name (see UiModifier, Modifier): d is then. The
// stand-in's modifier kinds (EmptyModifier, ViewModifier, CombinedModifier) are v22s.
package unnamed;

public interface v22 extends Modifier {
    default v22 d(v22 other) {
        return of(then(other));
    }

    /** The chain as a v22 (every chain the stand-in builds already is one). */
    static v22 of(UiModifier modifier) {
        if (modifier == null) {
            return s22.a;
        }
        if (modifier instanceof v22) {
            return (v22) modifier;
        }
        return new CombinedModifier(s22.a, modifier);
    }
}
