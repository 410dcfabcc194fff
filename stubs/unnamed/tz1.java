// Stand-in for Kotlin's map builder (buildMap) under its shrunk name: put fills it, b() finishes it.
package unnamed;

import java.util.LinkedHashMap;

public final class tz1 extends LinkedHashMap<Object, Object> {
    public void put(Object key, int value) {
        super.put(key, value);
    }

    public tz1 b() {
        return this;
    }
}
