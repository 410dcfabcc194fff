package unnamed

class ScrollDeltaCoroutine(
    private val scrollLogic: ScrollLogic,
) {
    // Lets the dispatcher consume before and after the fling; returns the velocity used in total.
    suspend fun invoke(velocity: FlingVelocity): FlingVelocity {
        val preConsumed = scrollLogic.dispatcher.preFling(velocity)
        val available = velocity - preConsumed
        val left = scrollLogic.fling(available)
        val postConsumed = scrollLogic.dispatcher.postFling(available - left, left)
        // For example, velocity 100, preFling 20, 30 left after fling and postFling 10 give 100 −
        // (30 − 10) = 80.
        return velocity - (left - postConsumed)
    }
}
