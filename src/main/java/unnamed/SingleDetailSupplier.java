/*
 * Deferred call that posts one of two playlist messages on a stored view model, with kind choosing
 * which one.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel;

public final class SingleDetailSupplier implements Callback0 {
    public final int kind;
    public final SingleDetailViewModel model;

    public SingleDetailSupplier(SingleDetailViewModel singleDetailViewModel, int kind) {
        this.kind = kind;
        this.model = singleDetailViewModel;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        SingleDetailViewModel singleDetailViewModel = this.model;
        // Kind 0 posts the added-to-playlist message; every other kind posts the playlist-created
        // message.
        switch (i) {
            case 0:
                return SingleDetailViewModel.postAddedToPlaylistMessage(singleDetailViewModel);
            default:
                return SingleDetailViewModel.postPlaylistCreatedMessage(singleDetailViewModel);
        }
    }
}
