/*
 * Collects composable entries in a list and renders them in order inside a restartable composer
 * group. addEntry$default wraps a lambda, optional content and a callback into an EntryContent
 * tied to this group and appends it. renderEntries later invokes every stored slot with the
 * caller's scope and composer.
 */
package unnamed;

public final class ComposableGroup {
    public final PlaybackRequest entries = new PlaybackRequest();

    /**
     * When bit 8 of the mask is set, the content argument is replaced by null before the entry is
     * built.
     */
    public static void addEntry$default(ComposableGroup composableGroup, ComposeLambda composeLambda, ComposableBlock content, Callback0 callback0, int i) {
        if ((i & 8) != 0) {
            content = null;
        }
        PlaybackRequest playbackRequest = composableGroup.entries;
        EntryContent entryContent = new EntryContent(composeLambda, composableGroup, content, callback0);
        playbackRequest.add(new ComposableBlock(-1789283891, true, entryContent));
    }

    public final void renderEntries(GroupScope scope, UiComposer composer, int i) {
        composer.startRestartGroup(-798501095);
        // Scope adds 4 if changed or 2 if not, and this group adds 32 or 16; with i = 0 and
        // nothing changed the mask is 2|16 = 18, so (changed & 19) == 18 and the body may be
        // skipped.
        int changed = i | (composer.changed(scope) ? 4 : 2) | (composer.changed(this) ? 32 : 16);
        int forceFlag = changed & 1;
        if (composer.shouldExecute(forceFlag, (changed & 19) != 18)) {
            PlaybackRequest playbackRequest = this.entries;
            int size = playbackRequest.size();
            // Each slot receives only the scope bits of the mask (changed & 14).
            for (int index = 0; index < size; index++) {
                ((ContentSlot) playbackRequest.get(index)).invoke(scope, composer, changed & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the original mask and scope so the group can be re-run later
            // with the same arguments.
            scopeUpdate.block = new RestartBlock(i, 6, this, scope);
        }
    }
}
