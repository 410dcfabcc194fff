// A merged holder (R8) of static functions under one shrunk name: the legacy text field's input
// session start/stop, an indication's redraw, and the row constraints builder; f is a selection
// container around its content; c is the app's audio player.
package unnamed;

import app.evdaza.ui.screens.viewmodel.AudioPlaybackViewModel;
import app.evdaza.ui.screens.viewmodel.AuthViewModel;

public final class ListCollector {
    private ListCollector() {
    }

    /** Opens an input session for the field's value with its IME options and offset mapping. */
    public static void startSession(ListenerHolder service, SessionHandle state, Object value, InputSettings settings, Object mapping) {
        state.inputSession = service.startInput(value, settings, mapping);
    }

    /** Closes the field's input session, if it has one. */
    public static void endSession(SessionHandle state) {
        state.inputSession = null;
    }

    /** A row child's constraints: the main axis is the width, the cross axis the height. */
    public static long C(int mainAxisMin, int mainAxisMax, int crossAxisMin, int crossAxisMax) {
        return ConstraintsUtil.pack(mainAxisMin, mainAxisMax, crossAxisMin, crossAxisMax);
    }

    /** Asks the indication's view to draw again. */
    public static void invalidate(SyncController controller) {
        if (controller.view != null) {
            controller.view.invalidate();
        }
    }

    /** The content in a box of the modifier; the stand-in's texts need no selection state. */
    public static void f(v22 modifier, ItemSelection selection, i00 content, UiComposer composer, int changed) {
        ComposeCore.layout(composer, LayoutPolicy.DEFAULT_BOX, modifier, content);
    }

    /**
     * The audio player: the current track, its position, the transport (previous, play/pause, next,
     * seek, shuffle, repeat), like and add-to-playlist (with its dialog), and the queue to jump in.
     */
    public static void c(NavigationCallback navigation, AudioPlaybackViewModel viewModel, AuthViewModel authViewModel, UiComposer composer, int changed) {
        AudioPlaybackViewModel vm = ScreenParts.viewModel(viewModel, AudioPlaybackViewModel.class, composer);
        AuthViewModel auth = ScreenParts.viewModel(authViewModel, AuthViewModel.class, composer);
        Object load = ScreenParts.value(vm.getLoadState(), composer);
        PlayerState player = (PlayerState) ScreenParts.value(vm.getPlaybackState(), composer);
        boolean liked = (Boolean) ScreenParts.value(vm.isLiked(), composer);
        boolean toggling = (Boolean) ScreenParts.value(vm.isTogglingLike(), composer);
        String message = (String) ScreenParts.value(vm.getActionMessage(), composer);
        boolean loggedIn = (Boolean) ScreenParts.value(auth.isLoggedIn(), composer);
        ScreenParts.playlistDialog(composer, vm.getAddToPlaylist(), ScreenParts.action1(id -> vm.confirmAddToPlaylist((Integer) id)),
                ScreenParts.action1(name -> vm.confirmCreatePlaylist((String) name)));
        if (ScreenParts.loaded(composer, load, vm::retry, navigation) == null) {
            return;
        }
        QueueEntry current = player.currentEntry();
        String title = current == null ? (player.getQueueName() == null ? "" : player.getQueueName()) : current.getTitle();
        ScreenParts.detail(composer, title, navigation, c -> {
            if (current != null) {
                ComposeCore.image(c, ViewModifier.size(EmptyModifier.INSTANCE, Dimens.albumCoverSize, Dimens.albumCoverSize), current.getCover(), current.getTitle());
                ScreenParts.text(c, current.getArtist(), 16f, true);
            }
            ScreenParts.text(c, time(player.getPositionMs()) + " / " + time(player.getDurationMs()), 14f, true);
            ScreenParts.row(c, r -> {
                ScreenParts.button(r, "\u0642\u0628\u0644\u06cc", false, vm::skipToPrevious);
                ScreenParts.button(r, "-\u06f1\u06f0", false, vm::seekBack);
                ScreenParts.button(r, player.isPlaying() ? "\u062a\u0648\u0642\u0641" : "\u067e\u062e\u0634", true, vm::togglePlayPause);
                ScreenParts.button(r, "+\u06f1\u06f0", false, vm::seekForward);
                ScreenParts.button(r, "\u0628\u0639\u062f\u06cc", false, vm::skipToNext);
            });
            ScreenParts.row(c, r -> {
                ScreenParts.button(r, "\u067e\u062e\u0634 \u062a\u0635\u0627\u062f\u0641\u06cc", player.getShuffleEnabled(), vm::toggleShuffle);
                ScreenParts.button(r, player.getRepeatMode() == 0 ? "\u062a\u06a9\u0631\u0627\u0631: \u062e\u0627\u0645\u0648\u0634"
                        : player.getRepeatMode() == 1 ? "\u062a\u06a9\u0631\u0627\u0631: \u06cc\u06a9\u06cc" : "\u062a\u06a9\u0631\u0627\u0631: \u0647\u0645\u0647",
                        player.getRepeatMode() != 0, vm::cycleRepeatMode);
                ScreenParts.likeButton(r, liked, toggling, () -> vm.toggleLike(loggedIn));
                ScreenParts.button(r, "\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a", false, () -> vm.requestAddToPlaylist(loggedIn));
            });
            ScreenParts.message(c, message, vm::clearActionMessage);
            java.util.List<QueueEntry> queue = player.getQueue();
            for (int i = 0; i < queue.size(); i++) {
                int index = i;
                QueueEntry entry = queue.get(i);
                c.startMovableGroup(7951, i);
                ScreenParts.button(c, (i + 1) + ". " + entry.getTitle() + " \u2014 " + entry.getArtist(), i == player.getIndex(), () -> vm.seekToTrack(index));
                c.endMovableGroup();
            }
        });
    }

    private static String time(long ms) {
        long seconds = Math.max(ms, 0L) / 1000L;
        return String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
    }
}
