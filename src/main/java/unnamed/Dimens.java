/*
 * Holds fixed dp constants with no logic; several names share one value, such as paddingMedium,
 * spacingLarge, mediumSpacing and TOP_SPACING at 16, yet each is separate, so changing one leaves
 * the others as they are.
 */
package unnamed;

/**
 * The app's spacing and size values in dp, under the names the screens read.
 */
public final class Dimens {
    public static final float paddingXSmall = 4.0F;
    public static final float paddingSmall = 8.0F;
    public static final float paddingMedium = 16.0F;
    public static final float paddingLarge = 24.0F;
    public static final float paddingXLarge = 48.0F;
    public static final float spacingLarge = 16.0F;
    public static final float tinySpacing = 4.0F;
    public static final float smallSpacing = 8.0F;
    public static final float mediumSpacing = 16.0F;
    public static final float itemSpacing = 12.0F;
    public static final float headerSpacing = 8.0F;
    public static final float coverSpacing = 24.0F;
    public static final float buttonSpacing = 12.0F;
    public static final float descriptionSpacing = 16.0F;
    public static final float sectionSpacing = 24.0F;
    public static final float horizontalPadding = 48.0F;
    /**
     * albumCoverSize and singleCoverSize are both 200 but are separate constants, so one can
     * change without the other.
     */
    public static final float albumCoverSize = 200.0F;
    public static final float singleCoverSize = 200.0F;
    /**
     * A width of 160 with a height of 240 gives a 2:3 portrait shape; change both to keep that
     * ratio.
     */
    public static final float imageWidth = 160.0F;
    public static final float imageHeight = 240.0F;
    public static final float TOP_SPACING = 16.0F;
    public static final float BOTTOM_SPACING = 12.0F;
    public static final float menuWidth = 160.0F;

    /**
     * Private, so the class is never instantiated; its values are read statically.
     */
    private Dimens() {
    }
}
