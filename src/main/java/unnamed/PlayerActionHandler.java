package unnamed;

/**
 * Carries out what a detail page's player controls ask for: a quality picker opens the video player
 * on the item (its season and episode when given) with the first offered quality; any other action
 * runs onOther.
 */
public final class PlayerActionHandler {
    private PlayerActionHandler() {
    }

    public static void handle(PlayerAction action, NavigationCallback navigation, VideoPlaybackSession session, String contentId,
                              Integer season, Integer episode, Callback0 onOther) {
        if (action instanceof ShowQualityPicker) {
            java.util.ArrayList options = ((ShowQualityPicker) action).options;
            StringBuilder route = new StringBuilder("video_playback/").append(android.net.Uri.encode(contentId));
            route.append("?season=").append(season == null ? -1 : season).append("&episode=").append(episode == null ? -1 : episode);
            if (!options.isEmpty() && options.get(0) instanceof StreamOption) {
                route.append("&quality=").append(android.net.Uri.encode(((StreamOption) options.get(0)).quality));
            }
            NavigationCallback.navigate(navigation, route.toString());
        } else {
            onOther.invoke();
        }
    }
}
