// Stands for androidx.media's MediaBrowserCompat.ConnectionCallback: the app-side connection callback,
// holding the framework callback (callback) and the connection it reports to (connection).
package unnamed;

public class BrowserCallbackHolder {
    public final Object callback = new FrameworkConnectionCallback(this);
    public MediaBrowserConnection connection;

    public void onConnected() {
    }

    public void onConnectionSuspended() {
    }

    public void onConnectionFailed() {
    }
}
