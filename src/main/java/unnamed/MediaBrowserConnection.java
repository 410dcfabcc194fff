/*
 * Creates a framework MediaBrowser for the given service component and sends root hints carrying
 * client version 1 and this process's id. The constructor points the callback holder back at this
 * connection before handing the holder's callback to MediaBrowser, so that callback can reach the
 * connection. The messenger, token and controller fields are not set here and start null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaBrowserConnection {
    public final Context context;
    public Messenger serviceMessenger;
    public MediaSessionCompat.Token sessionToken;
    public final MediaBrowser mediaBrowser;

    public final ConnectionCallbackHandler connectionCallbacks;

    public final SubscriptionMap pendingRequests;

    public DelegateHolder mediaController;

    public final Bundle rootHints;

    public MediaBrowserConnection(final Context context, final ComponentName componentName, final BrowserCallbackHolder browserCompat) {
        this.context = context;
        this.connectionCallbacks = new ConnectionCallbackHandler(this);
        this.pendingRequests = new SubscriptionMap();
        (this.rootHints = new Bundle()).putInt("extra_client_version", 1);
        this.rootHints.putInt("extra_calling_pid", Process.myPid());
        browserCompat.connection = this;
        this.mediaBrowser = new MediaBrowser(context, componentName, (FrameworkConnectionCallback)browserCompat.callback, this.rootHints);
    }
}
