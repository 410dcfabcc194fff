// Stands for Jetpack Compose's Color.Companion under its shrunk holder's name: b is Black.
package unnamed;

public final class vx {
    public static final long b = ComposeColors.fromArgb(0xFF000000);

    private vx() {
    }
}
