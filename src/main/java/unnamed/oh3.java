/*
 * Turns a captured view model and a kind number into a no-argument action: f() calls the matching
 * VideoPlaybackViewModel method and returns Unit.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel;

/**
 * R8-merged Function0s (one also a function reference, hence its owner, name and signature) on the
 * video view model, by kind: 15 retryPlayback, 16 playNextEpisodeNow, 17 dismissNextEpisodePrompt,
 * 18 seekBack, 19 togglePlayPause, 20 seekForward.
 */
public final class oh3 implements ez0 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int kind;

    /**
     * Only the receiver, the descriptive owner, name and signature, and the kind are kept; arity
     * and flags are dropped.
     */
    public oh3(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    /**
     * Short form for plain lambdas: no owner, name or signature, and arity and flags both 0.
     */
    public oh3(Object receiver, int kind) {
        this(0, receiver, null, null, null, 0, kind);
    }

    @Override
    public Object f() {
        // The cast happens before the switch, so a receiver of another type fails with
        // ClassCastException even when the kind is unknown.
        VideoPlaybackViewModel viewModel = (VideoPlaybackViewModel) receiver;
        switch (kind) {
            case 15:
                viewModel.retryPlayback();
                break;
            case 16:
                viewModel.playNextEpisodeNow();
                break;
            case 17:
                viewModel.dismissNextEpisodePrompt();
                break;
            case 18:
                viewModel.seekBack();
                break;
            case 19:
                viewModel.togglePlayPause();
                break;
            case 20:
                viewModel.seekForward();
                break;
            default:
                // Valid kinds run from 15 to 20; anything from 0 to 14 or above 20 throws, for
                // example "oh3 kind 21".
                throw new IllegalStateException("oh3 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
