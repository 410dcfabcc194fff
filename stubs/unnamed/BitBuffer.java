// Stand-in for okio.Buffer under its shrunk name: a growable byte buffer. Wraps the real
// okio.Buffer; size mirrors its byte count after every call made through this class.
package unnamed;

import java.io.EOFException;

public final class BitBuffer {
    public final okio.Buffer buffer = new okio.Buffer();
    public long size;

    void sync() {
        this.size = buffer.size();
    }

    public void writeByte(int value) {
        buffer.writeByte(value);
        sync();
    }

    public void writeInt(int value) {
        buffer.writeInt(value);
        sync();
    }

    public void writeUtf8(String text) {
        buffer.writeUtf8(text);
        sync();
    }

    public void writeText(String text) {
        writeUtf8(text);
    }

    public void write(ByteString bytes) {
        buffer.write(bytes.bytes);
        sync();
    }

    /** Reads and removes everything, decoded as UTF-8. */
    public String readText() {
        String text = buffer.readUtf8();
        sync();
        return text;
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        byte[] bytes = buffer.readByteArray(byteCount);
        sync();
        return bytes;
    }

    public ByteString readByteString(long byteCount) {
        try {
            ByteString bytes = new ByteString(buffer.readByteString(byteCount));
            sync();
            return bytes;
        } catch (EOFException e) {
            throw new WrappedIOException(e);
        }
    }
}
