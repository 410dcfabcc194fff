// Stand-in for the queued write of OkHttp's degraded-connection ping: writes one PING frame
// through the session's writer. A failed write closes the session.
package unnamed;

import java.io.IOException;

public final class PingSendTask extends QueueTask {
    /** Payload of the degraded ping (Http2Connection.DEGRADED_PING). */
    public static final int DEGRADED_PING = 2;

    public final int kind;
    public final PeerSession session;

    public PingSendTask(int kind, PeerSession session, String name) {
        super(name, true);
        this.kind = kind;
        this.session = session;
    }

    @Override
    public long runOnce() {
        try {
            session.writer.ping(false, DEGRADED_PING, kind);
        } catch (IOException e) {
            // 1 is PROTOCOL_ERROR, as OkHttp fails a connection it cannot write to.
            session.close(1, 1, e);
        }
        return -1L;
    }
}
