// Stand-in for okio.Path under its shrunk name: a file-system path, compared and sorted as okio
// does. Wraps the real okio.Path.
package unnamed;

public final class ProfilePath implements Comparable<ProfilePath> {
    public static final String separator = okio.Path.DIRECTORY_SEPARATOR;

    public final okio.Path path;
    /** The path's text as UTF-8 bytes, as okio keeps it. */
    public final ByteSeq bytes;

    public ProfilePath(okio.Path path) {
        this.path = path;
        this.bytes = new ByteSeq(okio.ByteString.encodeUtf8(path.toString()));
    }

    /** The Windows volume letter, or null. */
    public Character getRoot() {
        return path.volumeLetter();
    }

    /** Null for a root or a single name. */
    public ProfilePath getParent() {
        okio.Path parent = path.parent();
        return parent == null ? null : new ProfilePath(parent);
    }

    @Override
    public int compareTo(ProfilePath other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProfilePath && ((ProfilePath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
