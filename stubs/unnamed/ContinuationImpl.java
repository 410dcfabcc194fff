// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the app uses: the
// resumption frame of a hand-written suspend function. It extends Kotlin's own class, so the real
// coroutine machinery resumes it (resumeWith -> invokeSuspend) and reads its context.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
