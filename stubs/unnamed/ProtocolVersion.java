// Stand-in for okhttp3.Protocol under the name the app uses: each constant hands on to OkHttp's
// own protocol and carries its ALPN name.
package unnamed;

import okhttp3.Protocol;

public enum ProtocolVersion {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1),
    SPDY_3(Protocol.SPDY_3),
    HTTP_2(Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(Protocol.QUIC);

    public final Protocol protocol;
    public final String protocolName;

    ProtocolVersion(Protocol protocol) {
        this.protocol = protocol;
        this.protocolName = protocol.toString();
    }
}
