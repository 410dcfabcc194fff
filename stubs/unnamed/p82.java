// Stands for androidx.core's Pools.SynchronizedPool under its shrunk name.
package unnamed;

import androidx.core.util.Pools;

public class p82 extends Pools.SynchronizedPool<Object> {
    public p82(int maxPoolSize) {
        super(maxPoolSize);
    }
}
