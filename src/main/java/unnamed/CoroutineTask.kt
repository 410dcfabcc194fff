package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An R8-merged suspend lambda launched on a scope (the first argument is the coroutine's scope, the
 * second its continuation), picked by kind. Kind 20: the captured callback is called with the
 * coroutine's scope.
 */
class CoroutineTask(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val target: Any?) : uz0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run(scope) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run(scope: Any?) {
        when (kind) {
            20 -> (target as Callback1).invoke(scope)
            else -> error("CoroutineTask kind $kind")
        }
    }
}
