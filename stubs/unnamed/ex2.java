// Stands for Jetpack Compose's RecomposeScopeImpl under its shrunk name (see ComposerScopeUpdate).
package unnamed;

public class ex2 extends ScopeUpdate {

    /** updateScope(block): the restart block (see ComposerScopeUpdate). */
    public void e(Object restartBlock) {
        d = restartBlock;
    }
}
