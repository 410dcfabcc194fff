/*
 * Stores an AlbumDetailViewModel and a variant number. When f() runs, this no-argument callback
 * forwards to one of two static handlers on that view model.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;

public final class AlbumDetailLambda implements ez0 {
    public final int variant;
    public final AlbumDetailViewModel viewModel;

    public AlbumDetailLambda(AlbumDetailViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f() {
        int variant = this.variant;
        AlbumDetailViewModel viewModel = this.viewModel;
        // Variant 0 calls onPlaylistCreated. Every other value, not just 1, falls through to
        // onAddedToPlaylist.
        switch (variant) {
            case 0:
                return AlbumDetailViewModel.onPlaylistCreated(viewModel);
            default:
                return AlbumDetailViewModel.onAddedToPlaylist(viewModel);
        }
    }
}
