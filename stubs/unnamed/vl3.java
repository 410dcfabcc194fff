// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name, as the app's Kotlin
// frames of shrunk form (PlaylistLambda, VideoPlaybackCoroutine) write it: e is create, l is
// invokeSuspend and s is the lambda's invoke(p1, p2), which a started coroutine calls.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class vl3 extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public vl3(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Object> e(Continuation<Object> completion, Object value);

    public abstract Object l(Object result);

    public abstract Object s(Object p1, Object p2);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return e(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return l(result);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return s(p1, p2);
    }
}
