// Stand-in for okhttp3.internal.http2.Header: one HPACK header (name, value) and its table size
// (32 + name and value lengths, as HPACK counts it).
package unnamed;

public final class HeaderEntry {
    public static final ByteString PSEUDO_PREFIX = new ByteString(okhttp3.internal.http2.Header.PSEUDO_PREFIX);
    /** The one pseudo header the encoder still indexes. */
    public static final ByteString INDEXABLE_PSEUDO_NAME = new ByteString(okhttp3.internal.http2.Header.TARGET_AUTHORITY);

    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }
}
