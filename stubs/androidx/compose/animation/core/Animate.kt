// Stand-in for Compose animation-core's AnimationSpec and animate() (ScrollToItemCoroutine imports
// them). The Compose stand-in runs no frame-timed animations: animate reports the target value at
// once, with no velocity left.
package androidx.compose.animation.core

interface AnimationSpec<T> : unnamed.MotionSpec

suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float>? = null,
    block: (value: Float, velocity: Float) -> Unit
) {
    if (initialValue != targetValue) {
        block(targetValue, 0f)
    }
}
