// Stands for androidx.media's MediaBrowserCompat.CallbackHandler: a main-thread handler that keeps a
// weak link to the browser connection it delivers service messages for.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;

public final class ConnectionCallbackHandler extends Handler {
    public final WeakReference<MediaBrowserConnection> connection;

    public ConnectionCallbackHandler(MediaBrowserConnection connection) {
        super(Looper.getMainLooper());
        this.connection = new WeakReference<>(connection);
    }
}
