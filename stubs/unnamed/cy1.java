// Stands for kotlin-reflect's MemoizedFunctionToNullable under its shrunk name: computes a value
// once per key (null values included).
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public class cy1 {
    private static final Object NULL = new Object();
    private final Function1 compute;
    private final HashMap<Object, Object> values = new HashMap<>();

    public cy1(Function1 compute) {
        this.compute = compute;
    }

    public synchronized Object invoke(Object key) {
        Object value = values.get(key);
        if (value == null) {
            value = compute.invoke(key);
            values.put(key, value == null ? NULL : value);
            return value;
        }
        return value == NULL ? null : value;
    }
}
