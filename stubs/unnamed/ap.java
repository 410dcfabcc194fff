// Stands for an R8-merged holder under its shrunk name: c is Compose foundation's
// Modifier.fillMaxWidth() (te3.e under this name).
package unnamed;

public final class ap {
    private ap() {
    }

    public static v22 c(v22 modifier) {
        return te3.e(modifier);
    }
}
