package unnamed

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * An R8-merged suspend lambda (a LaunchedEffect block; the second argument is its continuation).
 * Kind 2: the album page's action message stays shown for a while, then is cleared. Kind 26:
 * collectIsFocusedAsState: the flag says whether the interaction source holds a focus.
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
            26 -> {
                val source = a as DataSourceHolder
                val flag = b as MutableStateHolder
                val focuses = ArrayList<FocusGained>()
                source.interactions.collect { interaction ->
                    when (interaction) {
                        is FocusGained -> focuses.add(interaction)
                        is FocusLost -> focuses.remove(interaction.focus)
                    }
                    flag.value = focuses.isNotEmpty()
                }
            }
            else -> error("w kind $kind")
        }
    }

    private companion object {
        const val MESSAGE_MILLIS = 3000L
    }
}
