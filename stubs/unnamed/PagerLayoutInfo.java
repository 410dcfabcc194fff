// Stands for Compose foundation's PagerLayoutInfo: the visible pages, page size and spacing, the
// viewport size (two ints packed, width high) and the orientation.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PagerLayoutInfo {
    public List visibleItems = new ArrayList();
    public int itemSize;
    public int itemSpacing;
    public long viewportSize;
    public boolean vertical;
}
