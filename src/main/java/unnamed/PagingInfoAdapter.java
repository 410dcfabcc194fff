/*
 * Exposes paging figures from a ConfigHolder's layout through PagedLayoutInfo: item count, last
 * reachable index, items per page and a start index, each read from the holder on every call.
 */
package unnamed;

public final class PagingInfoAdapter implements PagedLayoutInfo {

    public final ConfigHolder config;

    public PagingInfoAdapter( ConfigHolder config ) {
        this.config = config;
    }

    @Override
    public final int getSize() {
        return this.config.itemCount();
    }

    @Override
    public final int getLastIndex() {
        PagedState holder = this.config;
        // Takes the smaller of the last item index and the last visible item's index; with 10
        // items and a last visible index of 12 the result is 9.
        return Math.min( holder.itemCount() - 1, ( (VisibleItem) ListUtils.last( holder.layoutInfo().visibleItems ) ).index );
    }

    @Override
    public final int getPageSize() {
        PagedState holder = this.config;
        if( holder.layoutInfo().visibleItems.size() == 0 ) {
            return 0;
        }
        int viewport = CommonUtils.mainAxisViewportSize( holder.layoutInfo() );
        int i = holder.layoutInfo().itemSize + holder.layoutInfo().itemSpacing;
        // Items per page is viewport size divided by item size plus spacing, but at least 1; a
        // 1000 viewport with size 180 and spacing 20 gives 5, and a zero stride gives 1.
        return ( i == 0 || (viewport /= i) < 1 ) ? 1 : viewport;
    }

    @Override
    public final boolean hasItems() {
        return !this.config.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getInitialIndex() {
        PagedState holder = this.config;
        // A negative currentIndex is clamped to 0.
        return Math.max( 0, holder.currentIndex );
    }
}
