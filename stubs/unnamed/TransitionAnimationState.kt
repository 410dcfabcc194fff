// Stands for Jetpack Compose animation's Transition.TransitionAnimationState, TargetBasedAnimation and
// the repeatable AnimationSpec under the names ViewActionLambda uses: a transition's child animation
// with its start and target values, the transition's refresh flag, and whether it has to start on
// the next frame. The stand-in's animations end at once at their target (see Animations.kt).
package unnamed

class TransitionAnimationState(
    @JvmField var initialValue: Any?,
    @JvmField var targetValue: Any?,
    @JvmField val transition: TransitionRefresh,
) {
    @JvmField var animation: TargetBasedAnimation? = null
    @JvmField var isFinished: Boolean = true
    @JvmField var startOnTheNextFrame: Boolean = false
}

/** The transition's flag asking its child animations to be refreshed. */
class TransitionRefresh {
    @JvmField val refreshChildNeeded: MutableStateHolder = SnapshotState(false)
}

/** An animation between two values with a spec and a converter; its value is the target at once. */
class TargetBasedAnimation(
    @JvmField val spec: Any?,
    @JvmField val converter: Any?,
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?,
    @JvmField val initialVelocity: Any?,
)

/** repeatable(iterations, animation, repeatMode): an animation spec run several times. */
class RepeatableAnimationSpec(
    @JvmField val iterations: Int,
    @JvmField val animation: Any?,
    @JvmField val repeatMode: Int,
)
