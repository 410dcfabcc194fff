package unnamed

/**
 * The app's comparators in one class, picked by kind. 22 orders watch progress newest first (by
 * updatedAt), as the continue-watching list shows it.
 */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        (second as WatchProgress).updatedAt.compareTo((first as WatchProgress).updatedAt)
}
