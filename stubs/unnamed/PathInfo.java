// Stand-in for okio.FileMetadata under this name: what a file system knows of one path (regular
// file or directory, symlink target, size, times in epoch milliseconds, extras).
package unnamed;

import java.util.Map;

public final class PathInfo {
    public final boolean regular;
    public final boolean directory;
    public final ProfilePath target;
    public final Long size;
    public final Long createdAt;
    public final Long modifiedAt;
    public final Long accessedAt;
    public final Map extras;

    public PathInfo(boolean regular, boolean directory, ProfilePath target, Long size, Long createdAt,
            Long modifiedAt, Long accessedAt, Map extras) {
        this.regular = regular;
        this.directory = directory;
        this.target = target;
        this.size = size;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.accessedAt = accessedAt;
        this.extras = extras;
    }
}
