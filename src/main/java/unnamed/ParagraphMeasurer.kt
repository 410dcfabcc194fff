/*
 * Measures a position in a paragraph and caches one result, or else accumulates deltas taken from
 * a DeltaSource. The target is stored as Any and cast in each method, so computeOffset needs the
 * ParagraphLayoutHolder constructor and addDelta needs the DeltaSource one. The two modes share
 * accumulatedDelta, which holds either the cached measurement or the running sum.
 */
package unnamed

class ParagraphMeasurer {

    private val target: Any

    private var cacheKey: Int = 0

    private var accumulatedDelta: Float = 0.0f

    constructor(cacheKey: Int, target: DeltaSource) {
        this@ParagraphMeasurer.cacheKey = cacheKey
        this@ParagraphMeasurer.target = target
    }

    constructor(target: ParagraphLayoutHolder) {
        this@ParagraphMeasurer.target = target
        // Keys are offset*4 plus a variant, which is at least 0 when the offset is not negative,
        // so -1 never produces a cache hit.
        this@ParagraphMeasurer.cacheKey = -1
    }

    fun computeOffset(offset: Int, checkLineBoundary: Boolean, storeInCache: Boolean, useHeight: Boolean): Float {
        val atLineBoundary: Boolean
        val holder = target as ParagraphLayoutHolder
        if (checkLineBoundary) {
            val index = LayoutLineUtils.adjustLineForOffset(holder.layout, offset, checkLineBoundary)
            val start = holder.layout.getLineStart(index)
            val lineEnd = holder.lineEnd(index)
            atLineBoundary = offset == start || offset == lineEnd
        } else {
            atLineBoundary = false
        }
        // The offset is shifted left by two to leave room for a two-bit variant: height at a
        // boundary is 0, height elsewhere is 1, width at a boundary is 2, and width elsewhere is
        // 3. For example, offset 5 with width and no boundary gives 20 + 3 = 23.
        val base: Int = offset shl 2
        val variant = if (useHeight) {
            if (atLineBoundary) 0 else 1
        } else {
            if (atLineBoundary) 2 else 1 + 2
        }
        val key: Int = base + variant
        return if (cacheKey == key) {
            accumulatedDelta
        } else {
            val result = if (useHeight) holder.measureHeight(offset, checkLineBoundary) else holder.measureWidth(offset, checkLineBoundary)
            // Only calls that ask for storage replace the single cached entry; other calls measure
            // without evicting it.
            if (storeInCache) {
                cacheKey = key
                accumulatedDelta = result
            }
            result
        }
    }

    suspend fun addDelta(delta: Float) {
        val source = target as DeltaSource
        // The value the source reports as consumed, not the requested delta, is what gets added to
        // the running total.
        accumulatedDelta = (source.consume(delta) as Number).toFloat() + accumulatedDelta
    }

}
