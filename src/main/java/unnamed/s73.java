package unnamed;

import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel;

/**
 * An R8-merged Function0; kind 8 is the video screen's back handler while the overlay shows: back
 * hides the overlay.
 */
public final class s73 implements ez0 {
    public final int kind;
    public final Object target;

    public s73(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object f() {
        if (kind != 8) {
            throw new IllegalStateException("s73 kind " + kind);
        }
        ((VideoPlaybackViewModel) target).hideOverlay();
        return kotlin.Unit.INSTANCE;
    }
}
