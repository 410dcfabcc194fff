/*
 * Flow collector that maps each emitted value to a single view model action picked by kind; the
 * emitted value itself is ignored.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlaybackEndedContinuation implements CoroutineOwner {
    public final int kind;
    public final VideoPlaybackViewModel viewModel;

    public PlaybackEndedContinuation(VideoPlaybackViewModel viewModel, int kind) {
        this.kind = kind;

        this.viewModel = viewModel;
    }

    // Kind 0 reports the end of playback, any other kind tries the next fallback stream.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.viewModel.onPlaybackEnded();
                break;
            default:
                // If the fallback attempt suspends, the COROUTINE_SUSPENDED marker is returned so
                // that the collector suspends too. Otherwise the method finishes with Unit once
                // the attempt completes.
                Object result = this.viewModel.tryNextFallbackStream(continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
