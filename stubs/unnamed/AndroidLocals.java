// Stands for the composition locals Jetpack Compose provides at an Android root (LocalContext,
// LocalConfiguration, LocalView, LocalLifecycleOwner, LocalViewModelStoreOwner,
// LocalSavedStateRegistryOwner, LocalUriHandler); ComposeHostView provides them.
package unnamed;

public final class AndroidLocals {
    public static final LocalKey localContext = LocalKey.required("LocalContext");
    public static final LocalKey localConfiguration = LocalKey.required("LocalConfiguration");
    public static final LocalKey localView = LocalKey.required("LocalView");
    public static final LocalKey localLifecycleOwner = LocalKey.required("LocalLifecycleOwner");
    public static final LocalKey localViewModelStoreOwner = LocalKey.withDefault("LocalViewModelStoreOwner", null);
    public static final LocalKey localSavedStateRegistryOwner = LocalKey.required("LocalSavedStateRegistryOwner");
    public static final LocalKey localUriHandler = LocalKey.required("LocalUriHandler");

    private AndroidLocals() {
    }
}
