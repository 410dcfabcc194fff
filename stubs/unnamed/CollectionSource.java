// Stands for a kotlin-reflect lazy value (NotNullLazyValue): get() computes it once.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CollectionSource {
    private final Function0 compute;
    private Object value;
    private boolean computed;

    public CollectionSource(Function0 compute) {
        this.compute = compute;
    }

    public synchronized Object get() {
        if (!computed) {
            value = compute.invoke();
            computed = true;
        }
        return value;
    }
}
