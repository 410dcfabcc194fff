// Stands for Jetpack Compose's PersistentCompositionLocalMap: the composition locals provided at a
// point of the tree. CompositionLocalMap, LocalMap and lm2 are other names of it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LocalValuesMap {
    final Map<LocalKey, Object> values;

    public LocalValuesMap() {
        this(new HashMap<>());
    }

    LocalValuesMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    public Object read(LocalKey key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return key.getDefaultValue();
    }

    public boolean contains(LocalKey key) {
        return values.containsKey(key);
    }

    /** A new map with the given provided values (ProvidedValue) added. */
    public lm2 plus(Object[] provided) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        for (Object item : provided) {
            ProvidedValue value = (ProvidedValue) item;
            copy.put(value.key, value.value);
        }
        return new lm2(copy);
    }
}
