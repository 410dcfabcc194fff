package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContentRepository2 repository;

    public SuspendContinuation3(ContentRepository2 contentRepository2, Continuation continuation) {
        super(continuation);
        this.repository = contentRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling getCountries again with this continuation. A
        // suspension marker is returned as is, and any other value is wrapped in u23 (Result's box).
        this.label |= Integer.MIN_VALUE;
        Object countries = this.repository.getCountries(this);
        if (countries == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return countries;
        }
        return new u23(countries);
    }
}
