// Stand-in for an R8-merged cancellation-handler lambda under its shrunk name. Kind 2 (the only one the
// app builds) cancels the Retrofit call when the awaiting coroutine is cancelled.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class pn1 implements Function1<Throwable, Unit> {
    public final Object target;
    public final int kind;

    public pn1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        ((as) this.target).cancel();
        return Unit.INSTANCE;
    }
}
