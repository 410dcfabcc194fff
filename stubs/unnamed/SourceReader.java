// Stand-in for okio's RealBufferedSource under its shrunk name: buffered reads from a ByteSource.
// Hands on to the real okio buffering; an early end of stream throws (as EOFException, wrapped).
package unnamed;

import java.io.IOException;
import okio.BufferedSource;
import okio.Okio;

public final class SourceReader {
    public final BufferedSource source;

    public SourceReader(ByteSource source) {
        this.source = Okio.buffer(source.source);
    }

    public byte readByte() {
        try {
            return source.readByte();
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
    }

    public ByteString readByteString(long byteCount) {
        try {
            return new ByteString(source.readByteString(byteCount));
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
    }
}
