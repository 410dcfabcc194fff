/*
 * Controller that also reports its playback source, its current state and whether it is ready.
 */
package unnamed;

public interface PlaybackController extends Controller {
    PlaybackSource getSource();
    PlaybackState getState();
    boolean isReady();
}
