// Stands for Compose foundation's PagerState as its layout-info adapter reads it: the page count,
// the current page and the last layout.
package unnamed;

public class PagedState {
    public int currentIndex;
    public int pageCount;
    public PagerLayoutInfo layout = new PagerLayoutInfo();

    public int itemCount() {
        return pageCount;
    }

    public PagerLayoutInfo layoutInfo() {
        return layout;
    }
}
