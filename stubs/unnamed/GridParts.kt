// Stands for Compose foundation's lazy grid measuring parts under the names SwitchLambda's grid
// cases use: the span layout provider (lines of items by span), the item measurer (constraints of
// a span at a slot offset), and the measured-item factory.
package unnamed

/** An item's span in slots (GridItemSpan, a packed long). */
class ItemSpan(@JvmField val span: Long)

/** One line of the grid: its first item and the spans of its items. */
class LineConfiguration(@JvmField val firstItemIndex: Int, @JvmField val spans: List<ItemSpan>)

/** Constraints packed into a long (see ItemMeasurer.constraintsFor). */
class PackedConstraints(@JvmField val value: Long)

/** Splits itemCount items into lines of slotsPerLine slots; spanOf gives each item's span. */
class SpanLayoutProvider(
    @JvmField val slotsPerLine: Int,
    @JvmField val itemCount: Int,
    private val span: (Int) -> Int,
) {
    fun spanOf(index: Int): Int = span(index).coerceIn(1, slotsPerLine)

    fun lineAt(line: Int): LineConfiguration {
        var first = 0
        var current = 0
        while (first < itemCount) {
            val spans = ArrayList<ItemSpan>()
            var used = 0
            var index = first
            while (index < itemCount) {
                val s = spanOf(index)
                if (used + s > slotsPerLine && spans.isNotEmpty()) break
                spans.add(ItemSpan(s.toLong()))
                used += s
                index++
            }
            if (current == line) return LineConfiguration(first, spans)
            first = index
            current++
        }
        return LineConfiguration(itemCount, emptyList())
    }
}

/**
 * Gives the constraints of an item spanning slots from a slot offset: the width of those slots
 * and the spacing between them as a fixed width (high 32 bits) with an open height.
 */
class ItemMeasurer(
    @JvmField val spanProvider: SpanLayoutProvider,
    @JvmField val slotSizes: IntArray,
    @JvmField val spacing: Int,
) {
    fun constraintsFor(offset: Int, span: Int): Long {
        var width = 0
        for (slot in offset until (offset + span).coerceAtMost(slotSizes.size)) {
            width += slotSizes[slot]
        }
        width += spacing * (span - 1).coerceAtLeast(0)
        return (width.toLong() shl 32) or 0xFFFFFFFFL
    }
}

/** A measured grid item. */
class MeasuredGridItem(
    @JvmField val index: Int,
    @JvmField val line: Int,
    @JvmField val span: Int,
    @JvmField val constraints: Long,
    @JvmField val spacing: Int,
)

/** Makes the measured item of an index on a line. */
class MeasuredItemFactory(@JvmField val itemSpacing: Int) {
    fun createItem(index: Int, line: Int, span: Int, constraints: Long, spacing: Int): MeasuredGridItem =
        MeasuredGridItem(index, line, span, constraints, spacing)
}
