/*
 * Bundles the app's navigation callbacks into one class: caseIndex, set at construction, picks
 * which action invoke runs on its single argument. Most cases open a content item, and a few open
 * an artist page or a genre-filtered list. Case 18 registers every screen route on a graph
 * builder, and any other index navigates back. Each case null-checks its argument before acting
 * and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Implements the one-argument callback type, so each instance can be passed wherever a Callback1
 * is expected, one instance per action.
 */
public final class NavGraphBuilderLambda implements Callback1 {
    /**
     * Chosen once at construction; cases 0 to 21 have their own branch and any other value reaches
     * the default.
     */
    public final int caseIndex;
    public final NavigationCallback navController;

    /**
     * The navigation callback comes first and the case index second, the reverse of the field
     * order.
     */
    public NavGraphBuilderLambda(NavigationCallback navigationCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navigationCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each branch casts obj to the type it expects, so passing the wrong type for the index
        // throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                AlbumDetailData model = (AlbumDetailData) obj;
                // getClass() serves as a null check: a null model throws before any navigation.
                model.getClass();
                // Cases 0, 3 to 7, 9 to 12, 14, 17, 20 and 21 all do this same thing, opening the
                // given item with a null third argument.
                NavigationActions.openContent(this.navController, model, null);
                return unit;
            case 1:
                String albumId = (String) obj;
                albumId.getClass();
                // Builds a path that fits the artist/{contentId} route registered in case 18; case
                // 15 does the same.
                NavigationCallback.navigate(this.navController, "artist/" + albumId);
                return unit;
            case 2:
                MusicGenreLink link = (MusicGenreLink) obj;
                link.getClass();
                // Genre links open the content list with a list type, a title made of a fixed
                // prefix plus the link's name, and the link's slug. Cases 8, 13 and 16 do the same
                // with movies, series and singles and their own prefixes.
                NavigationActions.openContentList(this.navController, "albums", "\u0622\u0644\u0628\u0648\u0645\u200c\u0647\u0627\u06cc " + link.name, link.slug, null, 8);
                return unit;
            case 3:
                AlbumDetailData model2 = (AlbumDetailData) obj;
                model2.getClass();
                NavigationActions.openContent(this.navController, model2, null);
                return unit;
            case 4:
                AlbumDetailData model3 = (AlbumDetailData) obj;
                model3.getClass();
                NavigationActions.openContent(this.navController, model3, null);
                return unit;
            case 5:
                AlbumDetailData model4 = (AlbumDetailData) obj;
                model4.getClass();
                NavigationActions.openContent(this.navController, model4, null);
                return unit;
            case 6:
                AlbumDetailData model5 = (AlbumDetailData) obj;
                model5.getClass();
                NavigationActions.openContent(this.navController, model5, null);
                return unit;
            case 7:
                AlbumDetailData model6 = (AlbumDetailData) obj;
                model6.getClass();
                NavigationActions.openContent(this.navController, model6, null);
                return unit;
            case 8:
                MusicGenreLink link2 = (MusicGenreLink) obj;
                link2.getClass();
                NavigationActions.openContentList(this.navController, "movies", "\u0641\u06cc\u0644\u0645\u200c\u0647\u0627\u06cc " + link2.name, link2.slug, null, 8);
                return unit;
            case 9:
                AlbumDetailData model7 = (AlbumDetailData) obj;
                model7.getClass();
                NavigationActions.openContent(this.navController, model7, null);
                return unit;
            case 10:
                AlbumDetailData model8 = (AlbumDetailData) obj;
                model8.getClass();
                NavigationActions.openContent(this.navController, model8, null);
                return unit;
            case 11:
                AlbumDetailData model9 = (AlbumDetailData) obj;
                model9.getClass();
                NavigationActions.openContent(this.navController, model9, null);
                return unit;
            case 12:
                AlbumDetailData model10 = (AlbumDetailData) obj;
                model10.getClass();
                NavigationActions.openContent(this.navController, model10, null);
                return unit;
            case 13:
                MusicGenreLink link3 = (MusicGenreLink) obj;
                link3.getClass();
                NavigationActions.openContentList(this.navController, "series", "\u0633\u0631\u06cc\u0627\u0644\u200c\u0647\u0627\u06cc " + link3.name, link3.slug, null, 8);
                return unit;
            case 14:
                AlbumDetailData model11 = (AlbumDetailData) obj;
                model11.getClass();
                NavigationActions.openContent(this.navController, model11, null);
                return unit;
            case 15:
                String albumId2 = (String) obj;
                albumId2.getClass();
                NavigationCallback.navigate(this.navController, "artist/" + albumId2);
                return unit;
            case 16:
                MusicGenreLink link4 = (MusicGenreLink) obj;
                link4.getClass();
                NavigationActions.openContentList(this.navController, "singles", "\u062a\u06a9\u200c\u0622\u0647\u0646\u06af\u200c\u0647\u0627\u06cc " + link4.name, link4.slug, null, 8);
                return unit;
            case 17:
                AlbumDetailData model12 = (AlbumDetailData) obj;
                model12.getClass();
                NavigationActions.openContent(this.navController, model12, null);
                return unit;
            case 18:
                NavGraphSpec builder = (NavGraphSpec) obj;
                // The builder is null-checked before any route is added, so a null builder
                // registers nothing.
                builder.getClass();
                // Registers sixteen routes, each with a route pattern, its declared arguments or
                // null, and a ComposableBlock around a RouteScreen. The RouteScreen case numbers
                // run from 0 to 15 with no repeats, so each route gets a different one.
                ComposeUiUtils.addHeaderedRequest(builder, "splash", null, new ComposableBlock(-871993880, true, new RouteScreen(this.navController, 15)), 254);
                ComposeUiUtils.addHeaderedRequest(builder, "home", null, new ComposableBlock(-880161569, true, new RouteScreen(this.navController, 4)), 254);
                ComposeUiUtils.addHeaderedRequest(builder, "musics", null, new ComposableBlock(-1448133792, true, new RouteScreen(this.navController, 7)), 254);
                ComposeUiUtils.addHeaderedRequest(builder, "movies", null, new ComposableBlock(-2016106015, true, new RouteScreen(this.navController, 11)), 254);
                // Each name in braces has a matching NavArguments entry in the list, as in every
                // route here with arguments. Calls with an argument list pass 252 as the last
                // value, and calls without one pass 254.
                ComposeUiUtils.addHeaderedRequest(builder, "search?query={query}", ListFactory.listOf(NavArguments.create("query", new ArgumentSetup(7))), new ComposableBlock(1710889058, true, new RouteScreen(this.navController, 12)), 252);
                ComposeUiUtils.addHeaderedRequest(builder, "profile", null, new ComposableBlock(1142916835, true, new RouteScreen(this.navController, 13)), 254);
                // contentId is a path segment, so a path such as single/42 fills contentId with
                // 42.
                ComposeUiUtils.addHeaderedRequest(builder, "single/{contentId}", ListFactory.listOf(NavArguments.create("contentId", new ArgumentSetup(8))), new ComposableBlock(574944612, true, new RouteScreen(this.navController, 14)), 252);
                ComposeUiUtils.addHeaderedRequest(builder, "album/{contentId}?trackIndex={trackIndex}", ListFactory.listOfAll(new NamedArgument[]{NavArguments.create("contentId", new ArgumentSetup(9)), NavArguments.create("trackIndex", new ArgumentSetup(13))}), new ComposableBlock(6972389, true, new RouteScreen(this.navController, 0)), 252);
                ComposeUiUtils.addHeaderedRequest(builder, "movie/{contentId}", ListFactory.listOf(NavArguments.create("contentId", new ArgumentSetup(22))), new ComposableBlock(-560999834, true, new RouteScreen(this.navController, 1)), 252);
                ComposeUiUtils.addHeaderedRequest(builder, "series/{contentId}", ListFactory.listOf(NavArguments.create("contentId", new ArgumentSetup(23))), new ComposableBlock(-1128972057, true, new RouteScreen(this.navController, 2)), 252);
                ComposeUiUtils.addHeaderedRequest(builder, "artist/{contentId}", ListFactory.listOf(NavArguments.create("contentId", new ArgumentSetup(24))), new ComposableBlock(2112831187, true, new RouteScreen(this.navController, 3)), 252);
                // listType sits in the path, while title, genre and preset are query parameters
                // after the question mark.
                ComposeUiUtils.addHeaderedRequest(builder, "content_list/{listType}?title={title}&genre={genre}&preset={preset}", ListFactory.listOfAll(new NamedArgument[]{NavArguments.create("listType", new ArgumentSetup(25)), NavArguments.create("title", new ArgumentSetup(26)), NavArguments.create("genre", new ArgumentSetup(27)), NavArguments.create("preset", new ArgumentSetup(28))}), new ComposableBlock(1544858964, true, new RouteScreen(this.navController, 5)), 252);
                // startIndex, shuffle and playlistId follow the question mark, so they are query
                // parameters rather than path segments; video playback uses the same shape.
                ComposeUiUtils.addHeaderedRequest(builder, "audio_playback/{contentId}?startIndex={startIndex}&shuffle={shuffle}&playlistId={playlistId}", ListFactory.listOfAll(new NamedArgument[]{NavArguments.create("contentId", new ArgumentSetup(29)), NavArguments.create("startIndex", new ArgumentSetup(0)), NavArguments.create("shuffle", new ArgumentSetup(1)), NavArguments.create("playlistId", new ArgumentSetup(2))}), new ComposableBlock(976886741, true, new RouteScreen(this.navController, 6)), 252);
                ComposeUiUtils.addHeaderedRequest(builder, "video_playback/{contentId}?season={season}&episode={episode}&quality={quality}", ListFactory.listOfAll(new NamedArgument[]{NavArguments.create("contentId", new ArgumentSetup(3)), NavArguments.create("season", new ArgumentSetup(4)), NavArguments.create("episode", new ArgumentSetup(5)), NavArguments.create("quality", new ArgumentSetup(6))}), new ComposableBlock(408914518, true, new RouteScreen(this.navController, 8)), 252);
                ComposeUiUtils.addHeaderedRequest(builder, "get_premium", null, new ComposableBlock(-159057705, true, new RouteScreen(this.navController, 9)), 254);
                ComposeUiUtils.addHeaderedRequest(builder, "error", null, new ComposableBlock(-727029928, true, new RouteScreen(this.navController, 10)), 254);
                return unit;
            case 19:
                AlbumDetailData album = (AlbumDetailData) obj;
                album.getClass();
                // The album's tracks are queued from the first: its id names the list, as on the
                // other album cases.
                NavigationActions.openById(this.navController, album.id, 0, null, album.id, 30);
                return unit;
            case 20:
                AlbumDetailData contents = (AlbumDetailData) obj;
                contents.getClass();
                NavigationActions.openContent(this.navController, contents, null);
                return unit;
            case 21:
                AlbumDetailData track = (AlbumDetailData) obj;
                track.getClass();
                NavigationActions.openContent(this.navController, track, null);
                return unit;
            default:
                ((List) obj).getClass();
                this.navController.navigateBack();
                return unit;
        }
    }
}
