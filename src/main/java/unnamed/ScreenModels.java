// An R8-merged static holder under this name. U is Retrofit's suspendAndThrow: the exception is
// thrown after the coroutine has been resumed on another dispatcher. d is the app's movies page.
package unnamed;

import app.evdaza.ui.screens.viewmodel.MoviesViewModel;


import kotlin.coroutines.Continuation;
import retrofit2.KotlinExtensions;

public final class ScreenModels {
    public static Object U(Exception exception, Continuation continuation) {
        return KotlinExtensions.suspendAndThrow(exception, continuation);
    }

    private ScreenModels() {
    }

    /**
     * The movies page in the browse frame: the featured items, then each shelf with its "see all"
     * list when it has one; a card opens its item.
     */
    public static void d(NavigationCallback navigation, Callback1 onSectionClick, MoviesViewModel viewModel, UiComposer composer, int changed) {
        MoviesViewModel vm = ScreenParts.viewModel(viewModel, MoviesViewModel.class, composer);
        ResultsState state = (ResultsState) ScreenParts.value(vm.getBrowseState(), composer);
        NavHostRoute.screen(navigation, ScreenMenu.Movies, null, vm.getBrowseFocusState(), ScreenParts.content(composer, c -> ScreenParts.column(c, col -> {
            if (ScreenParts.loaded(col, state, vm::loadMovies, navigation) != null) {
                ScreenParts.cards(col, "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0648\u06cc\u0698\u0647", vm.heroItems(state), navigation);
                ScreenParts.shelves(col, vm.rows(state), navigation);
            }
        })), composer, 0);
    }
}
