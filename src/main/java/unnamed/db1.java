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
     * The single's page: the first commit's single-detail body (ScreenContentLambda's single
     * variant: cover, texts, artist and genre links, the action message, play, like and
     * add-to-playlist buttons, the similar singles) in the detail frame, with the add-to-playlist
     * dialog and the loading/error views around it.
     */
    public static void k(NavigationCallback navigation, SingleDetailViewModel viewModel, AuthViewModel authViewModel, UiComposer composer, int changed) {
        SingleDetailViewModel vm = ScreenParts.viewModel(viewModel, SingleDetailViewModel.class, composer);
        AuthViewModel auth = ScreenParts.viewModel(authViewModel, AuthViewModel.class, composer);
        Object state = ScreenParts.value(vm.getDetailState(), composer);
        ObservableState related = ComposeFunctions.collectAsState(vm.getRelatedItems(), composer);
        ObservableState liked = ComposeFunctions.collectAsState(vm.isLiked(), composer);
        ObservableState likes = ComposeFunctions.collectAsState(vm.getLikesCount(), composer);
        ObservableState toggling = ComposeFunctions.collectAsState(vm.isTogglingLike(), composer);
        ObservableState message = ComposeFunctions.collectAsState(vm.getActionMessage(), composer);
        ObservableState loggedIn = ComposeFunctions.collectAsState(auth.isLoggedIn(), composer);
        ScreenParts.playlistDialog(composer, vm.getAddToPlaylist(), ScreenParts.action1(id -> vm.confirmAddToPlaylist((Integer) id)),
                ScreenParts.action1(name -> vm.confirmCreatePlaylist((String) name)));
        ScreenParts.clearLater(composer, (String) message.getValue(), vm::clearActionMessage);
        AlbumDetailData single = (AlbumDetailData) ScreenParts.loaded(composer, state, vm::retry, navigation);
        if (single == null) {
            return;
        }
        // What the page links to: the single's artist, its genres (each opens the singles of that
        // genre); no tags; the video mark for a video post (which the mapping types as a movie).
        SingleDetailData lists = new SingleDetailData(c6.artistLinks(single), c6.genreLinks(single), java.util.Collections.emptyList(),
                single.type == ContentType.MOVIE);
        ScreenContentLambda body = new ScreenContentLambda(navigation, single, lists, message, vm, loggedIn,
                toggling, liked, likes, related);
        ScreenParts.detail(composer, single.title, navigation, c -> body.invoke(c, 0));
    }
}
