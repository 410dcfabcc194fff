/*
 * Coroutine frame for SearchViewModel.refreshRecentSearches. Each resume stores the value, sets
 * the sign bit of labelBits and calls the view model method again with this frame.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.SearchViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RefreshRecentSearchesContinuation extends SuspendFrame {
    public MutableStateFlow result;
    public Object lastValue;
    public int labelBits;
    /**
     * Kept so that invokeSuspend can call back into the same view model instance.
     */
    public final SearchViewModel viewModel;

    public RefreshRecentSearchesContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Passing this frame lets the method continue from the state stored in its fields.
        return this.viewModel.refreshRecentSearches(this);
    }
}
