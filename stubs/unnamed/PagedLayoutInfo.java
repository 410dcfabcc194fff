// Stands for Compose foundation's LazyLayoutSemanticState/pager layout info as its adapter exposes it.
package unnamed;

public interface PagedLayoutInfo {
    int getSize();

    int getLastIndex();

    int getPageSize();

    boolean hasItems();

    int getInitialIndex();
}
