package unnamed;

import android.net.Uri;

/**
 * The routes the screens open: an item's detail page by its type, a filtered content list, and
 * audio playback of an album or a single.
 */
public final class NavigationActions {
    private NavigationActions() {
    }

    /** The detail route of an item: movie/, series/, single/, album/ or artist/ with its id. */
    public static String detailRoute(ContentId item) {
        String id = Uri.encode(item.id);
        switch (item.type) {
            case SERIES:
                return "series/" + id;
            case SINGLE:
                return "single/" + id;
            case ALBUM:
                return "album/" + id;
            case ARTIST:
                return "artist/" + id;
            default:
                return "movie/" + id;
        }
    }

    /** Opens the item's detail page. */
    public static void openContent(NavigationCallback navigation, ContentId item, Callback1 options) {
        navigation.navigate(detailRoute(item), options);
    }

    /**
     * Opens the content list of listType ("movies", "series", "albums", "singles") with its title,
     * and the genre and preset filters when given.
     */
    public static void openContentList(NavigationCallback navigation, String listType, String title, String genre, String preset, int mask) {
        StringBuilder route = new StringBuilder("content_list/").append(Uri.encode(listType));
        route.append("?title=").append(Uri.encode(title == null ? "" : title));
        if (genre != null) {
            route.append("&genre=").append(Uri.encode(genre));
        }
        if (preset != null) {
            route.append("&preset=").append(Uri.encode(preset));
        }
        navigation.navigate(route.toString(), null);
    }

    /**
     * Plays an album or a single from startIndex, shuffled or not, or a playlist's tracks when
     * playlistId is given.
     */
    public static void openById(NavigationCallback navigation, String contentId, int startIndex, Boolean shuffle, String playlistId, int mask) {
        StringBuilder route = new StringBuilder("audio_playback/").append(Uri.encode(contentId));
        route.append("?startIndex=").append(Math.max(startIndex, 0));
        route.append("&shuffle=").append(shuffle != null && shuffle);
        if (playlistId != null) {
            route.append("&playlistId=").append(Uri.encode(playlistId));
        }
        navigation.navigate(route.toString(), null);
    }
}
