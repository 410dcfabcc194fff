// Stand-ins for the focus/session helpers that ViewModelActionContinuation's browse steps (cases 2-4)
// reach and no other code shows: a browse session that a step activates, a content padding that it
// opens (the active one is checked before a step runs), and a playback session handle that it closes.
package unnamed

/** A browse session; [activate] marks it as the active one. */
class BrowseSession {
    var active = false

    companion object {
        @JvmStatic
        fun activate(session: BrowseSession) {
            session.active = true
        }
    }
}

/** A content padding that a browse step opens; it stays active while open. */
class ContentPadding2 {
    private var opened = false

    fun open() {
        opened = true
    }

    fun isActive(): Boolean = opened
}

/** The content padding currently running, if any. */
var activeContentPadding: ContentPadding2? = null

/** A playback session handle that a browse step closes. */
class PlaybackSessionHandle {
    private var open = false

    fun isOpen(): Boolean = open

    fun setOpen(value: Boolean) {
        open = value
    }
}
