// Stand-in for okio.Sink under this name: where a file's bytes are written. Wraps the real sink.
package unnamed;

public final class Resolution {
    public final okio.Sink sink;

    public Resolution(okio.Sink sink) {
        this.sink = sink;
    }
}
