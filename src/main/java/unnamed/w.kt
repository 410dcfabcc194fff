package unnamed

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * An R8-merged suspend lambda (a LaunchedEffect block; the second argument is its continuation).
 * Kind 2: the album page's action message stays shown for a while, then is cleared.
 */
class w(@JvmField val a: Any?, @JvmField val b: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : uz0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            2 -> {
                val message = (b as MutableStateHolder).value
                if (message != null) {
                    delay(MESSAGE_MILLIS)
                    (a as AlbumDetailViewModel).clearActionMessage()
                }
            }
            else -> error("w kind $kind")
        }
    }

    private companion object {
        const val MESSAGE_MILLIS = 3000L
    }
}
