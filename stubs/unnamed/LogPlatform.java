// Stand-in for OkHttp's platform log (okhttp3.internal.platform.Platform.log): hands on to it.
// level is Platform's level (4 INFO, 5 WARN).
package unnamed;

import okhttp3.internal.platform.Platform;

public final class LogPlatform {
    private LogPlatform() {
    }

    public static void log(String message, Throwable t, int level) {
        Platform.get().log(message, level, t);
    }
}
