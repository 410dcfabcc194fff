// Stand-in for okio.Source under this name: where a file's bytes are read from. Wraps the real
// source.
package unnamed;

public final class NodeSource {
    public final okio.Source source;

    public NodeSource(okio.Source source) {
        this.source = source;
    }
}
