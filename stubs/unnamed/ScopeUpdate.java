// Stands for Jetpack Compose's ScopeUpdateScope under another name (see ComposerScopeUpdate).
package unnamed;

public class ScopeUpdate extends ComposerScopeUpdate {
}
