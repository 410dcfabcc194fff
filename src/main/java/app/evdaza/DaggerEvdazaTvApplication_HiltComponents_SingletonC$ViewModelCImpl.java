/*
 * Builds the app's view models for one SavedStateHandle. getHiltViewModelMap pairs each class in
 * ActivityCImpl.VIEW_MODEL_CLASSES with a provider that calls create with that class's array
 * position. create switches on that position and calls the matching constructor. Constructors
 * receive this component's SavedStateHandle plus singletons read from SingletonCImpl's
 * DoubleCheck-backed fields, so repositories and playback objects are shared while each view model
 * is a new object.
 */
package app.evdaza;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;
import app.evdaza.ui.screens.viewmodel.ArtistViewModel;
import app.evdaza.ui.screens.viewmodel.AudioPlaybackViewModel;
import app.evdaza.ui.screens.viewmodel.AuthViewModel;
import app.evdaza.ui.screens.viewmodel.CardPaymentViewModel;
import app.evdaza.ui.screens.viewmodel.ContentListViewModel;
import app.evdaza.ui.screens.viewmodel.HomeViewModel;
import app.evdaza.ui.screens.viewmodel.MovieDetailViewModel;
import app.evdaza.ui.screens.viewmodel.MoviesViewModel;
import app.evdaza.ui.screens.viewmodel.MusicViewModel;
import app.evdaza.ui.screens.viewmodel.SearchViewModel;
import app.evdaza.ui.screens.viewmodel.SeriesDetailViewModel;
import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel;
import app.evdaza.ui.screens.viewmodel.SplashViewModel;
import app.evdaza.ui.screens.viewmodel.UserProfileViewModel;
import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel;
import app.evdaza.ui.screens.viewmodel.VoucherPaymentViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import unnamed.AppConfig;
import unnamed.ConfigManager;
import unnamed.ContentRepository;
import unnamed.HttpClient;
import unnamed.MusicPlaybackCoordinator;
import unnamed.PaymentPreferences;
import unnamed.TvLauncherPublisher;
import unnamed.TvPlaybackController;
import unnamed.UserRepository;
import unnamed.UserSessionStore;
import unnamed.VideoPlaybackSession;
import unnamed.WatchProgressRepository;

/**
 * The component of one view model: HiltViewModelFactory asks it for the factory of the requested
 * class, which builds the view model with its SavedStateHandle and the singletons it takes.
 */
public final class DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewModelCImpl
    extends EvdazaTvApplication_HiltComponents$ViewModelC {
  /**
   * One handle per component, used by whichever view model create builds. View models that take no
   * handle, such as AuthViewModel, ignore it.
   */
  public final SavedStateHandle savedStateHandle;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  /**
   * The ViewModelLifecycle argument is not kept.
   */
  public DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandle;
  }

  /** One factory per view model class, in the order of ActivityCImpl's keys. */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // LinkedHashMap keeps the array order, so the map's iteration order matches the switch ids.
    Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
    Class<?>[] classes = DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl.VIEW_MODEL_CLASSES;
    // The loop index doubles as the switch id: index 12, SplashViewModel, becomes create(12).
    for (int id = 0; id < classes.length; id++) {
      // Copied into a final local because the lambda below must capture a value that does not
      // change across iterations.
      final int switchId = id;
      // The lambda defers construction, and every get() on it runs create again and returns a new
      // view model.
      map.put(classes[id], () -> create(switchId));
    }
    return map;
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Empty, since none of the listed view models takes assisted arguments.
    return Collections.emptyMap();
  }

  /**
   * Casts the shared id-1 binding, so this helper and userRepository return the same instances on
   * every call.
   */
  private ContentRepository contentRepository() {
    return (ContentRepository) singletonCImpl.contentRepository2Provider.get();
  }

  private UserRepository userRepository() {
    return (UserRepository) singletonCImpl.userRepositoryImplProvider.get();
  }

  /**
   * Switch ids must match positions in VIEW_MODEL_CLASSES. Cases 15 and 16 are the audio and video
   * playback models because the array lists them after VoucherPaymentViewModel rather than
   * alphabetically.
   */
  private ViewModel create(int id) {
    switch (id) {
      case 0:
        return new AlbumDetailViewModel(savedStateHandle, contentRepository(), userRepository());
      case 1:
        return new ArtistViewModel(savedStateHandle, contentRepository());
      case 2:
        return new AuthViewModel(userRepository());
      case 3:
        // The app config comes from appConfigRepositoryProvider and is cast to AppConfig.
        return new CardPaymentViewModel(userRepository(),
            (AppConfig) singletonCImpl.appConfigRepositoryProvider.get(),
            (PaymentPreferences) singletonCImpl.paymentPreferencesProvider.get());
      case 4:
        return new ContentListViewModel(savedStateHandle, contentRepository());
      case 5:
        // TvLauncherPublisher is not a binding: each HomeViewModel gets its own, built on the
        // application context from the context module.
        return new HomeViewModel(savedStateHandle, contentRepository(), userRepository(),
            (WatchProgressRepository) singletonCImpl.watchProgressRepositoryProvider.get(),
            new TvLauncherPublisher(ApplicationContextModule_ProvideContextFactory.provideContext(
                singletonCImpl.applicationContextModule)));
      case 6:
        return new MovieDetailViewModel(savedStateHandle, contentRepository(), userRepository());
      case 7:
        return new MoviesViewModel(savedStateHandle, contentRepository());
      case 8:
        return new MusicViewModel(savedStateHandle, contentRepository());
      case 9:
        return new SearchViewModel(savedStateHandle, contentRepository());
      case 10:
        return new SeriesDetailViewModel(savedStateHandle, contentRepository(), userRepository(),
            (WatchProgressRepository) singletonCImpl.watchProgressRepositoryProvider.get());
      case 11:
        return new SingleDetailViewModel(savedStateHandle, contentRepository(), userRepository());
      case 12:
        // The session store is whatever accessTokenProvider (id 6) yields, cast to
        // UserSessionStore. SplashViewModel takes no SavedStateHandle.
        return new SplashViewModel((ConfigManager) singletonCImpl.configManagerProvider.get(),
            userRepository(), contentRepository(),
            (UserSessionStore) singletonCImpl.accessTokenProvider.get());
      case 13:
        return new UserProfileViewModel(savedStateHandle, userRepository());
      case 14:
        return new VoucherPaymentViewModel(userRepository());
      case 15:
        return new AudioPlaybackViewModel(savedStateHandle, contentRepository(), userRepository(),
            (TvPlaybackController) singletonCImpl.tvPlaybackControllerProvider.get());
      case 16:
        // Gets the application context rather than the activity, and the same media HTTP client
        // (id 26) that TvPlaybackService plays through.
        return new VideoPlaybackViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(
            singletonCImpl.applicationContextModule), savedStateHandle, contentRepository(), userRepository(),
            (WatchProgressRepository) singletonCImpl.watchProgressRepositoryProvider.get(),
            (VideoPlaybackSession) singletonCImpl.videoPlaybackSessionProvider.get(),
            (MusicPlaybackCoordinator) singletonCImpl.musicPlaybackCoordinatorProvider.get(),
            (HttpClient) singletonCImpl.provideMediaOkHttpClientProvider.get());
      default:
        // Only reachable with an id outside 0 to 16, for instance if VIEW_MODEL_CLASSES gains an
        // entry with no case here. The error carries that id.
        throw new AssertionError(id);
    }
  }
}
