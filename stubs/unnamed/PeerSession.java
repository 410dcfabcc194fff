// Stand-in for okhttp3.internal.http2.Http2Connection as a stream's timeout uses it: the
// degraded-ping counters (a ping is outstanding while pongsReceived < pingsSent), the pong
// deadline and the queue its frame writes go through.
package unnamed;

public class PeerSession extends Http2Session {
    public final String connectionName;
    public final WorkQueue writerQueue;
    public long pingsSent;
    public long pongsReceived;
    public long pongDeadlineNanos;

    public PeerSession(String connectionName, Listener listener, okio.BufferedSink sink) {
        super(connectionName, listener, sink);
        this.connectionName = connectionName;
        this.writerQueue = new WorkQueue(connectionName + " writer");
    }

    /** The peer answered a ping. */
    public synchronized void pongReceived() {
        pongsReceived++;
        notifyAll();
    }
}
