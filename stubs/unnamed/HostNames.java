// Stand-in for OkHttp's host canonicalization (okhttp3.internal.HostnamesKt) under this name.
package unnamed;

import okhttp3.internal.HostnamesKt;

public final class HostNames {
    private HostNames() {
    }

    public static String toCanonicalHost(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }
}
