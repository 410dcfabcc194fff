/*
 * Pointer handler with two modes. Kind 0 consumes the first press, reports its position, then
 * consumes the release event if one arrives. Any other kind loops forever, reporting for each
 * Initial-pass event whether it was not yet handled.
 */
package unnamed

class PeriodicTicker(
    @JvmField val kind: Int,
    @JvmField val onEvent: Callback1
) : suspend (ScopedDensity) -> Unit {

    override suspend fun invoke(scope: ScopedDensity) {
        when (kind) {
            0 -> tickOnce(scope)
            else -> tickLoop(scope)
        }
    }

    private suspend fun tickOnce(scope: ScopedDensity) {
        val down = awaitFirstPress(scope)
        down.consume()
        onEvent.invoke(OffsetValue(down.position))
        val event = awaitRelease(scope, EventPass.Main)
        if (event != null) {
            event.consume()
        }
    }

    private suspend fun tickLoop(scope: ScopedDensity): Nothing {
        var event = scope.awaitEvent(EventPass.Initial)
        while (true) {
            onEvent.invoke(!isEventHandled(event))
            event = scope.awaitEvent(EventPass.Initial)
        }
    }
}
