package unnamed;

import app.evdaza.ui.screens.viewmodel.AuthViewModel;
import app.evdaza.ui.screens.viewmodel.MusicViewModel;
import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel;

/**
 * An R8-merged holder: c is the app's music page, k the single's page; K is mutableStateOf.
 */
public final class db1 {
    private db1() {
    }

    public static c72 K(Object value) {
        return new SnapshotState(value);
    }

    /** The music page in the browse frame: its shelves of singles and albums; a card opens its item. */
    public static void c(NavigationCallback navigation, Callback1 screen, MusicViewModel viewModel, UiComposer composer, int changed) {
        MusicViewModel vm = ScreenParts.viewModel(viewModel, MusicViewModel.class, composer);
        ResultsState state = (ResultsState) ScreenParts.value(vm.getRowsState(), composer);
        NavHostRoute.screen(navigation, ScreenMenu.Music, null, vm.getBrowseFocusState(), ScreenParts.content(composer, c -> ScreenParts.column(c, col -> {
            MusicPage page = (MusicPage) ScreenParts.loaded(col, state, vm::loadMusic, navigation);
            if (page != null) {
                ScreenParts.shelves(col, page.getRows(), navigation);
            }
        })), composer, 0);
    }

    /**
     * The single's page: its texts, like row, play, add-to-playlist (with its dialog), the artist's
     * page and the related singles.
     */
    public static void k(NavigationCallback navigation, SingleDetailViewModel viewModel, AuthViewModel authViewModel, UiComposer composer, int changed) {
        SingleDetailViewModel vm = ScreenParts.viewModel(viewModel, SingleDetailViewModel.class, composer);
        AuthViewModel auth = ScreenParts.viewModel(authViewModel, AuthViewModel.class, composer);
        Object state = ScreenParts.value(vm.getDetailState(), composer);
        java.util.List related = (java.util.List) ScreenParts.value(vm.getRelatedItems(), composer);
        boolean liked = (Boolean) ScreenParts.value(vm.isLiked(), composer);
        int likes = (Integer) ScreenParts.value(vm.getLikesCount(), composer);
        boolean toggling = (Boolean) ScreenParts.value(vm.isTogglingLike(), composer);
        String message = (String) ScreenParts.value(vm.getActionMessage(), composer);
        boolean loggedIn = (Boolean) ScreenParts.value(auth.isLoggedIn(), composer);
        ScreenParts.playlistDialog(composer, vm.getAddToPlaylist(), ScreenParts.action1(id -> vm.confirmAddToPlaylist((Integer) id)),
                ScreenParts.action1(name -> vm.confirmCreatePlaylist((String) name)));
        AlbumDetailData single = (AlbumDetailData) ScreenParts.loaded(composer, state, vm::retry, navigation);
        if (single == null) {
            return;
        }
        ScreenParts.detail(composer, single.title, navigation, c -> {
            ScreenParts.about(c, single);
            ScreenParts.likeRow(c, liked, likes, toggling, () -> vm.toggleLike(loggedIn));
            ScreenParts.message(c, message, vm::clearActionMessage);
            ScreenParts.row(c, r -> {
                ScreenParts.button(r, "\u067e\u062e\u0634", true, () -> NavigationActions.openById(navigation, single.id, 0, null, null, 0));
                ScreenParts.button(r, "\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a", false, () -> vm.requestAddToPlaylist(loggedIn));
                if (single.artistSlug != null && !single.artistSlug.isEmpty()) {
                    ScreenParts.button(r, "\u0647\u0646\u0631\u0645\u0646\u062f", false, () -> NavigationCallback.navigate(navigation, "artist/" + android.net.Uri.encode(single.artistSlug)));
                }
            });
            ScreenParts.cards(c, "\u0622\u0647\u0646\u06af\u200c\u0647\u0627\u06cc \u0645\u0631\u062a\u0628\u0637", related, navigation);
        });
    }
}
