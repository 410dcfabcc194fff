package unnamed

/** The browse list's scroll read (kind 0, the only one used): the scroll offset. */
class ScrollValueReader(private val state: StateHolder2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
