package unnamed

private class SourceNodeElement(
    @JvmField val source: gz0
) : z22<gv0>() {
    override fun e(): gv0 = gv0().apply { w = source }

    override fun f(node: gv0) {
        node.w = source
    }

    // Elements are equal only when they hold the very same source instance.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceNodeElement) return false
        return source === other.source
    }

    /**
     * Consistent with equals, because the same source instance always gives the same hash.
     */
    override fun hashCode(): Int = source.hashCode()
}
