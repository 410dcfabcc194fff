// Stand-ins for Compose foundation's press delay as the press lambda uses it: the tap indication
// delay (ViewConfiguration's tap timeout), a delay callable with its continuation, and the node
// that keeps the press it started, in one slot for each state of its flag.
package unnamed

import android.view.ViewConfiguration
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object TapTimeouts {
    /** How long a press waits before it shows (TapIndicationDelay). */
    @JvmField
    val pressDelay: Long = ViewConfiguration.getTapTimeout().toLong()
}

object Delays {
    /** kotlinx.coroutines' delay as compiled: suspends for [timeMillis]. */
    @JvmStatic
    fun delay(timeMillis: Long, completion: Continuation): Any? {
        val body: suspend () -> Unit = { kotlinx.coroutines.delay(timeMillis) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** A node's current press: the one started while its flag was set, and the one while it was not. */
class InteractionNode {
    @JvmField
    var sourceWhenSet: PressEvent? = null

    @JvmField
    var sourceWhenUnset: PressEvent? = null
}
