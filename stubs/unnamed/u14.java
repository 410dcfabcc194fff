// Stands for Jetpack Compose's vector defaults under a shrunk holder's name: a is the default path
// fill type (NonZero).
package unnamed;

public final class u14 {
    public static final int a = 0;

    private u14() {
    }
}
