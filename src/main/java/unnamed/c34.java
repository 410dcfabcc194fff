package unnamed;

import android.view.KeyEvent;

import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel;

/**
 * The video screen's key handler (onKeyEvent on the player surface). While an error or the
 * next-episode card is up, keys go to the card's buttons. The remote's media keys play/pause and
 * seek. With the overlay hidden, a key only brings the overlay back; with it shown, a key keeps it
 * up and moves focus into it when focus is elsewhere.
 */
public final class c34 implements gz0 {
    public final VideoPlaybackViewModel viewModel;
    public final bw0 playFocus;
    public final c72 showOverlay;
    public final c72 playbackError;
    public final c72 nextEpisode;
    public final c72 focusFlag;

    public c34(VideoPlaybackViewModel viewModel, bw0 playFocus, c72 showOverlay, c72 playbackError, c72 nextEpisode, c72 focusFlag) {
        this.viewModel = viewModel;
        this.playFocus = playFocus;
        this.showOverlay = showOverlay;
        this.playbackError = playbackError;
        this.nextEpisode = nextEpisode;
        this.focusFlag = focusFlag;
    }

    @Override
    public Object invoke(Object value) {
        KeyEvent event = (KeyEvent) value;
        if (event.getAction() != KeyEvent.ACTION_DOWN || playbackError.getValue() != null || nextEpisode.getValue() != null) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                viewModel.togglePlayPause();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                viewModel.seekForward();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                viewModel.seekBack();
                return true;
            default:
                break;
        }
        if (!UiUtils.unboxBoolean(showOverlay)) {
            viewModel.onRemoteKey();
            return true;
        }
        viewModel.onRemoteKey();
        if (!UiUtils.unboxBoolean(focusFlag)) {
            return playFocus.a();
        }
        return false;
    }
}
