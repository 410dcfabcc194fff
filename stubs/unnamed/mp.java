// Stands for kotlinx.coroutines' BufferOverflow under its shrunk name; each constant holds the real one.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class mp {
    public static final mp SUSPEND = new mp(BufferOverflow.SUSPEND);
    public static final mp DROP_OLDEST = new mp(BufferOverflow.DROP_OLDEST);
    public static final mp DROP_LATEST = new mp(BufferOverflow.DROP_LATEST);

    public final BufferOverflow value;

    private mp(BufferOverflow value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.name();
    }
}
