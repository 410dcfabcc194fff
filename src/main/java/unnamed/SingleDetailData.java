package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the single's page lists besides the single: its albums, playlists, similar songs, and whether it has a video. */
public final class SingleDetailData {
    public final ArrayList albums;
    public final ArrayList playlists;
    public final List similarSongs;
    public final boolean hasVideo;

    public SingleDetailData(List albums, List playlists, List similarSongs, boolean hasVideo) {
        this.albums = new ArrayList(albums);
        this.playlists = new ArrayList(playlists);
        this.similarSongs = similarSongs;
        this.hasVideo = hasVideo;
    }
}
