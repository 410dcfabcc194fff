/*
 * Continuation state for HomeViewModel.loadQualityOptionsWith. The two spilled integers, the last
 * result and the label are kept here across suspension points.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.HomeViewModel;
import kotlin.coroutines.Continuation;

public final class QualityOptionsContinuation extends ContinuationImpl {
    public Integer spilledFirst;
    public Integer spilledSecond;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public QualityOptionsContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling the suspend function again with null arguments and this continuation,
        // so it carries on from the saved label and fields.
        return this.viewModel.loadQualityOptionsWith(null, null, this);
    }
}
