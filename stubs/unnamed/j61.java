// Stands for a class that R8 shrank to j61 (its library is unknown): its suspend member b, which
// OwnerResumeStep2 (its resumption frame) re-enters. Nothing in the app makes or calls one.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class j61 {
    public abstract Object b(Object value, Continuation continuation);
}
