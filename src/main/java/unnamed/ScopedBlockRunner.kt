/*
 * Runs a suspending payload chosen by kind. Kind 0 runs a WorkBlock and returns its result. Any
 * other kind prepares an ItemSelection, applies its pending replacement text to the selection's
 * session when there is one, and then marks the selection ready.
 */
package unnamed

import kotlinx.coroutines.withContext

class ScopedBlockRunner(
    private val kind: Int,
    private val payload: Any,
) {
    suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (payload as WorkBlock).invoke()
            }

            else -> {
                val selection = payload as ItemSelection
                selection.prepare()
                val pending: Pair<String, PackedRange>? = ItemSelection.pendingReplacement(selection)
                if (pending != null) {
                    val text = pending.first
                    val range = pending.second.packed
                    val session = selection.session
                    if (session != null) {
                        // Nothing to apply for empty text or a collapsed range
                        if (text.length != 0 && !PackedRange.isCollapsed(range)) {
                            val replacement = TextReplacement(range, null, session, text)
                            // The replacement task runs in the session's own coroutine context.
                            withContext(session.context) {
                                ReplacementTask(session, replacement, null, 12).invoke(this)
                            }
                        }
                    }
                }
                // Set whether or not a replacement was applied, but not when an earlier step
                // throws.
                selection.ready = true
                return Unit
            }

        }
    }
}
