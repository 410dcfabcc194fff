// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name (see
// ContinuationImpl): l is invokeSuspend, a() the caller frame.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class e70 extends ContinuationImpl implements q80 {
    public e70(Continuation completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }

    @Override
    public q80 a() {
        CoroutineStackFrame caller = getCallerFrame();
        return caller instanceof q80 ? (q80) caller : null;
    }
}
