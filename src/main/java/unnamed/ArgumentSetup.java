/*
 * Sets up one navigation argument per kind: invoke receives the route's argument builder and sets
 * its type and, for optional arguments, nullability and a default. The kind is fixed at
 * construction, so each call on one instance applies the same setup. A kind with no case of its
 * own gets a required string.
 */
package unnamed;

import kotlin.Unit;

/**
 * The navArgument blocks of the app's routes, picked by kind: each sets the argument's type,
 * nullability and default.
 */
public final class ArgumentSetup implements Callback1 {
    public final int kind;

    public ArgumentSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ArgumentBuilder builder = (ArgumentBuilder) obj;
        switch (kind) {
            // audio_playback: startIndex, shuffle, playlistId
            case 0:
                // Kind 0 is an integer defaulting to 0, so a route without it starts at the first
                // item.
                builder.type = "integer";
                builder.setDefaultValue(0);
                break;
            case 1:
                builder.type = "boolean";
                builder.setDefaultValue(false);
                break;
            case 2:
                builder.type = "string";
                // Nullable with a null default, so a route may leave the argument out.
                builder.nullable = true;
                builder.setDefaultValue(null);
                break;
            // video_playback: contentId, season, episode, quality
            case 3:
                // No default here: the route must supply this string.
                builder.type = "string";
                break;
            case 4:
            case 5:
                // Kinds 4 and 5 share one setup: an integer that reads -1 when absent, as kind 13
                // does.
                builder.type = "integer";
                builder.setDefaultValue(-1);
                break;
            case 6:
                builder.type = "string";
                builder.nullable = true;
                builder.setDefaultValue(null);
                break;
            // search: query
            case 7:
                builder.type = "string";
                builder.nullable = true;
                builder.setDefaultValue(null);
                break;
            // single and album: contentId
            case 8:
            case 9:
                builder.type = "string";
                break;
            // album: trackIndex
            case 13:
                builder.type = "integer";
                builder.setDefaultValue(-1);
                break;
            // movie, series, artist, content_list listType, audio_playback contentId
            case 22:
            case 23:
            case 24:
            case 25:
            case 29:
                builder.type = "string";
                break;
            // content_list: title, genre, preset
            case 26:
            case 27:
            case 28:
                builder.type = "string";
                builder.nullable = true;
                builder.setDefaultValue(null);
                break;
            // Kinds without a case, such as 10 or 14, land here as a required string.
            default:
                builder.type = "string";
                break;
        }
        // Returns Unit because the builder block is a Kotlin function returning Unit.
        return Unit.INSTANCE;
    }
}
