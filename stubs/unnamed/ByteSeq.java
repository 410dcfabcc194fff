// Stand-in for okio.ByteString as okio's path code uses it, under the name the app uses: the
// ByteString stand-in (which wraps the real okio.ByteString) with the path code's members.
package unnamed;

public final class ByteSeq extends ByteString {
    public static final ByteSeq EMPTY = new ByteSeq(okio.ByteString.EMPTY);

    public ByteSeq(okio.ByteString bytes) {
        super(bytes);
    }

    /** The index of the last occurrence of separator, or -1. */
    public static int indexOfSeparator(ByteSeq seq, ByteSeq separator) {
        return seq.bytes.lastIndexOf(separator.bytes);
    }

    /**
     * The bytes from beginIndex to endIndex; bit 2 of defaults leaves endIndex at the end, as
     * Kotlin's default-argument call does.
     */
    public static ByteSeq subPath(ByteSeq seq, int beginIndex, int endIndex, int defaults) {
        if ((defaults & 2) != 0) {
            endIndex = seq.bytes.size();
        }
        return new ByteSeq(seq.bytes.substring(beginIndex, endIndex));
    }

    public int segmentCount() {
        return bytes.size();
    }

    public String utf8() {
        return bytes.utf8();
    }
}
