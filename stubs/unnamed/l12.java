// Stands for an R8-merged holder under its shrunk name: H is Jetpack Compose's
// materializeModifier (composed modifiers resolved; the stand-in's modifiers need nothing).
package unnamed;

public final class l12 {
    private l12() {
    }

    public static v22 H(UiComposer composer, v22 modifier) {
        return modifier;
    }
}
