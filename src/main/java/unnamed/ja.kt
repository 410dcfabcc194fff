package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An R8-merged suspend lambda (a LaunchedEffect block; the second argument is its continuation).
 * Kind 17: the video overlay's focus: when the overlay shows, the play button takes focus unless
 * focus is already inside the overlay; when it hides, the player surface takes focus back.
 */
class ja(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : uz0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun run() {
        when (kind) {
            17 -> {
                val playFocus = a as bw0
                val surfaceFocus = b as bw0
                if ((c as c72).value == true) {
                    if ((d as c72).value != true) {
                        playFocus.a()
                    }
                } else {
                    surfaceFocus.a()
                }
            }
            else -> error("ja kind $kind")
        }
    }
}
