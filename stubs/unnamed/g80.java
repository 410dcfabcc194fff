// Stands for kotlin.coroutines.CoroutineContext under its shrunk name: S get, P plus, r fold. Of
// wraps any real context as a g80.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Maps the shrunk calls S, P and r onto a real CoroutineContext's get, plus and fold. Of forwards
 * every context call to the context it holds, and both wrap and Of avoid putting one Of inside
 * another.
 */
public interface g80 extends CoroutineContext {
    default Object S(Object key) {
        return get((CoroutineContext.Key) key);
    }

    default g80 P(CoroutineContext other) {
        return wrap(plus(other));
    }

    default Object r(Function2 operation, Object initial) {
        return fold(initial, operation);
    }

    static g80 wrap(CoroutineContext context) {
        return context instanceof g80 ? (g80) context : new Of(context);
    }

    /** A real context seen as a g80. */
    class Of implements g80 {
        public final CoroutineContext context;

        public Of(CoroutineContext context) {
            this.context = context instanceof Of ? ((Of) context).context : context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other instanceof Of ? ((Of) other).context : other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
