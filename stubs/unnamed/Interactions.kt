// Stand-ins for Compose's interaction events (foundation's press, focus, hover and drag
// interactions) and material's ripple node under the names the app uses. The Compose stand-in draws
// plain Android views: a ripple node draws on its view, so a redraw invalidates that view.
package unnamed

import android.view.View

interface UserInteraction

class PressEvent : UserInteraction
class FocusGained : UserInteraction
class FocusLost(@JvmField val focus: FocusGained) : UserInteraction
class HoverStart : UserInteraction
class HoverEnd(@JvmField val enter: HoverStart) : UserInteraction
class DragBegin : UserInteraction
class DragStop(@JvmField val start: DragBegin) : UserInteraction
class DragCancel(@JvmField val start: DragBegin) : UserInteraction

/** Gives the ripple's alpha values (the theme's ripple alpha) when an interaction starts. */
fun interface AlphaSource {
    fun resolve(): Any?
}

/** Interactions waiting for the node to get its size. */
class PendingInteractions {
    @JvmField val items = ArrayList<Any?>()

    fun append(interaction: Any?) {
        items.add(interaction)
    }
}

/** A ripple on a view: presses become ripples once the node has a size; other interactions drive its state layer. */
class RippleNode(@JvmField val bounded: Boolean, @JvmField val alphaSource: AlphaSource, @JvmField var view: View? = null) {
    @JvmField var hasValidSize = false
    @JvmField val pendingInteractions = PendingInteractions()
    @JvmField var stateLayer: HighlightLayer? = null
    @JvmField val ripples = ArrayList<PressEvent>()
    /** The interaction source whose interactions the node shows. */
    @JvmField var state = DataSourceHolder()

    fun addRipple(press: PressEvent) {
        ripples.add(press)
        CommonOps.redraw(this)
    }
}

/** The state layer of a ripple: its animated alpha, the ongoing interactions and the one shown. */
class HighlightLayer {
    @JvmField var bounded = false
    @JvmField var alphaSource: Any? = null
    @JvmField var alpha: Any? = null
    @JvmField var interactions: Any? = null
    @JvmField var currentInteraction: Any? = null
}

/** A press's start and end under the names the interaction collector uses. */
typealias PressStart = PressEvent
typealias PressEnd = PressRelease

/** The list an interaction collector keeps the interactions still in progress in. */
typealias InteractionList = MutableList<Any?>

/** A boolean state a merged collector writes (a Compose MutableState). */
typealias ToggleState = MutableStateHolder
