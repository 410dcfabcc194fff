// Stand-in for okhttp3.internal.http2.Http2Stream as its timeout uses it: the stream's session and
// closeLater, which records the error code once and sends RST_STREAM on the writer queue.
package unnamed;

import java.io.IOException;

public final class DataStream {
    public final int id;
    public final PeerSession session;
    public int errorCode = -1;

    public DataStream(int id, PeerSession session) {
        this.id = id;
        this.session = session;
    }

    public void closeLater(int errorCode) {
        synchronized (this) {
            if (this.errorCode != -1) {
                return;
            }
            this.errorCode = errorCode;
            notifyAll();
        }
        session.writerQueue.schedule(new QueueTask(session.connectionName + "[" + id + "] writeSynReset", true) {
            @Override
            public long runOnce() {
                try {
                    session.writer.rstStream(id, errorCode);
                } catch (IOException e) {
                    session.close(1, 1, e);
                }
                return -1L;
            }
        }, 0L);
    }
}
