// Stands for androidx.lifecycle's CreationExtras under its shrunk name: reads hand on to the real
// extras it wraps (none for the empty one).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class z80 extends CreationExtras {
    public final CreationExtras extras;

    public z80() {
        this(CreationExtras.Empty.INSTANCE);
    }

    public z80(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
