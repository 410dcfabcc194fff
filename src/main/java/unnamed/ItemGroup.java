package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The content items of a section, in order. */
public final class ItemGroup extends ArrayList<Object> {
    public ItemGroup(Collection<?> items) {
        super(items);
    }
}
