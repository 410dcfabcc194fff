package unnamed

/** A page change of a paged row: the position of the page now shown. */
class PageEvent(@JvmField val position: Int)

/** Is told the position of each page change of a row with more than one item. */
fun interface ProgressReporter {
    fun report(position: Int)
}
