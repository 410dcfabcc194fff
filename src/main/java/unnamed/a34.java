package unnamed;

import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of UiUtils.VideoPlaybackScreen (kind 0 at its end, kind 1 after the access
 * card): composes the screen again with the same arguments.
 */
public final class a34 implements Function2<Object, Object, Object> {
    public final z82 navController;
    public final VideoPlaybackViewModel viewModel;
    public final int changed;
    public final int kind;

    public a34(z82 navController, VideoPlaybackViewModel viewModel, int changed, int kind) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiUtils.VideoPlaybackScreen(navController, viewModel, (y10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
