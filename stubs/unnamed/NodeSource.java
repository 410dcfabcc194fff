// Stand-in for okio.Source under this name: where a file's bytes are read from. Wraps the real
// source. Where a modifier element reads it, it also holds that element's node.
package unnamed;

public final class NodeSource {
    public final okio.Source source;

    /** The modifier node a node-source element hands out (the element's create() returns it). */
    public final SourceNode node = new SourceNode();

    public NodeSource(okio.Source source) {
        this.source = source;
    }
}
