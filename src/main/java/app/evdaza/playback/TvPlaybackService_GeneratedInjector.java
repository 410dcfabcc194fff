package app.evdaza.playback;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * What the service component (ServiceCImpl) implements to inject a TvPlaybackService.
 */
@GeneratedEntryPoint
public interface TvPlaybackService_GeneratedInjector {
    void injectTvPlaybackService(TvPlaybackService tvPlaybackService);
}
