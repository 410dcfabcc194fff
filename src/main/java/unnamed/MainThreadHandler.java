/*
 * Holds one Handler bound to the main Looper, created when the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
