/*
 * Holds every app-wide binding and is the parent of the retained and service components. The
 * constructor stores the context module and fills twenty-seven provider fields. Each field is a
 * DoubleCheck around a DependencyProvider that receives this component and a switch id, so nothing
 * is built until some get() asks for it. Child components and view-model factories read these
 * public fields directly, while contentItemDao and contentRepository expose two of them through
 * the component's own methods.
 */
package app.evdaza;

import app.evdaza.data.local.EvdazaDatabase;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import unnamed.ContentRepository;
import unnamed.LocalDatabase;
import unnamed.ProviderSource;

/**
 * The singleton component. Every binding is a DependencyProvider with its switch id, kept as a
 * singleton, so each object is built once on first use and then shared.
 */
public final class DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl
    extends EvdazaTvApplication_HiltComponents$SingletonC {
  public final ApplicationContextModule applicationContextModule;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * These are not final because initialize assigns them after the constructor stores the module.
   * Each one must be set before any child component reads it.
   */
  public ProviderSource provideDatabaseProvider;
  public ProviderSource contentRepository2Provider;
  public ProviderSource provideContentApiServiceProvider;
  public ProviderSource provideRetrofitProvider;
  public ProviderSource provideApiOkHttpClientProvider;
  public ProviderSource userAgentInterceptorProvider;
  public ProviderSource accessTokenProvider;
  public ProviderSource authTokenStoreProvider;
  public ProviderSource provideDataStoreProvider;
  public ProviderSource dynamicBaseUrlInterceptorProvider;
  public ProviderSource appConfigRepositoryProvider;
  public ProviderSource authInterceptorProvider;
  public ProviderSource tokenAuthenticatorProvider;
  public ProviderSource provideMoshiProvider;
  public ProviderSource searchHistoryStoreProvider;
  public ProviderSource tvPlaybackControllerProvider;
  public ProviderSource videoPlaybackSessionProvider;
  public ProviderSource userRepositoryImplProvider;
  public ProviderSource provideUserApiServiceProvider;
  public ProviderSource provideStatsApiServiceProvider;
  public ProviderSource paymentPreferencesProvider;
  public ProviderSource watchProgressRepositoryProvider;
  public ProviderSource contextServiceProvider;
  public ProviderSource configManagerProvider;
  public ProviderSource configServiceProvider;
  public ProviderSource musicPlaybackCoordinatorProvider;
  public ProviderSource provideMediaOkHttpClientProvider;

  public DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // Runs inside the constructor, so every provider field is non-null before the component is
    // returned. The DependencyProviders only keep a reference to this component, so no binding is
    // constructed yet.
    initialize();
  }

  private void initialize() {
    // Each id is the case DependencyProvider switches on, and the ids run 0 to 26 in field order.
    // For example, provideMediaOkHttpClientProvider is id 26, the client that TvPlaybackService
    // receives.
    this.provideDatabaseProvider = singleton(0);
    this.contentRepository2Provider = singleton(1);
    this.provideContentApiServiceProvider = singleton(2);
    this.provideRetrofitProvider = singleton(3);
    this.provideApiOkHttpClientProvider = singleton(4);
    this.userAgentInterceptorProvider = singleton(5);
    this.accessTokenProvider = singleton(6);
    this.authTokenStoreProvider = singleton(7);
    this.provideDataStoreProvider = singleton(8);
    this.dynamicBaseUrlInterceptorProvider = singleton(9);
    this.appConfigRepositoryProvider = singleton(10);
    this.authInterceptorProvider = singleton(11);
    this.tokenAuthenticatorProvider = singleton(12);
    this.provideMoshiProvider = singleton(13);
    this.searchHistoryStoreProvider = singleton(14);
    this.tvPlaybackControllerProvider = singleton(15);
    this.videoPlaybackSessionProvider = singleton(16);
    this.userRepositoryImplProvider = singleton(17);
    this.provideUserApiServiceProvider = singleton(18);
    this.provideStatsApiServiceProvider = singleton(19);
    this.paymentPreferencesProvider = singleton(20);
    this.watchProgressRepositoryProvider = singleton(21);
    this.contextServiceProvider = singleton(22);
    this.configManagerProvider = singleton(23);
    this.configServiceProvider = singleton(24);
    this.musicPlaybackCoordinatorProvider = singleton(25);
    this.provideMediaOkHttpClientProvider = singleton(26);
  }

  /** The binding with this switch id, built once on first get and then shared. */
  private ProviderSource singleton(int id) {
    // DoubleCheck keeps the first object the DependencyProvider returns and hands it back on later
    // calls, also when several threads ask at once.
    dagger.internal.Provider<Object> once = DoubleCheck.provider(new DependencyProvider(this, id));
    // The method reference adapts Dagger's Provider to ProviderSource, and every get on the result
    // goes through the same DoubleCheck.
    return once::get;
  }

  /**
   * Static accessor for the stored context module, for code that holds only a component reference.
   */
  public static ApplicationContextModule applicationContextModuleOf(
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    return singletonCImpl.applicationContextModule;
  }

  @Override
  public void injectEvdazaTvApplication(EvdazaTvApplication evdazaTvApplication) {
    // The application has no injected fields.
  }

  @Override
  public LocalDatabase contentItemDao() {
    // The database comes from the shared id-0 binding. Whether the DAO itself is reused is decided
    // by the database's own contentItemDao.
    return ((EvdazaDatabase) provideDatabaseProvider.get()).contentItemDao();
  }

  @Override
  public ContentRepository contentRepository() {
    return (ContentRepository) contentRepository2Provider.get();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // No module adds a value to this set, so the library's default for that flag stays in force.
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new retained-component builder, and everything it builds shares this
    // root.
    return new ActivityRetainedComponentBuilderImpl(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call yields a new service builder, and every service component built from it reads the
    // same root providers.
    return new EvdazaServiceComponentBuilder(singletonCImpl);
  }
}
