// Stand-in for a shrunk OkHttp holder (okhttp3.internal.Util): checkDuration turns a timeout into
// whole milliseconds, handing on to OkHttp's own check (no negative, no overflow, not rounded to 0);
// BYTES is its empty byte array.
package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

public final class HuffmanConstants {
    public static final byte[] BYTES = Util.EMPTY_BYTE_ARRAY;

    private HuffmanConstants() {
    }

    public static int checkDuration(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
