// Stand-in for okio.FileSystem under its shrunk name: the operations a file system offers, named
// as the decompiled ForwardingFileSystem (DelegatingNodeVisitor) overrides them. append opens a
// sink appending to a file, bind moves atomically, unbind creates a directory, remove deletes,
// children lists a directory, infoOrNull reads metadata, openHandle opens read-only, enterAll
// opens a sink that creates the file, openSource opens a source. isEntered tells whether a path
// exists.
package unnamed;

import java.util.List;

public abstract class NodeVisitor {
    public abstract Resolution append(ProfilePath path);

    public abstract void bind(ProfilePath source, ProfilePath target);

    public abstract void unbind(ProfilePath path);

    public abstract void remove(ProfilePath path);

    public abstract List children(ProfilePath parent);

    public abstract PathInfo infoOrNull(ProfilePath path);

    public abstract NodeHandle openHandle(ProfilePath path);

    public abstract Resolution enterAll(ProfilePath path);

    public abstract NodeSource openSource(ProfilePath path);

    public final boolean isEntered(ProfilePath path) {
        return infoOrNull(path) != null;
    }
}
