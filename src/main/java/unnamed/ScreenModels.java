// An R8-merged static holder under this name. U is Retrofit's suspendAndThrow: the exception is
// thrown after the coroutine has been resumed on another dispatcher. d is the app's movies page. L is
// Compose's row/column measure (RowColumnMeasurePolicy.measure).
package unnamed;

import app.evdaza.ui.screens.viewmodel.MoviesViewModel;


import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.KotlinExtensions;

public final class ScreenModels {
    public static Object U(Exception exception, Continuation continuation) {
        return KotlinExtensions.suspendAndThrow(exception, continuation);
    }

    private ScreenModels() {
    }

    /**
     * Measures the children [0, endIndex) of a row: the unweighted ones first with what the main
     * axis has left, then the weighted ones sharing the rest by weight; arranges them along the main
     * axis and returns the layout that places them.
     */
    public static q02 L(RowMeasurePolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, r02 scope, List measurables, cn2[] placeables, int endIndex) {
        int[] mainSizes = new int[endIndex];
        int totalSpacing = endIndex > 0 ? spacing * (endIndex - 1) : 0;
        int fixedSpace = 0;
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < endIndex; i++) {
            k02 child = (k02) measurables.get(i);
            float weight = hc3.B(hc3.A(child));
            if (weight > 0.0F) {
                totalWeight += weight;
                continue;
            }
            int left = mainAxisMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(mainAxisMax - fixedSpace - totalSpacing, 0);
            cn2 placeable = child.measure(policy.createConstraints(true, 0, left, crossAxisMax));
            placeables[i] = placeable;
            mainSizes[i] = policy.getMeasuredWidth(placeable);
            fixedSpace += mainSizes[i];
            crossSize = Math.max(crossSize, policy.getMeasuredHeight(placeable));
        }
        int weightedSpace = 0;
        if (totalWeight > 0.0F) {
            int target = mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin;
            int remaining = Math.max(target - fixedSpace - totalSpacing, 0);
            for (int i = 0; i < endIndex; i++) {
                k02 child = (k02) measurables.get(i);
                float weight = hc3.B(hc3.A(child));
                if (weight > 0.0F) {
                    int size = Math.round(remaining * weight / totalWeight);
                    cn2 placeable = child.measure(policy.createConstraints(true, size, size, crossAxisMax));
                    placeables[i] = placeable;
                    mainSizes[i] = policy.getMeasuredWidth(placeable);
                    weightedSpace += mainSizes[i];
                    crossSize = Math.max(crossSize, policy.getMeasuredHeight(placeable));
                }
            }
        }
        int mainSize = Math.max(fixedSpace + weightedSpace + totalSpacing, mainAxisMin);
        int crossLayoutSize = Math.max(crossSize, crossAxisMin);
        int[] positions = new int[endIndex];
        policy.placeCells(mainSize, scope, mainSizes, positions);
        return policy.createPlacementLayout(placeables, scope, positions, mainSize, crossLayoutSize);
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
