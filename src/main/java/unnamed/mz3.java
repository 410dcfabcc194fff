package unnamed;

import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel;

/**
 * The video screen's seek bar callback: seeks to the chosen fraction of the video.
 */
public final class mz3 implements gz0 {
    public final VideoPlaybackViewModel viewModel;

    public mz3(VideoPlaybackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object fraction) {
        viewModel.seekTo(((Number) fraction).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
