package app.evdaza;

import android.app.Service;

import app.evdaza.playback.TvPlaybackService;

import unnamed.HttpClient;

/**
 * The component of one service: it injects the media3 playback service.
 */
public final class DaggerEvdazaTvApplication_HiltComponents_SingletonC$ServiceCImpl
    extends EvdazaTvApplication_HiltComponents$ServiceC {
  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  public DaggerEvdazaTvApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service service) {
    this.singletonCImpl = singletonCImpl;
  }

  /** The service plays media through the app's long-timeout client (DependencyProvider case 26). */
  @Override
  public void injectTvPlaybackService(TvPlaybackService tvPlaybackService) {
    tvPlaybackService.okHttpClient = (HttpClient) singletonCImpl.provideMediaOkHttpClientProvider.get();
  }
}
