// Stands for an R8-merged Function0 of Compose under its shrunk name: kind 0 makes a node through
// the given node factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ci implements Function0<Object> {
    public final int kind;
    public final Object factory;

    public ci(int kind, Object factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ((Function0<?>) factory).invoke();
        }
        throw new IllegalStateException("ci kind " + kind);
    }
}
