package unnamed;

/**
 * The app's spacing values in dp (an R8-merged holder): K is the gap before a track row's add
 * button.
 */
public final class tu3 {
    public static final float K = 8.0F;

    private tu3() {
    }
}
