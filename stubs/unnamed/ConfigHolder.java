// Stands for Compose foundation's PagerState under another shrunk name (see PagedState).
package unnamed;

public class ConfigHolder extends PagedState {
    /** The pager's lazy-layout scope, whose metrics its item provider reads. */
    public final LazyScopeState scope = new LazyScopeState();
}
