/*
 * Holds six shared SpringSpec constants built once through UiUtils.createSpring, three with a
 * first argument of 0.9 and three with 1.0, each with its own second argument, reached statically
 * or through INSTANCE.
 */
package unnamed;

public final class EqualizerPresets {
    public static final EqualizerPresets INSTANCE = new EqualizerPresets();
    public static final SpringSpec filter700 = UiUtils.createSpring(0.9f, 700.0f, null, 4);
    public static final SpringSpec filter1400 = UiUtils.createSpring(0.9f, 1400.0f, null, 4);
    public static final SpringSpec filter300 = UiUtils.createSpring(0.9f, 300.0f, null, 4);
    public static final SpringSpec filter1600 = UiUtils.createSpring(1.0f, 1600.0f, null, 4);
    public static final SpringSpec filter3800 = UiUtils.createSpring(1.0f, 3800.0f, null, 4);
    public static final SpringSpec filter800 = UiUtils.createSpring(1.0f, 800.0f, null, 4);
}
