/*
 * Builds an n73 node bound to the source, and f rebinds an existing node the same way, both
 * setting x to true. Equality depends only on source.
 */
package unnamed

class PlanNodeElement(
    @JvmField val source: q73
) : z22<n73>() {

    override fun e() =
        n73().apply {
            w = source
            x = true
        }

    override fun f(node: n73) {
        node.w = source
        node.x = true
    }

    override fun equals(other: Any?): Boolean {
        if (other is PlanNodeElement && source == other.source) {
            return true
        }
        return false
    }

    // The two trailing flags are fixed at false and true.
    override fun hashCode(): Int {
        val d = rh1.d(source.hashCode() * 31, 31, false)
        return true.hashCode() + d
    }
}
