/*
 * Callable reference to a no-argument view model action chosen by actionId. invoke casts the
 * stored receiver to the view model type that the id expects and calls that action. Ids 0 and 1
 * use the splash screen, 2 to 14 the user profile's playlists, dialogs, refresh and logout, and 15
 * onward video playback. Every branch returns UnitValue.INSTANCE, and a receiver of the wrong type
 * makes invoke fail with ClassCastException.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.SplashViewModel;
import app.evdaza.ui.screens.viewmodel.UserProfileViewModel;
import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel;

public final class ViewModelFunctionReference extends FunctionReference implements Callback0 {

    /**
     * Selects the action in invoke; any id not listed there, including 20, runs seekForward.
     */
    public final int actionId;

    public ViewModelFunctionReference( int arity, Object receiver, Class owner, String name, String signature, int functionIndex, int actionId ) {
        // Name and signature go straight to FunctionReference and are not checked against
        // actionId.
        super( arity, functionIndex, owner, receiver, name, signature );
        this.actionId = actionId;
    }

    public ViewModelFunctionReference(VideoPlaybackViewModel videoPlaybackViewModel, int actionId ) {
        // Arity 0 and function index 0 with VideoPlaybackViewModel as owner; name and signature
        // come from actionId, so id 18 reports seekBack and seekBack()V, and invoke also calls
        // seekBack. The derived name matches the invoked action for ids 15 to 20.
        super(0, 0, VideoPlaybackViewModel.class, videoPlaybackViewModel, functionName(actionId), functionSignature(actionId));
        this.actionId = actionId;
    }

    /**
     * Ids 15 and 17 to 20 get their own names; any other id reports playNextEpisodeNow, which invoke
     * calls for id 16.
     */
    private static String functionName(int actionId) {
        switch (actionId) {
            case 15: return "retryPlayback";
            case 19: return "togglePlayPause";
            case 18: return "seekBack";
            case 20: return "seekForward";
            case 17: return "dismissNextEpisodePrompt";
            default: return "playNextEpisodeNow";
        }
    }

    /**
     * Descriptor for the same ids as functionName; each action takes no arguments and returns
     * void, hence the ()V suffix, and unmatched ids fall back to playNextEpisodeNow()V.
     */
    private static String functionSignature(int actionId) {
        switch (actionId) {
            case 15: return "retryPlayback()V";
            case 19: return "togglePlayPause()V";
            case 18: return "seekBack()V";
            case 20: return "seekForward()V";
            case 17: return "dismissNextEpisodePrompt()V";
            default: return "playNextEpisodeNow()V";
        }
    }

    @Override
    public final Object invoke() {
        switch( this.actionId ) {
            // Ids 0 and 1 both call retry and expect a SplashViewModel receiver.
            case 0:
                ((SplashViewModel) this.receiver).retry();
                return UnitValue.INSTANCE;
            case 1:
                ((SplashViewModel) this.receiver).retry();
                return UnitValue.INSTANCE;
            // Ids 2 to 14 expect a UserProfileViewModel receiver.
            case 2:
                ((UserProfileViewModel) this.receiver).openCreatePlaylistDialog();
                return UnitValue.INSTANCE;
            case 3:
                ((UserProfileViewModel) this.receiver).clearSelectedPlaylist();
                return UnitValue.INSTANCE;
            case 4:
                ((UserProfileViewModel) this.receiver).requestRenameSelectedPlaylist();
                return UnitValue.INSTANCE;
            case 5:
                ((UserProfileViewModel) this.receiver).requestDeleteSelectedPlaylist();
                return UnitValue.INSTANCE;
            case 6:
                ((UserProfileViewModel) this.receiver).removeTrackFromSelectedPlaylist();
                return UnitValue.INSTANCE;
            case 7:
                ((UserProfileViewModel) this.receiver).dismissRemoveTrackDialog();
                return UnitValue.INSTANCE;
            case 8:
                ((UserProfileViewModel) this.receiver).refreshProfileData();
                return UnitValue.INSTANCE;
            case 9:
                ((UserProfileViewModel) this.receiver).logout();
                return UnitValue.INSTANCE;
            case 10:
                ((UserProfileViewModel) this.receiver).dismissLogoutDialog();
                return UnitValue.INSTANCE;
            case 11:
                ((UserProfileViewModel) this.receiver).dismissCreatePlaylistDialog();
                return UnitValue.INSTANCE;
            case 12:
                ((UserProfileViewModel) this.receiver).deleteSelectedPlaylist();
                return UnitValue.INSTANCE;
            case 13:
                ((UserProfileViewModel) this.receiver).dismissDeletePlaylistDialog();
                return UnitValue.INSTANCE;
            case 14:
                ((UserProfileViewModel) this.receiver).dismissRenamePlaylistDialog();
                return UnitValue.INSTANCE;
            // Ids 15 to 19 and the default branch expect a VideoPlaybackViewModel receiver.
            case 15:
                ((VideoPlaybackViewModel) this.receiver).retryPlayback();
                return UnitValue.INSTANCE;
            case 16:
                ((VideoPlaybackViewModel) this.receiver).playNextEpisodeNow();
                return UnitValue.INSTANCE;
            case 17:
                ((VideoPlaybackViewModel) this.receiver).dismissNextEpisodePrompt();
                return UnitValue.INSTANCE;
            case 18:
                ((VideoPlaybackViewModel) this.receiver).seekBack();
                return UnitValue.INSTANCE;
            case 19:
                ((VideoPlaybackViewModel) this.receiver).togglePlayPause();
                return UnitValue.INSTANCE;
            // Catches id 20 and every unlisted id, including negative ones.
            default:
                ((VideoPlaybackViewModel) this.receiver).seekForward();
                return UnitValue.INSTANCE;
        }
    }
}
