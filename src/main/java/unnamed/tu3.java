package unnamed;

/**
 * The app's spacing values in dp (an R8-merged holder): k (b()) 4, y and K 8 (K the gap before a
 * track row's add button), E and B0 16, n 24; an info card's padding M 16 (sides) and N 12 (top and
 * bottom), w 4 and H 8 above its second and third lines; a dialog's padding G0 24 and corner H0 16.
 */
public final class tu3 {
    public static final float k = 4.0F;
    public static final float y = 8.0F;
    public static final float K = 8.0F;
    public static final float E = 16.0F;
    public static final float B0 = 16.0F;
    public static final float n = 24.0F;
    public static final float M = 16.0F;
    public static final float N = 12.0F;
    public static final float w = 4.0F;
    public static final float H = 8.0F;
    public static final float t0 = 16.0F;
    public static final float u0 = 8.0F;
    public static final float G0 = 24.0F;
    public static final float H0 = 16.0F;

    private tu3() {
    }

    /** The small gap (4 dp). */
    public static float b() {
        return k;
    }
}
