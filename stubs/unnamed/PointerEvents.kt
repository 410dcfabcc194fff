// Stand-ins for Compose UI's pointer events (PointerEvent, PointerInputChange) and the gesture
// helpers on the pointer scope (awaitPointerEvent, awaitFirstDown, waitForUpOrCancellation) under
// the names the app's gesture loops (PeriodicTicker) use. Events reach a scope through
// ScopedDensity.awaitMeasure, resumed by its pointer-input node.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias EventPass = InputPass

/** Compose's Offset boxed: two floats packed in a long (x high, y low). */
class OffsetValue(@JvmField val packed: Long)

/** One pointer's change in an event: its position (packed offset), pressed now and before. */
class PointerChange(@JvmField val id: Long, @JvmField val position: Long, @JvmField val pressed: Boolean, @JvmField val previousPressed: Boolean) {
    @JvmField var consumed = false

    fun consume() {
        consumed = true
    }
}

/** A pointer event: the changes of every pointer. */
class PointerEventData(@JvmField val changes: List<PointerChange>)

/** awaitPointerEvent(pass): the next event the pointer-input node hands this scope. */
suspend fun ScopedDensity.awaitEvent(pass: EventPass): PointerEventData =
    suspendCoroutineUninterceptedOrReturn { awaitMeasure(pass, it) } as PointerEventData

/** Whether any change of the event was already consumed. */
fun isEventHandled(event: PointerEventData): Boolean = event.changes.any { it.consumed }

/** awaitFirstDown: the first change of the first event where every pointer went down. */
suspend fun awaitFirstPress(scope: ScopedDensity): PointerChange {
    while (true) {
        val event = scope.awaitEvent(EventPass.Main)
        if (event.changes.isNotEmpty() && event.changes.all { !it.consumed && it.pressed && !it.previousPressed }) {
            return event.changes[0]
        }
    }
}

/** waitForUpOrCancellation: the change once every pointer is up, or null when one was consumed. */
suspend fun awaitRelease(scope: ScopedDensity, pass: EventPass): PointerChange? {
    while (true) {
        val event = scope.awaitEvent(pass)
        if (event.changes.all { !it.pressed && it.previousPressed }) {
            return event.changes[0]
        }
        if (event.changes.any { it.consumed }) {
            return null
        }
    }
}
