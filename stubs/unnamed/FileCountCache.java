// Stand-in for Coil's file-descriptor counter state under the name the app uses: the process's
// open-descriptor directory, the recount bookkeeping and the last answer.
package unnamed;

import java.io.File;

public final class FileCountCache {
    public static final Object lock = new Object();
    public static final File directory = new File("/proc/self/fd");
    public static int checkCount = 30;
    public static long lastCheck = 0L;
    public static boolean cachedResult = true;

    private FileCountCache() {
    }
}
