package unnamed;

/**
 * The app's dark TV theme: its colours and text styles, which the theme's composition locals give
 * the screens.
 */
public final class AppTheme {
    private AppTheme() {
    }

    private static long c(long argb) {
        return ComposeColors.fromArgb((int) argb);
    }

    public static final ay COLORS = new ay(
            c(0xFFFFB300L), c(0xFF1A1200L), c(0xFF5C4300L), c(0xFF8AB4F8L), c(0xFF263244L), c(0xFF4FC3F7L),
            c(0xFF0E0E12L), c(0xFFF2F2F5L), c(0xFF17171DL), c(0xFFF2F2F5L), c(0xFF26262FL), c(0xFFB9B9C6L),
            c(0xFFFF6B6BL), c(0xFF2B0000L), c(0xFF5A5A66L));

    private static qq3 style(float sizeSp, boolean bold) {
        return new qq3(sizeSp, bold, ComposeColors.UNSPECIFIED);
    }

    public static final hx3 TYPOGRAPHY = new hx3(
            style(32f, true), style(26f, true), style(22f, true), style(18f, true),
            style(16f, false), style(14f, false), style(12f, false), style(14f, true));
}
