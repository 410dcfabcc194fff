// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the app uses: the base of
// a hand-written suspend lambda (create(completion, value) makes a fresh frame, invokeSuspend runs
// it). Its subclasses are Kotlin FunctionN objects, so kotlinx.coroutines starts them through their
// invoke(..., continuation), and resumes them through CoroutineFrame.resumeWith.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambdaBase extends CoroutineFrame implements FunctionBase<Object>, SuspendFunction {
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    /** As Kotlin's frame: a lambda that is never started through create does not override it. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
