// Stand-ins for the library objects ConsumerTask's merged collectors emit into: foundation's stylus
// handwriting host (the view and its InputMethodManager), kotlinx.coroutines' sending collector (a
// producer's channel) and a float receiver.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel

/** The view that starts stylus handwriting and the input method manager that does it. */
class ImeController(@JvmField val view: View) {
    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(InputMethodManager::class.java) as InputMethodManager
}

/** A producer whose channel receives every collected value. */
class ProducerHolder(@JvmField val channel: SendChannel<Any?>)

/** send as a compiled frame calls it: continuation first; returns the suspension marker or Unit. */
fun SendChannel<Any?>.send(completion: Continuation, element: Any?): Any? {
    val call: suspend () -> Unit = { send(element) }
    return call.startCoroutineUninterceptedOrReturn(completion)
}

fun interface FloatReceiver {
    fun accept(value: Float)
}

/** Hands each collected float to its receiver. */
class FloatSink(@JvmField val receiver: FloatReceiver)
