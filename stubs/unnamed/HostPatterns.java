// Stand-in for OkHttp's host patterns (okhttp3.internal.Util) under this name: IP_ADDRESS matches
// what may be parsed as an IP address; hands on to OkHttp's canParseAsIpAddress.
package unnamed;

import okhttp3.internal.Util;

public final class HostPatterns {
    public static final IpAddressPattern IP_ADDRESS = new IpAddressPattern();

    public static final class IpAddressPattern {
        public boolean matches(String host) {
            return Util.canParseAsIpAddress(host);
        }
    }

    private HostPatterns() {
    }
}
