package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRelay extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository2 delegate;

    public SuspendRelay(ContentRepository2 repository, Continuation completion) {
        super(completion);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, then re-enters getSearchTitles. A suspension marker passes
        // through unchanged; any other value is wrapped in u23 (Result's box).
        this.result = obj;
        // Sign bit marks the continuation as resumed before the call is re-entered
        this.label |= Integer.MIN_VALUE;
        Object searchTitles = this.delegate.getSearchTitles(this);
        return searchTitles == CoroutineSingletons.COROUTINE_SUSPENDED ? searchTitles : new u23(searchTitles);
    }
}
