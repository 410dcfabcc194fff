// Stand-in for okhttp3.internal.http2.Settings: the HTTP/2 settings a peer sent (ids 0..9);
// setFlags has bit i set for each id i that was set.
package unnamed;

public final class PeerSettings {
    /** SETTINGS_INITIAL_WINDOW_SIZE, and its default when unset. */
    public static final int INITIAL_WINDOW_SIZE = 7;
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public int setFlags;
    public final int[] values = new int[10];

    public PeerSettings set(int id, int value) {
        if (id >= 0 && id < values.length) {
            setFlags |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    public int windowSize() {
        return (setFlags & (1 << INITIAL_WINDOW_SIZE)) != 0 ? values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }
}
