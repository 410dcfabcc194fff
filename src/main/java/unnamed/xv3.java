package unnamed;

import android.view.Gravity;

import app.evdaza.ui.screens.viewmodel.AuthViewModel;
import app.evdaza.ui.screens.viewmodel.MovieDetailViewModel;
import app.evdaza.ui.screens.viewmodel.UserProfileViewModel;

/**
 * An R8-merged holder: e is the app's detail-page frame, a header with a back button and the title
 * above the page content. The mask bits mark arguments left to their defaults (bit 2 the modifier,
 * bit 3 the flag, false by default, which the frame keeps but does not need). g is the movie page, k a
 * titled button, s the profile (the sign-in form while signed out); O0 is Compose's
 * Modifier.onFocusChanged.
 */
public final class xv3 {
    private xv3() {
    }

    public static void e(String title, ez0 onBack, v22 modifier, boolean flag, i00 content, UiComposer composer, int changed, int mask) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        v22 base = (mask & 4) != 0 || modifier == null ? s22.a : modifier;
        ComposeCore.layout(composer, LayoutPolicy.column(12f, Gravity.START), ViewModifier.padding(
                ViewModifier.background(ViewModifier.fillSize(base, 1f), colors.background, 0f), 24f, 16f, 24f, 16f),
                ComposeLambda.of((c, ch) -> {
                    UiComposer inner = (UiComposer) c;
                    ComposeCore.layout(inner, LayoutPolicy.row(16f, Gravity.CENTER_VERTICAL), null, ComposeLambda.of((c2, ch2) -> {
                        aa1.b("\u0628\u0627\u0632\u06af\u0634\u062a", onBack, null, (UiComposer) c2, 0, 4);
                        ComposeCore.text((UiComposer) c2, null, title, colors.onBackground, 22f, 1);
                        return kotlin.Unit.INSTANCE;
                    }));
                    content.invoke(inner, 0);
                    return kotlin.Unit.INSTANCE;
                }));
    }

    /**
     * The movie page: the movie's texts, the first commit's action area (MovieDetailContent: the
     * watch and like buttons, or for a VIP-only movie the sign-in / VIP prompt) and the action
     * message, or the loading/error view.
     */
    public static void g(NavigationCallback navigation, MovieDetailViewModel viewModel, AuthViewModel authViewModel, UiComposer composer, int changed) {
        MovieDetailViewModel vm = ScreenParts.viewModel(viewModel, MovieDetailViewModel.class, composer);
        AuthViewModel auth = ScreenParts.viewModel(authViewModel, AuthViewModel.class, composer);
        Object state = ScreenParts.value(vm.getState(), composer);
        ObservableState liked = ComposeFunctions.collectAsState(vm.isLiked(), composer);
        ObservableState likes = ComposeFunctions.collectAsState(vm.getLikesCount(), composer);
        ObservableState toggling = ComposeFunctions.collectAsState(vm.isTogglingLike(), composer);
        String message = (String) ScreenParts.value(vm.getActionMessage(), composer);
        ObservableState loggedIn = ComposeFunctions.collectAsState(auth.isLoggedIn(), composer);
        VideoPlaybackSession session = (VideoPlaybackSession) composer.consume(SessionLocals.localVideoSession);
        UiCoroutineScope scope = (UiCoroutineScope) ComposeCore.remember(composer, () -> ScopeHelpers.rememberCoroutineScope(composer));
        DetailScreenState screenState = (DetailScreenState) ComposeCore.remember(composer, () -> new DetailScreenState(vm.getContentRepository()));
        StateHolder starting = (StateHolder) ComposeCore.remember(composer, () -> new SnapshotState(false));
        AlbumDetailData movie = (AlbumDetailData) ScreenParts.loaded(composer, state, vm::retry, navigation);
        if (movie == null) {
            return;
        }
        ScreenParts.detail(composer, movie.title, navigation, c -> {
            ScreenParts.about(c, movie);
            new MovieDetailContent(!movie.isVipOnly, loggedIn, navigation, session, movie, screenState, scope, vm, starting,
                    toggling, liked, likes).invoke(c, 0);
            ScreenParts.message(c, message, vm::clearActionMessage);
        });
    }

    /** A titled button. */
    public static void k(String title, Callback0 onClick, v22 modifier, UiComposer composer, int changed) {
        Buttons.show(title, onClick, modifier, false, composer);
    }

    /**
     * The profile: signed out, the sign-in / sign-up form; signed in, the account, its sections
     * (favourites, playlists, logout) and their lists and dialogs.
     */
    public static void s(NavigationCallback navigation, UserProfileViewModel viewModel, AuthViewModel authViewModel, UiComposer composer, int changed) {
        UserProfileViewModel vm = ScreenParts.viewModel(viewModel, UserProfileViewModel.class, composer);
        AuthViewModel auth = ScreenParts.viewModel(authViewModel, AuthViewModel.class, composer);
        boolean loggedIn = (Boolean) ScreenParts.value(vm.isLoggedIn(), composer);
        Object authState = ScreenParts.value(auth.getState(), composer);
        // A finished sign-in or sign-up loads the profile, once.
        ScreenParts.effect(composer, authState, () -> {
            if (authState == AuthSuccessState.INSTANCE) {
                vm.onAuthSuccess();
            }
        });
        NavHostRoute.screen(navigation, ScreenMenu.Profile, null, vm.getBrowseFocusState(), ScreenParts.content(composer, c -> ScreenParts.column(c, col -> {
            ScreenParts.group(col, loggedIn ? 7401 : 7400, g -> {
                if (loggedIn) {
                    AccountScreens.profile(g, vm, navigation);
                } else {
                    AccountScreens.signIn(g, auth);
                }
            });
        })), composer, 0);
    }

    /** Modifier.onFocusChanged(onFocusChanged): told the node's FocusState when focus enters or leaves it. */
    public static v22 O0(v22 modifier, gz0 onFocusChanged) {
        return modifier.d(new ViewModifier(ViewModifier.FOCUS_CHANGED, 0f, 0f, 0f, 0f, 0L, onFocusChanged));
    }
}
