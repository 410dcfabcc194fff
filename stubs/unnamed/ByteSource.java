// Stand-in for okio.Source under its shrunk name: a stream of bytes. Wraps the real source.
package unnamed;

public final class ByteSource {
    public final okio.Source source;

    public ByteSource(okio.Source source) {
        this.source = source;
    }
}
