// Stands for kotlin-reflect's SmartList under its shrunk name: a list whose size is i.
package unnamed;

import java.util.ArrayList;

public class of3 extends ArrayList<Object> {
    public int i;

    @Override
    public boolean add(Object element) {
        boolean added = super.add(element);
        i = size();
        return added;
    }
}
