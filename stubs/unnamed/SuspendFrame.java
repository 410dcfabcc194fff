// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a second name the app uses for
// the resumption frame of a hand-written suspend function (see ContinuationImpl).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
