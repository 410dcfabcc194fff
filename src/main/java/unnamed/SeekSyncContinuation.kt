/*
 * Seeks a PlaybackSession to seekFraction. When initialValue and targetValue differ, the session
 * is reset and the slider restarts from play time zero toward initialValue. When they match and
 * the current state already equals initialValue, nothing further runs. Composition is then awaited
 * before the duration is recalculated.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeekSyncContinuation(
    private val initialValue: Any?,
    private val targetValue: Any?,
    private val owner: PlaybackSession,
    private val sliderState: SliderState,
    private val seekFraction: Float
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        if (initialValue != targetValue) {
            owner.resetToInitialState()
        } else {
            owner.activeAnimation = null
            val currentPosition = owner.currentState.value
            // Early exit: equal values with the state already in place skip the fraction update
            // and duration recalculation.
            if (currentPosition == initialValue) return
        }

        if (initialValue != targetValue) {
            sliderState.updateTarget(initialValue)
            sliderState.setPlayTime(0L)
            owner.targetState.value = initialValue
            sliderState.resetFraction(seekFraction)
        }

        owner.updateFraction(seekFraction)

        // Pending animations get a launched task; otherwise lastFrameTime is cleared to
        // Long.MIN_VALUE.
        if (owner.pendingAnimations.isNotEmpty()) {
            coroutineScope.launch(block = CoroutineTask(15, null, owner))
        } else {
            owner.lastFrameTime = Long.MIN_VALUE
        }

        owner.awaitComposition()
        owner.recalculateDuration()
    }
}
