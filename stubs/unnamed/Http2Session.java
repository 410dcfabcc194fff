// Stand-in for okhttp3.internal.http2.Http2Connection as its reader tasks use it: the peer's
// settings, the open streams, the frame writer, the listener and the queue that runs its tasks.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class Http2Session {
    public final String name;
    public final Listener listener;
    public final FrameWriter writer;
    public final WorkQueue taskQueue;
    public final Map<Integer, StreamState> streams = new LinkedHashMap<>();
    public PeerSettings peerSettings = new PeerSettings();
    public boolean closed;

    public Http2Session(String name, Listener listener, okio.BufferedSink sink) {
        this.name = name;
        this.listener = listener;
        this.writer = new FrameWriter(sink);
        this.taskQueue = new WorkQueue(name);
    }

    /** Closes every stream with streamCode and the connection with connectionCode. */
    public void close(int connectionCode, int streamCode, IOException cause) {
        StreamState[] open;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            open = streams.values().toArray(new StreamState[0]);
            streams.clear();
        }
        for (StreamState stream : open) {
            try {
                stream.closeWith(cause, streamCode);
            } catch (IOException ignored) {
            }
        }
        try {
            writer.goAway(connectionCode);
        } catch (IOException ignored) {
        }
        taskQueue.shutdown();
    }

    public interface Listener {
        void onStream(StreamState stream) throws IOException;

        void onSettings(Http2Session session, PeerSettings settings);
    }

    /** Writes HTTP/2 frames: 9-byte header (length, type, flags, stream id), then the payload. */
    public static final class FrameWriter {
        public final okio.BufferedSink sink;

        public FrameWriter(okio.BufferedSink sink) {
            this.sink = sink;
        }

        private void header(int length, int type, int flags, int streamId) throws IOException {
            sink.writeByte((length >>> 16) & 0xff);
            sink.writeByte((length >>> 8) & 0xff);
            sink.writeByte(length & 0xff);
            sink.writeByte(type);
            sink.writeByte(flags);
            sink.writeInt(streamId & 0x7fffffff);
        }

        /** Acknowledges the peer's settings (a SETTINGS frame with the ACK flag). */
        public synchronized void applySettings(PeerSettings settings) throws IOException {
            header(0, 4, 1, 0);
            sink.flush();
        }

        public synchronized void ping(boolean ack, int payload1, int payload2) throws IOException {
            header(8, 6, ack ? 1 : 0, 0);
            sink.writeInt(payload1);
            sink.writeInt(payload2);
            sink.flush();
        }

        public synchronized void rstStream(int streamId, int errorCode) throws IOException {
            header(4, 3, 0, streamId);
            sink.writeInt(errorCode);
            sink.flush();
        }

        public synchronized void goAway(int errorCode) throws IOException {
            header(8, 7, 0, 0);
            sink.writeInt(0);
            sink.writeInt(errorCode);
            sink.flush();
        }
    }
}
