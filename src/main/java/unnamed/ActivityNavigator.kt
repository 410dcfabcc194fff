/*
 * Resolves the Activity behind a Context and treats popping the back stack as finishing it.
 * navigate never completes because every call throws, and createDestination hands out
 * ActivityDestination objects bound to this navigator.
 */
package unnamed

import android.app.Activity
import android.content.Context

@NavigatorName("activity")
open class ActivityNavigator(
    context: Context
) : NavigatorBase() {

    @JvmField
    val activity: Activity? = run {
        val next = ContextUnwrapper(1)
        // Walks the sequence that next produces, starting from context, and takes the first
        // Activity; the result is null if the sequence ends without one.
        generateSequence(context, next).firstOrNull { it is Activity } as? Activity
    }

    final override fun createDestination(): Destination {
        return ActivityDestination(this)
    }

    final override fun navigate(destination: Destination): Destination? {
        val target = destination as ActivityDestination
        throw IllegalStateException("Destination ${target.identity.id} does not have an Intent set.")
    }

    final override fun popBackStack(): Boolean {
        val c = this.activity
        return if (c != null) {
            c.finish()
            true
        } else {
            false
        }
    }

}
