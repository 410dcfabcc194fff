// Stands for androidx.media's MediaBrowserCompat.ConnectionCallback.ConnectionCallbackApi21: the framework
// MediaBrowser callback that hands connection events on to the compat callback holding it.
package unnamed;

import android.media.browse.MediaBrowser;

public class FrameworkConnectionCallback extends MediaBrowser.ConnectionCallback {
    public final BrowserCallbackHolder holder;

    public FrameworkConnectionCallback(BrowserCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConnected() {
        holder.onConnected();
    }

    @Override
    public void onConnectionSuspended() {
        holder.onConnectionSuspended();
    }

    @Override
    public void onConnectionFailed() {
        holder.onConnectionFailed();
    }
}
