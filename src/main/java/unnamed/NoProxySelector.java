/*
 * Proxy selector that sends every request directly: each URI gets the single NO_PROXY entry, and
 * failed connections are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }

    @Override
    public final List<Proxy> select(URI uri) {
        // A null URI raises a NullPointerException with a message instead of returning a list.
        if (uri != null) {
            return ListFactory.singletonList(Proxy.NO_PROXY);
        }
        Errors.throwNullPointer("uri must not be null");
        return null;
    }
}
