package unnamed;

import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel;

import kotlin.Unit;

/**
 * The single page's buttons, picked by kind: 0 toggles the like, 1 opens the add-to-playlist
 * dialog; both hand on whether the user is signed in, read from the state when clicked.
 */
public final class SingleDetailAction implements Callback0 {
    public final SingleDetailViewModel viewModel;
    public final MutableStateHolder isLoggedIn;
    public final int kind;

    public SingleDetailAction(SingleDetailViewModel viewModel, MutableStateHolder isLoggedIn, int kind) {
        this.viewModel = viewModel;
        this.isLoggedIn = isLoggedIn;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean loggedIn = (Boolean) this.isLoggedIn.getValue();
        if (this.kind == 0) {
            this.viewModel.toggleLike(loggedIn);
        } else {
            this.viewModel.requestAddToPlaylist(loggedIn);
        }
        return Unit.INSTANCE;
    }
}
