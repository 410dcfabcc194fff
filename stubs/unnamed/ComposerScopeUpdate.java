// Stands for Jetpack Compose's ScopeUpdateScope (what endRestartGroup returns). The stand-in
// recomposes the whole tree, so the restart block written here is kept but never needed.
package unnamed;

public class ComposerScopeUpdate {
    public Object block;
    public Object d;
}
