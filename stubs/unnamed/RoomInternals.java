// Stand-in for Room 2.8.4's module-internal InvalidationTracker.sync under a callable name: Kotlin
// cannot reach a member internal to another module, Java reaches it under its JVM name.
package unnamed;

import androidx.room.InvalidationTracker;

import kotlin.coroutines.Continuation;

public final class RoomInternals {
    /** Brings the tracker's triggers in line with the observed tables (suspends). */
    public static Object sync(InvalidationTracker tracker, Continuation continuation) {
        return tracker.sync$room_runtime(continuation);
    }

    private RoomInternals() {
    }
}
