/*
 * Works as a switch-based factory for objects of the singleton Hilt component: each instance
 * stores a switchId, and get() runs the branch for that id, fetching its inputs through provider
 * fields of singletonCImpl. The branches build a Room database through reflection, a preferences
 * store cached under a lock, a JSON mapper, two HTTP clients with different interceptors and
 * timeouts, a REST client and the API services it creates, and the stores, interceptors,
 * repositories and playback objects built on top of them. Anything a branch throws, checked or
 * not, leaves get() unchanged through rethrow.
 */
package app.evdaza;

import android.app.ActivityManager;
import android.content.Context;

import app.evdaza.data.local.EvdazaDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppConfig;
import unnamed.AuthInterceptor;
import unnamed.AuthTokenStore;
import unnamed.BackgroundExecutor;
import unnamed.Callback1;
import unnamed.CallInterceptor;
import unnamed.CallbackExecutor;
import unnamed.ClosableFlow;
import unnamed.CommonUtils;
import unnamed.ConfigManager;
import unnamed.ContentRepository2;
import unnamed.ContextService;
import unnamed.CoroutineDispatchLambda;
import unnamed.CoroutineScope;
import unnamed.DataStoreDelegates;
import unnamed.DatabaseConfig;
import unnamed.DefaultConverters;
import unnamed.DynamicBaseUrlInterceptor;
import unnamed.EmptyList;
import unnamed.ErrorHelper;
import unnamed.ExpandableGroup;
import unnamed.Failures;
import unnamed.Fetcher;
import unnamed.FileStorage;
import unnamed.FontProfileHandler;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HuffmanConstants;
import unnamed.IroApiService;
import unnamed.JournalMode;
import unnamed.JsonAdapterFactory;
import unnamed.JsonConverterFactory;
import unnamed.JsonMapper;
import unnamed.JsonMapperBuilder;
import unnamed.KotlinClass;
import unnamed.ListFactory;
import unnamed.LocalDatabase;
import unnamed.MigrationRegistry;
import unnamed.MusicPlaybackCoordinator;
import unnamed.OpenHelperFactory;
import unnamed.ParsedUrl;
import unnamed.ParsedUrlBuilder;
import unnamed.PaymentPreferences;
import unnamed.PlatformDefaults;
import unnamed.PlatformSupport;
import unnamed.PreferenceDataStore;
import unnamed.PreferenceDataStoreDelegate;
import unnamed.PreferenceStore;
import unnamed.PropertyRef;
import unnamed.ReflectionHelper;
import unnamed.RetrofitClient;
import unnamed.SearchService;
import unnamed.StatsApiService;
import unnamed.StoreFileLambda;
import unnamed.StringsKt;
import unnamed.TaskExecutors;
import unnamed.TextHelper;
import unnamed.TokenAuthenticator;
import unnamed.TvPlaybackController;
import unnamed.UserAgentInterceptor;
import unnamed.UserApiService;
import unnamed.UserRepositoryImpl;
import unnamed.UserSessionStore;
import unnamed.ValueProvider;
import unnamed.VideoPlaybackSession;
import unnamed.WatchProgressRepository;

/**
 * Nothing is built when an instance is created; all work happens in get(), so a branch that fails
 * only fails when its value is requested.
 */
public final class DependencyProvider
        implements ValueProvider {
    /**
     * Source of every input get() looks up, both the application context module and the provider
     * fields such as provideRetrofitProvider; those fields must already be set when get() runs, or
     * the lookup hits null.
     */
    public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Picks the branch of get(); valid ids run from 0 to 26, and any other value ends in an
     * AssertionError carrying the id.
     */
    public final int switchId;

    public DependencyProvider(DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int switchId) {
        this.singletonCImpl = singletonCImpl;
        this.switchId = switchId;
    }

    // Lets checked exceptions from the reflective database construction pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(...) so the
        // compiler sees the branch end.
        throw ((T) throwable);
    }

    /**
     * Most branches return a new object on every call; case 8 instead returns the preferences
     * store cached in its delegate after the first build.
     */
    @Override
    public final Object get() {
        try {
            // Used for the 30-second timeouts in cases 4 and 26.
            TimeUnit seconds = TimeUnit.SECONDS;
            int id = this.switchId;
            switch (id) {
                case 0: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                            DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModuleOf(this.singletonCImpl));
                    // Builds the Room database for EvdazaDatabase
                    if (!StringsKt.isBlank("evdaza_tv.db")) {
                        // These lists and both version sets start empty and nothing here adds to
                        // them, so the database gets no callbacks, type converters, migrations,
                        // auto-migrations or destructive fallbacks from this builder.
                        ArrayList callbackList = new ArrayList<>();
                        ArrayList converterList = new ArrayList<>();
                        MigrationRegistry migrationRegistry = new MigrationRegistry(3);
                        Set destructiveFromVersions = new LinkedHashSet<>();
                        LinkedHashSet migrationVersions = new LinkedHashSet<>();
                        ArrayList autoMigrationList = new ArrayList<>();
                        KotlinClass databaseClass = ReflectionHelper.factory.kotlinClassOf(EvdazaDatabase.class);
                        BackgroundExecutor executor = TaskExecutors.defaultExecutor;
                        // Rejects a migration version that is also listed for destructive
                        // fallback; with both sets empty, as built above, the loop body never
                        // runs.
                        if (!migrationVersions.isEmpty()) {
                            Iterator iterator = migrationVersions.iterator();
                            while (iterator.hasNext()) {
                                int version = ((Number) iterator.next()).intValue();
                                if (destructiveFromVersions.contains(version)) {
                                    Failures.abort(TextHelper.withNumber(version,
                                            "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                                    return null;
                                }
                            }
                        }
                        OpenHelperFactory openHelperFactory = new OpenHelperFactory(8);
                        // The instanceof check leaves activityManager null when the service is
                        // missing or of another type, and a null manager selects TRUNCATE below.
                        Object systemService = context.getSystemService("activity");
                        ActivityManager activityManager;
                        if (systemService instanceof ActivityManager) {
                            activityManager = (ActivityManager) systemService;
                        } else {
                            activityManager = null;
                        }
                        // Write-ahead logging unless the device reports low RAM
                        JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                                ? JournalMode.WRITE_AHEAD_LOGGING
                                : JournalMode.TRUNCATE;
                        // Arguments are positional: the one BackgroundExecutor fills both executor
                        // slots, and the empty lists and set from above are passed straight
                        // through.
                        DatabaseConfig config = new DatabaseConfig(context, "evdaza_tv.db", openHelperFactory,
                                migrationRegistry, callbackList, false, journalMode, executor, executor, null, true,
                                false, destructiveFromVersions, null, null, null, converterList, autoMigrationList,
                                false, null, null);
                        // Room's generated class lives in the database class's package. Its name
                        // is the canonical name below the package, with dots turned to
                        // underscores, plus "_Impl". For example,
                        // app.evdaza.data.local.EvdazaDatabase gives EvdazaDatabase_Impl,
                        // and a nested Outer.Db would give Outer_Db_Impl.
                        Class databaseJavaClass = CommonUtils.javaClassOf(databaseClass);
                        // packageName stays empty when the class has no Package or the name is
                        // null, and then both the substring and the forName call below use the
                        // bare name.
                        String packageName = "";
                        Package databasePackage = databaseJavaClass.getPackage();
                        if (databasePackage != null) {
                            String name = databasePackage.getName();
                            if (name != null) {
                                packageName = name;
                            }
                        }
                        String canonicalName = databaseJavaClass.getCanonicalName();
                        // With package app.evdaza.data.local, 21 characters long, the substring
                        // starts at index 22, just past the dot, leaving EvdazaDatabase before the
                        // dot replacement.
                        String simpleName = (packageName.length() != 0
                                ? canonicalName.substring(packageName.length() + 1)
                                : canonicalName).replace('.', '_');
                        String implName = simpleName.concat("_Impl");
                        Object instance;
                        try {
                            // Loads and initializes the generated class through the database
                            // class's own class loader, then calls its no-argument constructor.
                            // NoSuchMethodException and InvocationTargetException are not caught
                            // here; they reach the outer catch and are rethrown unchanged.
                            Class<?> implClass = Class.forName(
                                    packageName.length() == 0 ? implName : packageName + "." + implName, true,
                                    databaseJavaClass.getClassLoader());
                            instance = implClass.getDeclaredConstructor().newInstance();
                        } catch (ClassNotFoundException e) {
                            String message = "Cannot find implementation for " + databaseJavaClass.getCanonicalName()
                                    + ". " + implName
                                    + " does not exist. Is Room annotation processor correctly configured?";
                            throw new RuntimeException(message, e);
                        } catch (IllegalAccessException e) {
                            String message = "Cannot access the constructor " + databaseJavaClass.getCanonicalName();
                            throw new RuntimeException(message, e);
                        } catch (InstantiationException e) {
                            String message = "Failed to create an instance of " + databaseJavaClass.getCanonicalName();
                            throw new RuntimeException(message, e);
                        }
                        ClosableFlow database = (ClosableFlow) instance;
                        // init must run before the instance is returned. The casts rely on the
                        // generated class being both a ClosableFlow and an EvdazaDatabase.
                        database.init(config);
                        return (EvdazaDatabase) database;
                    }
                    Failures.reject("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                // All four inputs are looked up on singletonCImpl at call time, so building this
                // repository may in turn trigger the branches that produce them.
                case 1: {
                    IroApiService contentApi = (IroApiService) this.singletonCImpl.provideContentApiServiceProvider.get();
                    LocalDatabase contentItemDao = this.singletonCImpl.contentItemDao();
                    SearchService searchHistoryStore = (SearchService) this.singletonCImpl.searchHistoryStoreProvider.get();
                    AppConfig appConfig = (AppConfig) this.singletonCImpl.appConfigRepositoryProvider.get();
                    return new ContentRepository2(contentApi, contentItemDao, searchHistoryStore, appConfig);
                }
                // Asks the REST client for an implementation of the IroApiService interface; cases
                // 18 and 19 do the same for UserApiService and StatsApiService.
                case 2: {
                    RetrofitClient retrofit = (RetrofitClient) this.singletonCImpl.provideRetrofitProvider.get();
                    Object service = retrofit.create(IroApiService.class);
                    return (IroApiService) service;
                }
                // Assembles the REST client by hand from the HTTP client, the JSON mapper and a
                // fixed base URL, failing through ErrorHelper.failWith when that URL does not end
                // in a slash.
                case 3: {
                    HttpClient httpClient = (HttpClient) this.singletonCImpl.provideApiOkHttpClientProvider.get();
                    JsonMapper jsonMapper = (JsonMapper) this.singletonCImpl.provideMoshiProvider.get();
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    ParsedUrlBuilder urlBuilder = new ParsedUrlBuilder();
                    urlBuilder.parse(null, "https://music-api.example/api/");
                    ParsedUrl baseUrl = urlBuilder.build();
                    ArrayList pathSegments = baseUrl.pathSegments;
                    // The base URL has to end with '/'
                    if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                        converterFactories.add(new JsonConverterFactory(jsonMapper));
                        CallbackExecutor callbackExecutor = PlatformDefaults.callbackExecutor;
                        PlatformSupport platform = PlatformDefaults.platform;
                        // Call adapters go in this order: caller-supplied ones (none here), then
                        // the platform defaults bound to the callback executor.
                        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
                        List defaultCallAdapterFactories = platform.defaultCallAdapterFactories(callbackExecutor);
                        allCallAdapterFactories.addAll(defaultCallAdapterFactories);
                        List defaultConverterFactories = platform.defaultConverterFactories();
                        int size = defaultConverterFactories.size();
                        // Room for the added converters, one DefaultConverters and the platform
                        // defaults; with one JSON converter and two platform defaults the capacity
                        // is 1 + 1 + 2 = 4.
                        int capacity = converterFactories.size() + 1 + size;
                        ArrayList allConverterFactories = new ArrayList<>(capacity);
                        // DefaultConverters goes first and the JSON converter second, ahead of the
                        // platform defaults, so both lists keep a fixed order.
                        allConverterFactories.add(new DefaultConverters(0));
                        allConverterFactories.addAll(converterFactories);
                        allConverterFactories.addAll(defaultConverterFactories);
                        // Read-only views, so the converter and adapter chains handed to the
                        // client cannot be changed through them.
                        List converters = Collections.unmodifiableList(allConverterFactories);
                        List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
                        defaultCallAdapterFactories.size();
                        return new RetrofitClient(httpClient, baseUrl, converters, callAdapters, callbackExecutor);
                    }
                    ErrorHelper.failWith(baseUrl, "baseUrl must end in /: ");
                    return null;
                }
                // Main HTTP client: four interceptors added in this order, the token
                // authenticator, and 30-second connect and read timeouts, with no write timeout
                // set.
                case 4: {
                    UserAgentInterceptor userAgentInterceptor = (UserAgentInterceptor) this.singletonCImpl.userAgentInterceptorProvider.get();
                    DynamicBaseUrlInterceptor dynamicBaseUrlInterceptor = (DynamicBaseUrlInterceptor) this.singletonCImpl.dynamicBaseUrlInterceptorProvider.get();
                    AuthInterceptor authInterceptor = (AuthInterceptor) this.singletonCImpl.authInterceptorProvider.get();
                    TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) this.singletonCImpl.tokenAuthenticatorProvider.get();
                    CallInterceptor callInterceptor = new CallInterceptor(3);
                    HttpClientBuilder builder = new HttpClientBuilder();
                    builder.interceptors.add(userAgentInterceptor);
                    builder.interceptors.add(dynamicBaseUrlInterceptor);
                    builder.interceptors.add(authInterceptor);
                    builder.interceptors.add(callInterceptor);
                    builder.authenticator = tokenAuthenticator;
                    builder.connectTimeout = HuffmanConstants.checkDuration(30L, seconds);
                    builder.readTimeout = HuffmanConstants.checkDuration(30L, seconds);
                    return new HttpClient(builder);
                }
                // Takes the session store from accessTokenProvider, the same source case 11 uses
                // for AuthInterceptor.
                case 5: {
                    UserSessionStore accessToken = (UserSessionStore) this.singletonCImpl.accessTokenProvider.get();
                    return new UserAgentInterceptor(accessToken);
                }
                // UserSessionStore wraps an AuthTokenStore, and case 7 builds an AuthTokenStore
                // over the PreferenceStore from provideDataStoreProvider.
                case 6: {
                    AuthTokenStore authTokenStore = (AuthTokenStore) this.singletonCImpl.authTokenStoreProvider.get();
                    return new UserSessionStore(authTokenStore);
                }
                case 7: {
                    PreferenceStore dataStore = (PreferenceStore) this.singletonCImpl.provideDataStoreProvider.get();
                    return new AuthTokenStore(dataStore);
                }
                case 8: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                            DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModuleOf(this.singletonCImpl));
                    // The preferences store is created once and cached in its delegate
                    PreferenceDataStoreDelegate delegate = DataStoreDelegates.delegate;
                    PropertyRef property = DataStoreDelegates.properties[0];
                    // Fast path: a store that is already cached is returned at the bottom without
                    // taking the lock.
                    PreferenceDataStore existing = delegate.instance;
                    if (existing == null) {
                        PreferenceDataStore created;
                        // Checks again under the delegate's lock, so two threads that both saw
                        // null still create only one store, and the later one returns the instance
                        // the first one cached.
                        synchronized (delegate.lock) {
                            if (delegate.instance == null) {
                                // Migrations come from the delegate's produceMigrations callback,
                                // called with the application context rather than the context
                                // passed in.
                                Context applicationContext = context.getApplicationContext();
                                Callback1 produceMigrations = delegate.produceMigrations;
                                List migrations = (List) produceMigrations.invoke(applicationContext);
                                CoroutineScope scope = delegate.scope;
                                StoreFileLambda fileProducer = new StoreFileLambda(applicationContext, delegate);
                                FileStorage storage = new FileStorage(new StoreFileLambda(6, fileProducer));
                                FontProfileHandler corruptionHandler = new FontProfileHandler();
                                List initializers = ListFactory.listOf(new CoroutineDispatchLambda(22, null, migrations));
                                // The store combines the file storage, a single initializer that
                                // carries the migrations, the corruption handler and the
                                // delegate's scope; it is wrapped twice in PreferenceDataStore
                                // before being cached.
                                ExpandableGroup store = new ExpandableGroup(storage, initializers, corruptionHandler, scope);
                                PreferenceDataStore inner = new PreferenceDataStore(store);
                                delegate.instance = new PreferenceDataStore(inner);
                            }
                            created = delegate.instance;
                        }
                        return created;
                    }
                    return existing;
                }
                // Reads the same AppConfig provider that cases 1, 12 and 23 use.
                case 9:
                    return new DynamicBaseUrlInterceptor((AppConfig) this.singletonCImpl.appConfigRepositoryProvider.get());
                // Each call returns a new AppConfig, with count 10 and the shared EmptyList
                // instance as its items.
                case 10: {
                    AppConfig appConfig = new AppConfig();
                    appConfig.count = 10;
                    appConfig.items = EmptyList.INSTANCE;
                    return appConfig;
                }
                case 11: {
                    UserSessionStore accessToken = (UserSessionStore) this.singletonCImpl.accessTokenProvider.get();
                    return new AuthInterceptor(accessToken);
                }
                // The authenticator needs the JSON mapper and app config along with the token and
                // session stores.
                case 12:
                    return new TokenAuthenticator((AuthTokenStore) this.singletonCImpl.authTokenStoreProvider.get(),
                            (UserSessionStore) this.singletonCImpl.accessTokenProvider.get(),
                            (AppConfig) this.singletonCImpl.appConfigRepositoryProvider.get(),
                            (JsonMapper) this.singletonCImpl.provideMoshiProvider.get());
                case 13: {
                    // The adapter factory is inserted at index 0, ahead of any factory the builder
                    // already holds.
                    JsonMapperBuilder builder = new JsonMapperBuilder(1, false);
                    JsonAdapterFactory adapterFactory = new JsonAdapterFactory(3);
                    builder.factories.add(0, adapterFactory);
                    return new JsonMapper(builder);
                }
                // SearchService, like PaymentPreferences in case 20 and WatchProgressRepository in
                // case 21, is built over the PreferenceStore from provideDataStoreProvider.
                case 14: {
                    PreferenceStore dataStore = (PreferenceStore) this.singletonCImpl.provideDataStoreProvider.get();
                    return new SearchService(dataStore);
                }
                // Gets its context from the application context module, as cases 0, 8 and 22 do.
                case 15: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                            DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModuleOf(this.singletonCImpl));
                    return new TvPlaybackController(context);
                }
                case 16:
                    return new VideoPlaybackSession();
                // The repository needs all three API services, both token stores and the JSON
                // mapper, so this branch reaches the widest set of other providers.
                case 17: {
                    UserApiService userApi = (UserApiService) this.singletonCImpl.provideUserApiServiceProvider.get();
                    StatsApiService statsApi = (StatsApiService) this.singletonCImpl.provideStatsApiServiceProvider.get();
                    IroApiService contentApi = (IroApiService) this.singletonCImpl.provideContentApiServiceProvider.get();
                    AuthTokenStore authTokenStore = (AuthTokenStore) this.singletonCImpl.authTokenStoreProvider.get();
                    UserSessionStore accessToken = (UserSessionStore) this.singletonCImpl.accessTokenProvider.get();
                    JsonMapper jsonMapper = (JsonMapper) this.singletonCImpl.provideMoshiProvider.get();
                    return new UserRepositoryImpl(userApi, statsApi, contentApi, authTokenStore, accessToken, jsonMapper);
                }
                case 18: {
                    RetrofitClient retrofit = (RetrofitClient) this.singletonCImpl.provideRetrofitProvider.get();
                    Object service = retrofit.create(UserApiService.class);
                    return (UserApiService) service;
                }
                case 19: {
                    RetrofitClient retrofit = (RetrofitClient) this.singletonCImpl.provideRetrofitProvider.get();
                    Object service = retrofit.create(StatsApiService.class);
                    return (StatsApiService) service;
                }
                case 20: {
                    PreferenceStore dataStore = (PreferenceStore) this.singletonCImpl.provideDataStoreProvider.get();
                    return new PaymentPreferences(dataStore);
                }
                case 21: {
                    PreferenceStore dataStore = (PreferenceStore) this.singletonCImpl.provideDataStoreProvider.get();
                    JsonMapper jsonMapper = (JsonMapper) this.singletonCImpl.provideMoshiProvider.get();
                    return new WatchProgressRepository(dataStore, jsonMapper);
                }
                case 22: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                            DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModuleOf(this.singletonCImpl));
                    return new ContextService(context);
                }
                case 23: {
                    // The config manager pairs a Fetcher, the type case 24 builds over the JSON
                    // mapper, with the shared AppConfig provider.
                    Fetcher configService = (Fetcher) this.singletonCImpl.configServiceProvider.get();
                    AppConfig appConfig = (AppConfig) this.singletonCImpl.appConfigRepositoryProvider.get();
                    return new ConfigManager(configService, appConfig);
                }
                case 24: {
                    JsonMapper jsonMapper = (JsonMapper) this.singletonCImpl.provideMoshiProvider.get();
                    return new Fetcher(jsonMapper);
                }
                case 25: {
                    // Wraps the controller from tvPlaybackControllerProvider, the type case 15
                    // builds from the application context.
                    TvPlaybackController playbackController = (TvPlaybackController) this.singletonCImpl.tvPlaybackControllerProvider.get();
                    return new MusicPlaybackCoordinator(playbackController);
                }
                // Second HTTP client: no dynamic base URL interceptor and no authenticator, a
                // 30-second connect timeout and 2-minute read and write timeouts.
                case 26: {
                    UserAgentInterceptor userAgentInterceptor = (UserAgentInterceptor) this.singletonCImpl.userAgentInterceptorProvider.get();
                    AuthInterceptor authInterceptor = (AuthInterceptor) this.singletonCImpl.authInterceptorProvider.get();
                    CallInterceptor callInterceptor = new CallInterceptor(3);
                    HttpClientBuilder builder = new HttpClientBuilder();
                    builder.interceptors.add(userAgentInterceptor);
                    builder.interceptors.add(authInterceptor);
                    builder.interceptors.add(callInterceptor);
                    builder.connectTimeout = HuffmanConstants.checkDuration(30L, seconds);
                    TimeUnit minutes = TimeUnit.MINUTES;
                    builder.readTimeout = HuffmanConstants.checkDuration(2L, minutes);
                    builder.writeTimeout = HuffmanConstants.checkDuration(2L, minutes);
                    return new HttpClient(builder);
                }
                default:
                    throw new AssertionError(id);
            }
        } catch (Throwable throwable) {
            // Catches everything, including the AssertionError from the default branch and the
            // RuntimeExceptions from the reflective database build, and rethrows it unchanged.
            throw rethrow(throwable);
        }
    }
}
