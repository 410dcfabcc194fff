// Stand-in for okio's path internals under the name the app uses: the two directory separators and
// a path read from a buffer. Hands on to okio.Path.
package unnamed;

public final class PathConstants {
    public static final ByteSeq PRIMARY_SEPARATOR = new ByteSeq(okio.ByteString.encodeUtf8("/"));
    public static final ByteSeq SECONDARY_SEPARATOR = new ByteSeq(okio.ByteString.encodeUtf8("\\"));

    /** Reads the whole buffer as the path's text; normalize resolves "." and ".." segments. */
    public static ProfilePath fromBuffer(BitBuffer buffer, boolean normalize) {
        return new ProfilePath(okio.Path.get(buffer.readText(), normalize));
    }

    private PathConstants() {
    }
}
