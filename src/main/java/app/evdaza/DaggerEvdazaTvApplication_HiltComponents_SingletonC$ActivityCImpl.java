/*
 * Scopes one activity under its retained component and the singleton root. It injects
 * MainActivity's two playback fields from the root's shared providers. It also gives Hilt's
 * view-model machinery two things: the VIEW_MODEL_CLASSES keys and a builder for ViewModelCImpl,
 * whose switch ids are the positions in that array. Fragment and view components are built from
 * here, with this component as their parent.
 */
package app.evdaza;

import android.app.Activity;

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

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The component of one activity: it injects MainActivity and hands the Hilt view-model factory
 * the keys of the app's view models.
 */
public final class DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl
    extends EvdazaTvApplication_HiltComponents$ActivityC {
  public final Activity activity;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Self-reference handed to the fragment and view builders so they can reach this activity's
   * scope.
   */
  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  public DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activity) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activity = activity;
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // Both providers are DoubleCheck-backed root bindings, so every MainActivity instance receives
    // the same controller object and the same session object.
    MainActivity_MembersInjector.create(singletonCImpl.tvPlaybackControllerProvider,
        singletonCImpl.videoPlaybackSessionProvider).injectMembers(mainActivity);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call makes a fresh factory and a fresh view-model builder. The keys say which classes
    // may be built, and the builder creates the ViewModelCImpl that actually constructs them.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
        new EvdazaViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
  }

  /** Every class that ViewModelCImpl has a factory for maps to true. */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // LinkedHashMap keeps the array's order. The Boolean values carry no choice, since every
    // listed class maps to TRUE.
    Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
    for (Class<?> viewModelClass : VIEW_MODEL_CLASSES) {
      keys.put(viewModelClass, Boolean.TRUE);
    }
    return keys;
  }

  /**
   * A class's position in this array is its switch id in ViewModelCImpl.create:
   * AlbumDetailViewModel at 0 goes to case 0, AudioPlaybackViewModel at 15 to case 15 and
   * VideoPlaybackViewModel at 16 to case 16. Inserting or reordering entries without renumbering
   * that switch would make a class's provider build a different view model.
   */
  static final Class<?>[] VIEW_MODEL_CLASSES = {
      AlbumDetailViewModel.class, ArtistViewModel.class, AuthViewModel.class,
      CardPaymentViewModel.class, ContentListViewModel.class, HomeViewModel.class,
      MovieDetailViewModel.class, MoviesViewModel.class, MusicViewModel.class,
      SearchViewModel.class, SeriesDetailViewModel.class, SingleDetailViewModel.class,
      SplashViewModel.class, UserProfileViewModel.class, VoucherPaymentViewModel.class,
      AudioPlaybackViewModel.class, VideoPlaybackViewModel.class};

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder per call, bound to this activity's retained component rather than to the
    // activity itself.
    return new EvdazaViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passes this component as the parent, so fragment components reach activity-scoped state.
    return new EvdazaFragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Views built here get the same three ancestors a fragment gets, minus any fragment.
    return new EvdazaViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
