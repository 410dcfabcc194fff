// Stands for the merged suspend lambdas (suspend CoroutineScope.() -> Unit) launched under this
// name: kind 15 runs a seekable transition's pending animations (PlaybackSession.runAnimations),
// kind 20 hands the launched coroutine's scope to its callback. The completion argument of the
// compiled form is not kept: kotlinx.coroutines starts each block with its own.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CoroutineTask(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val owner: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> (owner as PlaybackSession).runAnimations()
            else -> (owner as Callback1).invoke(scope)
        }
    }
}
