// Stand-in for the builder of zs2 under its shrunk name: h appends a list, f builds the joined list.
package unnamed;

import java.util.ArrayList;

public final class xs2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public static xs2 g() {
        return new xs2();
    }

    public final void h(zs2 list) {
        items.addAll(list);
    }

    public final zs2 f() {
        return new zs2(items);
    }
}
