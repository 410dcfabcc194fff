// Stands for a list builder (add, build) under the name the app uses; build gives the items in order.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ValueListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ValueListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public List<Object> build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
