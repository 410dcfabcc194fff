// Stand-in for okio.FileHandle under this name: random access to an open file. Wraps the real one.
package unnamed;

public final class NodeHandle {
    public final okio.FileHandle handle;

    public NodeHandle(okio.FileHandle handle) {
        this.handle = handle;
    }
}
