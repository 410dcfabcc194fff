// Stand-in for okhttp3.internal.http2.Http2Stream as the connection's reader uses it: its stream
// id, how many bytes may still be written (writeLimit), and closing it with an error code.
package unnamed;

import java.io.IOException;

public class StreamState {
    public final int id;
    public final Http2Session session;
    public long writeLimit;
    public int errorCode = -1;
    public IOException errorException;

    public StreamState(int id, Http2Session session) {
        this.id = id;
        this.session = session;
        this.writeLimit = session.peerSettings.windowSize();
    }

    /** Closes the stream with errorCode (2 is INTERNAL_ERROR) and tells the peer. */
    public void closeWith(IOException cause, int errorCode) throws IOException {
        synchronized (this) {
            if (this.errorCode != -1) {
                return;
            }
            this.errorCode = errorCode;
            this.errorException = cause;
            notifyAll();
        }
        session.streams.remove(id);
        session.writer.rstStream(id, errorCode);
    }
}
