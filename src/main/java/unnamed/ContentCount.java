package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the album page lists: its tracks (items), more albums, singles and playlists. */
public final class ContentCount {
    public final ArrayList tracks;
    /** The tracks under the name the track rows use. */
    public final ArrayList items;
    public final ArrayList albums;
    public final ArrayList singles;
    public final List playlists;

    public ContentCount(List tracks, List albums, List singles, List playlists) {
        this.tracks = new ArrayList(tracks);
        this.items = this.tracks;
        this.albums = new ArrayList(albums);
        this.singles = new ArrayList(singles);
        this.playlists = playlists;
    }
}
