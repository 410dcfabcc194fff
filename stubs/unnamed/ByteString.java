// Stand-in for okio.ByteString under the names the HPACK code uses: an immutable byte sequence.
// Wraps the real okio.ByteString.
package unnamed;

public class ByteString {
    public final okio.ByteString bytes;

    public ByteString(okio.ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public byte byteAt(int index) {
        return bytes.getByte(index);
    }

    /** ASCII letters lowercased; other bytes kept. */
    public ByteString lowercase() {
        return new ByteString(bytes.toAsciiLowercase());
    }

    /** True when byteCount bytes from offset equal the first byteCount bytes of other. */
    public boolean rangeEquals(int offset, ByteString other, int byteCount) {
        return bytes.rangeEquals(offset, other.bytes, 0, byteCount);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && ((ByteString) other).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public String toString() {
        return bytes.toString();
    }
}
