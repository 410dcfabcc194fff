// Stands for an R8-merged suspend lambda (Function2 of scope and continuation) under the name the
// Room callback stub launches; kind 17 is the multi-instance client's relay: the tables another
// instance invalidated go, as a set, into the client's shared flow.
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class SuspendTaskDispatcher extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final int kind;
    private int label;

    public SuspendTaskDispatcher(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendTaskDispatcher(first, second, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            label = 1;
            MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) second;
            Object emitted = client.signalChannel.flow.emit(ArraysKt.toSet((String[]) first), this);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        } else if (label == 1) {
            ResultChecks.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendTaskDispatcher) create((Continuation) completion, scope)).invokeSuspend(UnitResult.INSTANCE);
    }
}
