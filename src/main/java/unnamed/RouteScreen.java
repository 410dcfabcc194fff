/*
 * Maps one route index to its screen. invoke switches on caseIndex, composes that screen with the
 * shared navigation callback, and returns Unit. Most screens get null for their remaining
 * arguments and 0 changed bits, and a few also get a NavGraphBuilderLambda of their own kind as a
 * callback. The scope, entry and changed values the NavHost passes are not handed on.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;
import app.evdaza.ui.screens.viewmodel.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of one route of the app's graph (NavGraphBuilderLambda case 18), chosen by caseIndex:
 * it shows the route's screen with the graph's navigation. Invoked by the NavHost with the animated
 * scope, the back-stack entry (whose arguments the screen's view models read), the composer and the
 * changed bits.
 */
public final class RouteScreen implements Function4<Object, Object, Object, Object, Object> {
    public final NavigationCallback navController;
    public final int caseIndex;

    public RouteScreen(NavigationCallback navigationCallback, int caseIndex) {
        this.navController = navigationCallback;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // Every case hands this one callback on, so each screen navigates through the same
        // callback the graph was given.
        NavigationCallback navigation = this.navController;
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 8 pass the composer argument on under the y10 type instead of the
                // UiComposer cast the other cases use.
                ComposeHelpersKt.AlbumDetailContent(navigation,
                        ScreenParts.viewModel(null, AlbumDetailViewModel.class, composer),
                        ScreenParts.viewModel(null, AuthViewModel.class, composer), (y10) composerArg, 0);
                return Unit.INSTANCE;
            case 1:
                xv3.g(navigation, null, null, composer, 0);
                return Unit.INSTANCE;
            case 2:
                zc1.k(navigation, null, null, composer, 0);
                return Unit.INSTANCE;
            case 3:
                Screens.artist(navigation, null, composer, 0);
                return Unit.INSTANCE;
            case 4:
                // The home screen, case 7 and the movies page each take a NavGraphBuilderLambda
                // (kinds 4, 2 and 8) built on the same navigation.
                HomeScreens.HomeScreen(navigation, new NavGraphBuilderLambda(navigation, 4), null, composer, 0);
                return Unit.INSTANCE;
            case 5:
                Screens.contentList(navigation, null, composer, 0);
                return Unit.INSTANCE;
            case 6:
                ListCollector.c(navigation, null, null, composer, 0);
                return Unit.INSTANCE;
            case 7:
                db1.c(navigation, new NavGraphBuilderLambda(navigation, 2), null, composer, 0);
                return Unit.INSTANCE;
            case 8:
                UiUtils.VideoPlaybackScreen(navigation, null, (y10) composerArg, 0);
                return Unit.INSTANCE;
            case 9:
                Screens.premium(navigation, null, null, composer, 0);
                return Unit.INSTANCE;
            case 10:
                Screens.error(navigation, composer, 0);
                return Unit.INSTANCE;
            case 11:
                // Kind 8 becomes the movies page's onSectionClick.
                ScreenModels.d(navigation, new NavGraphBuilderLambda(navigation, 8), null, composer, 0);
                return Unit.INSTANCE;
            case 12:
                Screens.search(navigation, null, composer, 0);
                return Unit.INSTANCE;
            case 13:
                xv3.s(navigation, null, null, composer, 0);
                return Unit.INSTANCE;
            case 14:
                db1.k(navigation, null, null, composer, 0);
                return Unit.INSTANCE;
            // Any index outside 0 to 14, negatives included, shows the splash screen.
            default:
                SplashScreen.show(navigation, composer);
                return Unit.INSTANCE;
        }
    }
}
