/*
 * Fills MainActivity's two injected fields from two providers. create stores the providers. Each
 * injectMembers call takes a value from each provider's get and writes it through the static
 * setters. Those setters also allow the fields to be assigned directly without holding providers.
 */
package app.evdaza;

import unnamed.ProviderSource;
import unnamed.TvPlaybackController;
import unnamed.VideoPlaybackSession;
import unnamed.b22;

public final class MainActivity_MembersInjector implements b22 {
  private final ProviderSource playbackControllerProvider;

  private final ProviderSource videoPlaybackSessionProvider;

  private MainActivity_MembersInjector(ProviderSource playbackControllerProvider,
      ProviderSource videoPlaybackSessionProvider) {
    this.playbackControllerProvider = playbackControllerProvider;
    this.videoPlaybackSessionProvider = videoPlaybackSessionProvider;
  }

  public static b22 create(ProviderSource playbackControllerProvider,
      ProviderSource videoPlaybackSessionProvider) {
    return new MainActivity_MembersInjector(playbackControllerProvider, videoPlaybackSessionProvider);
  }

  public static void injectPlaybackController(MainActivity instance,
      TvPlaybackController playbackController) {
    instance.playbackController = playbackController;
  }

  public static void injectVideoPlaybackSession(MainActivity instance,
      VideoPlaybackSession videoPlaybackSession) {
    instance.videoPlaybackSession = videoPlaybackSession;
  }

  @Override
  public void injectMembers(Object target) {
    // Any target that is not a MainActivity makes this cast throw ClassCastException.
    injectMembers((MainActivity) target);
  }

  public void injectMembers(MainActivity instance) {
    // The playback controller is written before the video session, and each provider result is
    // cast to its field's type.
    injectPlaybackController(instance, (TvPlaybackController) playbackControllerProvider.get());
    injectVideoPlaybackSession(instance, (VideoPlaybackSession) videoPlaybackSessionProvider.get());
  }
}
