// Stand-ins for Compose foundation's MutableInteractionSource and press interactions (Press,
// Release, Cancel) under the names the interaction lambdas use, on the interaction events of
// Interactions.kt.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A press (PressInteraction.Press). */
typealias FlowSource = PressEvent

/** The release of a press (PressInteraction.Release). */
class PressRelease(@JvmField val press: PressEvent) : UserInteraction

/** The cancel of a press (PressInteraction.Cancel). */
class PressCancel(@JvmField val press: PressEvent) : UserInteraction

typealias FlowCollectors = PressRelease
typealias FlowCancellation = PressCancel

/** MutableInteractionSource: emitted interactions go to every collector of interactions. */
class DataSourceHolder : e62 {
    @JvmField
    val interactions = MutableSharedFlow<Any?>(0, 16, BufferOverflow.DROP_OLDEST)

    /** emit(interaction) as compiled: suspends only while a collector is slow. */
    fun emit(interaction: Any?, completion: Continuation): Any? {
        val body: suspend () -> Unit = { interactions.emit(interaction) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    fun tryEmit(interaction: Any?): Boolean = interactions.tryEmit(interaction)
}
