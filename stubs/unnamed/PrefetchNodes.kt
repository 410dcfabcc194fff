// Stand-ins for Compose foundation's lazy-layout prefetch state and the traversable node that
// carries it down the modifier chain (TraversablePrefetchStateNode), under the names the app uses.
// The Compose stand-in composes every lazy item at once, so nothing is scheduled ahead: the state
// only records the indices asked for.
package unnamed

/** LazyLayoutPrefetchState: the item indices prefetch was asked for. */
class PrefetchState {
    @JvmField val requested = ArrayList<Int>()

    fun schedulePrefetch(index: Int) {
        requested.add(index)
    }
}

/** The modifier node holding a lazy layout's prefetch state for nested layouts to find. */
class TraversablePrefetchStateNode : NodeLink() {
    @JvmField var prefetchState: PrefetchState? = null
}
