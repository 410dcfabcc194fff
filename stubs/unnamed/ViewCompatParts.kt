// Stand-in for androidx.core's ViewCompat internals under the names ViewCompatUtils uses: the
// accessibility delegate holder (AccessibilityDelegateCompat with the platform delegate it bridges
// to), the API-29 delegate getter, and the window-insets animation callbacks (the library's
// WindowInsetsAnimationCompat.Callback, its platform adapter from API 30 and its legacy listener).
package unnamed

import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.PathInterpolator
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** An AccessibilityDelegateCompat with the platform delegate a view is given ([delegate]). */
open class AccessibilityDelegateHolder : AccessibilityDelegateCompat() {
    @JvmField
    val delegate: View.AccessibilityDelegate = BridgedAccessibilityDelegate(this)
}

/** The platform delegate that hands a view's accessibility calls to its holder. */
class BridgedAccessibilityDelegate(@JvmField val holder: AccessibilityDelegateHolder) : View.AccessibilityDelegate() {
    override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean =
        holder.dispatchPopulateAccessibilityEvent(host, event)

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) =
        holder.onInitializeAccessibilityEvent(host, event)

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) =
        holder.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info))

    override fun sendAccessibilityEvent(host: View, eventType: Int) = holder.sendAccessibilityEvent(host, eventType)

    override fun performAccessibilityAction(host: View, action: Int, args: android.os.Bundle?): Boolean =
        holder.performAccessibilityAction(host, action, args)
}

object AccessibilityDelegateApi29 {
    @JvmStatic
    fun getAccessibilityDelegate(view: View): View.AccessibilityDelegate? = view.accessibilityDelegate
}

/** WindowInsetsAnimationCompat.Callback under the name the app uses. */
abstract class InsetsAnimationCallback(dispatchMode: Int) : WindowInsetsAnimationCompat.Callback(dispatchMode)

object InsetsAnimationLegacy {
    @JvmField
    val interpolator = PathInterpolator(0f, 1.1f, 0f, 1f)
}

/** The platform callback (API 30+) that hands each animation to the compat callback. */
class PlatformInsetsAnimationCallback(@JvmField val callback: InsetsAnimationCallback) :
    WindowInsetsAnimation.Callback(callback.dispatchMode) {
    private val animations = HashMap<WindowInsetsAnimation, WindowInsetsAnimationCompat>()

    private fun compat(animation: WindowInsetsAnimation): WindowInsetsAnimationCompat =
        animations.getOrPut(animation) {
            WindowInsetsAnimationCompat(animation.typeMask, animation.interpolator, animation.durationMillis)
        }.also { it.fraction = animation.fraction }

    override fun onPrepare(animation: WindowInsetsAnimation) {
        callback.onPrepare(compat(animation))
    }

    override fun onStart(animation: WindowInsetsAnimation, bounds: WindowInsetsAnimation.Bounds): WindowInsetsAnimation.Bounds {
        callback.onStart(compat(animation), WindowInsetsAnimationCompat.BoundsCompat.toBoundsCompat(bounds))
        return bounds
    }

    override fun onProgress(insets: WindowInsets, running: MutableList<WindowInsetsAnimation>): WindowInsets {
        val result = callback.onProgress(WindowInsetsCompat.toWindowInsetsCompat(insets), running.map { compat(it) })
        return result.toWindowInsets() ?: insets
    }

    override fun onEnd(animation: WindowInsetsAnimation) {
        callback.onEnd(compat(animation))
        animations.remove(animation)
    }
}

/** Below API 30: the view's insets listener, telling the callback each new set of insets. */
class LegacyInsetsAnimationListener(
    @JvmField val view: View,
    @JvmField val callback: InsetsAnimationCallback,
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        callback.onProgress(WindowInsetsCompat.toWindowInsetsCompat(insets, v), emptyList())
        return v.onApplyWindowInsets(insets)
    }
}
