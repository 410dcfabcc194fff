/*
 * Runs one guarded scroll animation on a ViewportNode. It sets isAnimating, drives an
 * AnimationStep through scrollTarget at default priority, and resumes pending requests once the
 * scroll returns. Whatever the outcome, the flags are cleared and the remaining requests are
 * cancelled with any caught CancellationException, which is then rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class GuardedRunner(
    @JvmField val owner: ViewportNode,
    @JvmField val driver: AnimationDriver,
    @JvmField val flow: RequestSource,
    @JvmField val timeout: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requests = owner.pendingRequests
        val jobHandle = scope.coroutineContext.job
        var cause: CancellationException? = null
        try {
            owner.isAnimating = true
            val priority = RunPriority.Default
            val step = AnimationStep(driver, owner, flow, timeout, jobHandle, null)
            owner.scrollTarget.scroll(priority, step)
            requests.resumeAll()
        } catch (t: CancellationException) {
            cause = t
        } finally {
            owner.isAnimating = false
            // After a normal completion cause is null here.
            requests.cancelAll(cause)
            owner.isTracking = false
        }
        if (cause != null) {
            throw cause
        }
    }
}
