package unnamed


/**
 * Starts a platform text input session for an attached [TextFieldNode].
 */
object TextInputSessionHelper {
    val defaultSession = SessionHolder(SessionOptions.Default)

    suspend fun establishTextInputSession(node: TextFieldNode, scope: (Any?, Any?) -> Any?) {
        // Throws IllegalArgumentException for an unattached node, because the session and locals
        // below are read through its owner.
        require(node.owner.isAttached) { "establishTextInputSession called from an unattached node" }
        val session = ComposeOwnerHolder.sessionOf(node)
        val state = ComposeOwnerHolder.stateOf(node).locals as LocalValueMap
        // When the locals already hold a value for defaultSession, no new session is started.
        val existing = ComposeHelpersKt.firstMatching(state, defaultSession)
        if (existing != null) {
            // A value is already provided for the default session
            Unsupported.fail()
            return
        }
        // Suspends for the session's whole life. The Nothing return means it ends only by throwing
        // or by cancellation.
        awaitTextInputSession(session, scope)
    }

    suspend fun awaitTextInputSession(session: TextInputOwner, scope: (Any?, Any?) -> Any?): Nothing {
        session.awaitSession(scope)
    }
}
