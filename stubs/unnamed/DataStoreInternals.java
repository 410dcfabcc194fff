// Stand-in for androidx.datastore 1.1.7's DataStoreImpl internals as the decompiled read and update
// loops (RetryInvokeCoroutine, ConsumerTask) reach them on ExpandableGroup's store: the in-memory
// cache's current state, the init task's completion, the inter-process coordinator, the collector
// start, the init and the cache reload. Kotlin cannot name the library's internal classes; these hand
// on to them from Java, the private members through the class's own accessors (by reflection).
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreInMemoryCache;
import androidx.datastore.core.Final;
import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.ReadException;
import androidx.datastore.core.RunOnce;
import androidx.datastore.core.State;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class DataStoreInternals {
    /** The cache's current state; Final and ReadException come as FinalState and ReadFailureState. */
    public static Object currentState(Object store) {
        DataStoreInMemoryCache<?> cache = (DataStoreInMemoryCache<?>) call("access$getInMemoryCache$p", new Class<?>[] {DataStoreImpl.class}, store);
        return named(cache.getCurrentState());
    }

    /** Completes once the store's init tasks (migrations, first read) have run. */
    public static Deferred<?> initCompletion(Object store) {
        RunOnce init = (RunOnce) call("access$getReadAndInit$p", new Class<?>[] {DataStoreImpl.class}, store);
        try {
            Field didRun = RunOnce.class.getDeclaredField("didRun");
            didRun.setAccessible(true);
            return (Deferred<?>) didRun.get(init);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static InterProcessCoordinator coordinator(Object store) {
        return (InterProcessCoordinator) call("access$getCoordinator", new Class<?>[] {DataStoreImpl.class}, store);
    }

    /** Starts (once) the collector of other processes' updates (suspends). */
    public static Object startCollector(Object store, Continuation<?> completion) {
        return call("access$incrementCollector", new Class<?>[] {DataStoreImpl.class, Continuation.class}, store, completion);
    }

    /** Runs the init tasks if they have not run; a failure is thrown (suspends). */
    public static Object initialize(Object store, Continuation<?> completion) {
        return call("access$readAndInitOrPropagateAndThrowFailure", new Class<?>[] {DataStoreImpl.class, Continuation.class}, store, completion);
    }

    /** Reads the file into the cache and gives the new state (suspends). */
    public static Object reload(Object store, boolean requireLock, Continuation<?> completion) {
        return call("access$readDataAndUpdateCache", new Class<?>[] {DataStoreImpl.class, boolean.class, Continuation.class}, store, requireLock, completion);
    }

    static Object named(Object state) {
        if (state instanceof Final) {
            return new FinalState(((Final<?>) state).getFinalException());
        }
        if (state instanceof ReadException) {
            return new ReadFailureState(((ReadException<?>) state).getReadException(), ((State<?>) state).getVersion());
        }
        return state;
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = DataStoreImpl.class.getDeclaredMethod(name, types);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw DataStoreInternals.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private DataStoreInternals() {
    }
}
