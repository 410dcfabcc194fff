package unnamed;

/**
 * An R8-merged holder: k is a stream quality's button (its quality and size).
 */
public final class ok2 {
    private ok2() {
    }

    public static void k(StreamOption option, Callback0 onStreamSelected, v22 modifier, UiComposer composer, int changed) {
        String label = option.size == null || option.size.isEmpty() ? option.quality : option.quality + " (" + option.size + ")";
        Buttons.show(label, onStreamSelected, modifier, false, composer);
    }
}
