package unnamed;

import android.net.Uri;

import app.evdaza.MainActivity;

/**
 * MainActivity's root content. Variant 0 applies the app's theme (its colour scheme and typography)
 * and provides the app's composition locals (the injected video session) around variant 1, which
 * starts navigation at the splash route with the app's graph and routes the target held in
 * intentState: a search opens search?query=..., a content id from a notification or deep link opens
 * its detail page. A target waits until the splash screen has left, then is consumed.
 */
public final class MainContentLambda implements ComposeLambda {
    public final MainActivity activity;
    public final int variant;

    public MainContentLambda(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    /** The route a target opens. */
    public static String routeOf(NavTarget target) {
        if (target instanceof SearchTarget) {
            return "search?query=" + Uri.encode(((SearchTarget) target).query);
        }
        String contentId = target instanceof NotificationTarget ? ((NotificationTarget) target).contentId : ((DeepLinkTarget) target).contentId;
        return "movie/" + Uri.encode(contentId);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        MainActivity mainActivity = this.activity;
        if (variant == 0) {
            ComposeCore.provide(composer, new Object[]{dy.a.provides(AppTheme.COLORS), ix3.a.provides(AppTheme.TYPOGRAPHY),
                            SessionLocals.localVideoSession.provides(mainActivity.videoPlaybackSession)},
                    new MainContentLambda(mainActivity, 1));
            return kotlin.Unit.INSTANCE;
        }
        NavigationCallback navigation = (NavigationCallback) ComposeCore.remember(composer, () -> new NavigationCallback(mainActivity));
        NavHosts.navHost(composer, navigation, "splash", new NavGraphBuilderLambda(navigation, 18));
        NavTarget target = (NavTarget) mainActivity.intentState.getValue();
        BackStackEntry entry = navigation.currentEntry();
        boolean ready = entry != null && !"splash".equals(entry.destination.getRoute());
        ComposeEffects.disposableEffect(composer, new Object[]{target, ready}, null, scope -> {
            if (target != null && ready) {
                mainActivity.intentState.setValue(null);
                navigation.navigate(routeOf(target), null);
            }
            return null;
        });
        return kotlin.Unit.INSTANCE;
    }
}
