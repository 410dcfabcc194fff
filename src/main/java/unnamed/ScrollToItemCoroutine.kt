package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Scrolls to an item with an animation. When the target is outside the visible items and at
 * least three items away, it first jumps close to it, then animates the remaining distance.
 *
 * - [scrollState]: state being scrolled
 * - [index]: target index
 * - [scrollPadding]: extra offset added to the target item's offset
 * - [animationSpec]: animation spec to be used
 */
class ScrollToItemCoroutine(
    val scrollState: ListScrollState,
    val index: Int,
    val scrollPadding: Float,
    val animationSpec: AnimationSpec<Float>
) {

    suspend fun run(scope: ItemScrollScope) {
        val scrollApi = ScrollStateApi(scope, scrollState)
        val measureOffset = scrollState.resolveIndex(index)
        // The target is recorded before any scrolling starts.
        scrollState.targetHolder.set(measureOffset)

        val scrollDown = index > scrollState.currentIndex
        val lastVisibleItem = scrollApi.lastVisible()
        // For example, items 10 through 14 visible gives 5.
        val numberVisibleItems =
            lastVisibleItem -
                    scrollState.currentIndex + 1

        val scrollNeeded =
            if (scrollDown) {
                index > lastVisibleItem
            } else {
                index < scrollState.currentIndex
            }

        // Jump only when the target is off screen and at least three items away.
        if (scrollNeeded && abs(index - scrollState.currentIndex) >= 3) {

            val preview =
                if (scrollDown) {
                    // Scrolling down to 40 with 5 visible from 10 jumps to 35; max never moves the
                    // jump backwards.
                    max(index - numberVisibleItems, scrollState.currentIndex)
                } else {
                    // Scrolling up to 2 from 20 with 5 visible jumps to 7.
                    min(numberVisibleItems + index, scrollState.currentIndex)
                }

            scrollApi.scrollTo(preview)
        }

        // Measured after the jump, so the animation covers only the remaining distance.
        val itemOffset = scrollApi.offsetOf(index)

        val targetScrollOffset = itemOffset + scrollPadding
        var prevValue = 0f

        animate(
            initialValue = 0f,
            targetValue = targetScrollOffset,
            animationSpec = animationSpec
        ) { targetValue, _ ->
            scrollApi.scrollBy(targetValue - prevValue)
            // animate reports absolute values, so scrollBy receives the change since the previous
            // frame.
            prevValue = targetValue
        }
    }
}
