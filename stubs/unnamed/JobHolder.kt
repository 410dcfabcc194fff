// Stand-in for kotlinx.coroutines.CompletableDeferred as the app's compiled suspendable node holds it:
// await(continuation) is the deferred's suspending await started with the caller's continuation.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

class JobHolder {
    @JvmField
    val deferred = CompletableDeferred<Any?>()

    fun await(completion: Continuation): Any? {
        val block: suspend () -> Any? = { deferred.await() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    fun complete(value: Any?): Boolean = deferred.complete(value)
}
