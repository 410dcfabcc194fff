/*
 * Implements ju0 so that every call to d rethrows, unchecked, the throwable given at construction;
 * the other argument and the continuation are ignored.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class gr3 implements ju0 {
    public final Throwable i;

    public gr3(Throwable th) {
        this.i = th;
    }

    @Override
    public final Object d(Object obj, Continuation continuation) {
        throw sneakyThrow(this.i);
    }

    // rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type, the original throwable leaves with its real
        // class and without being wrapped.
        throw (T) thrown;
    }
}
