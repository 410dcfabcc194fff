package unnamed;

/**
 * The app's spacing values in dp (an R8-merged holder): k (b()) 4, y and K 8 (K the gap before a
 * track row's add button), E and B0 16, n 24.
 */
public final class tu3 {
    public static final float k = 4.0F;
    public static final float y = 8.0F;
    public static final float K = 8.0F;
    public static final float E = 16.0F;
    public static final float B0 = 16.0F;
    public static final float n = 24.0F;

    private tu3() {
    }

    /** The small gap (4 dp). */
    public static float b() {
        return k;
    }
}
