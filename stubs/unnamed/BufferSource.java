// Stand-in for okio.BufferedSource under its shrunk name: reads bytes into a BitBuffer. Wraps the
// real okio source.
package unnamed;

import java.io.IOException;

public final class BufferSource {
    public final okio.BufferedSource source;

    public BufferSource(okio.BufferedSource source) {
        this.source = source;
    }

    /** Up to byteCount bytes into sink; -1 at end of stream. */
    public long read(BitBuffer sink, long byteCount) {
        try {
            long read = source.read(sink.buffer, byteCount);
            sink.sync();
            return read;
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
    }

    public void close() {
        try {
            source.close();
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
    }
}
