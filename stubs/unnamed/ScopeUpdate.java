// Stands for Jetpack Compose's ScopeUpdateScope under another name (see ComposerScopeUpdate).
package unnamed;

public class ScopeUpdate extends ComposerScopeUpdate {
    /** The composition that recomposes the scope. */
    public Object owner;
}
