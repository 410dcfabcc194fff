/*
 * Composes the add-to-playlist dialog and the series detail page, plus two wrappers that key a
 * launched or disposable effect on one object. The dialog keeps the typed playlist name in
 * remembered state and turns a picked playlist's string id into an int before confirming. The
 * series page reads its view model's flows and the auth login flag, and composes nothing until
 * content has loaded. It then lays out the texts, like row, resume button, season buttons and the
 * chosen season's episodes.
 */
package unnamed;

import android.view.Gravity;

import app.evdaza.ui.screens.viewmodel.AuthViewModel;
import app.evdaza.ui.screens.viewmodel.SeriesDetailViewModel;

import java.util.List;

/**
 * An R8-merged holder: a is the app's add-to-playlist dialog (the first commit's PlaylistScreen: the
 * user's playlists to pick from, a form to create one, and a close button); g is LaunchedEffect(key) { block }; k is the series page; e is
 * DisposableEffect(key) { effect }.
 */
public final class zc1 {
    private zc1() {
    }

    public static void a(List playlists, boolean isLoading, String message, boolean isCreateFormVisible, ez0 onDismiss, gz0 onConfirmAdd,
                         ez0 onShowCreateForm, ez0 onHideCreateForm, gz0 onConfirmCreate, UiComposer composer, int changed) {
        // Remembered so the name being typed survives recomposition; it starts empty.
        SnapshotState name = (SnapshotState) ComposeCore.remember(composer, () -> new SnapshotState(""));
        // The first commit's dialog card (PlaylistScreen); a picked playlist is confirmed by its id.
        Callback1 onListSelect = item -> {
            // An id that is not an integer, such as "abc", skips onConfirmAdd and yields Unit;
            // "12" confirms 12.
            Integer id = kotlin.text.StringsKt.toIntOrNull(((Playlist) item).id);
            return id == null ? kotlin.Unit.INSTANCE : onConfirmAdd.invoke(id);
        };
        new PlaylistScreen(isCreateFormVisible, isLoading, name, onConfirmCreate::invoke, message, ScreenParts.callback(onDismiss::invoke),
                ScreenParts.callback(onShowCreateForm::invoke), playlists, onListSelect, ScreenParts.callback(onHideCreateForm::invoke), 0)
                .invoke(composer, changed);
    }

    /**
     * Wrapping the key in a one-element array means the block restarts only when that key changes.
     */
    public static void g(UiComposer composer, uz0 block, Object key) {
        ComposeEffects.launchedEffect(composer, new Object[]{key}, block);
    }

    /**
     * The effect's disposal runs when the key changes or the caller leaves composition.
     */
    public static void e(Object key, gz0 effect, UiComposer composer) {
        ComposeEffects.disposableEffect(composer, new Object[]{key}, null, effect);
    }

    /**
     * The series page: its texts, like row, resume, the season buttons, the chosen season's episodes
     * (each plays in the video player), the cast and the similar series.
     */
    public static void k(NavigationCallback navigation, SeriesDetailViewModel viewModel, AuthViewModel authViewModel, UiComposer composer, int changed) {
        SeriesDetailViewModel vm = ScreenParts.viewModel(viewModel, SeriesDetailViewModel.class, composer);
        AuthViewModel auth = ScreenParts.viewModel(authViewModel, AuthViewModel.class, composer);
        Object state = ScreenParts.value(vm.getState(), composer);
        int seasonIndex = (Integer) ScreenParts.value(vm.getSelectedSeasonIndex(), composer);
        boolean liked = (Boolean) ScreenParts.value(vm.isLiked(), composer);
        int likes = (Integer) ScreenParts.value(vm.getLikesCount(), composer);
        boolean toggling = (Boolean) ScreenParts.value(vm.isTogglingLike(), composer);
        String message = (String) ScreenParts.value(vm.getActionMessage(), composer);
        boolean loggedIn = (Boolean) ScreenParts.value(auth.isLoggedIn(), composer);
        // A null result means the content is not loaded yet, so the page stops here.
        SeriesUiData series = (SeriesUiData) ScreenParts.loaded(composer, state, vm::retry, navigation);
        if (series == null) {
            return;
        }
        AlbumDetailData item = series.getContent();
        ScreenParts.detail(composer, item.title, navigation, c -> {
            ScreenParts.about(c, item);
            // The body is added only when it differs from the summary, so the same text is not
            // shown twice.
            if (!series.getDescriptionBody().equals(item.summary)) {
                ScreenParts.text(c, series.getDescriptionBody(), 14f, false);
            }
            // The login flag is passed through, so toggleLike receives the state read on this
            // composition.
            ScreenParts.likeRow(c, liked, likes, toggling, () -> vm.toggleLike(loggedIn));
            ScreenParts.message(c, message, vm::clearActionMessage);
            ScreenParts.button(c, "\u0627\u062f\u0627\u0645\u0647 \u062a\u0645\u0627\u0634\u0627", true, () -> {
                // A null pair means there is no episode to resume, and the button does nothing.
                kotlin.Pair resume = vm.resumeEpisode();
                if (resume != null) {
                    ScreenParts.playVideo(navigation, item.id, ((SeasonModel) resume.getFirst()).number, ((EpisodeInfo) resume.getSecond()).number);
                }
            });
            List<SeasonModel> seasons = series.getSeasons();
            ScreenParts.row(c, r -> {
                for (int i = 0; i < seasons.size(); i++) {
                    // An effectively final copy of i is needed because the lambda captures it.
                    int index = i;
                    ScreenParts.button(r, seasons.get(i).title, i == seasonIndex, () -> vm.selectSeason(index));
                }
            });
            // An index past the end, such as 3 with two seasons or any index with none, skips the
            // episode list instead of throwing.
            if (seasonIndex < seasons.size()) {
                SeasonModel season = seasons.get(seasonIndex);
                for (EpisodeInfo episode : season.episodes) {
                    // Key is season×1000+episode, so season 2 episode 5 gives 2005. Keys stay
                    // distinct only while episode numbers are below 1000.
                    c.startMovableGroup(7901, season.number * 1000 + episode.number);
                    ScreenParts.button(c, episode.number + ". " + episode.title, false, () -> ScreenParts.playVideo(navigation, item.id, season.number, episode.number));
                    c.endMovableGroup();
                }
            }
            // Cast names are joined into one line with the given separator.
            ScreenParts.text(c, String.join("\u060c ", series.getCast()), 14f, true);
            ScreenParts.cards(c, "\u0633\u0631\u06cc\u0627\u0644\u200c\u0647\u0627\u06cc \u0645\u0634\u0627\u0628\u0647", series.getSimilarSeries(), navigation);
        });
    }
}
