package app.evdaza.playback;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * What the service component (ServiceCImpl) implements to inject a TvPlaybackService.
 */
public interface TvPlaybackService_GeneratedInjector extends GeneratedEntryPoint {
    void injectTvPlaybackService(TvPlaybackService tvPlaybackService);
}
