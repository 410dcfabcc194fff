// Stands for a visible page of a pager (PageInfo): its index and offset.
package unnamed;

public class VisibleItem {
    public final int index;
    public final int offset;

    public VisibleItem(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
