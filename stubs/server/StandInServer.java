// Backend stand-in server: stands for the app's remote API, which can't be had here. A small HTTP
// server on 127.0.0.1 (JDK only) that serves the app config, the content API (IroApiService), the
// account and like API (UserApiService, StatsApiService), a billing stand-in that always answers
// unpaid/refused, and small media files. Every answer is computed from catalog.json and the
// request; users, tokens, likes and playlists live in memory (Accounts).
// Start: mvn -q -o compile exec:java@server -Dserver.port=8777   (the app: -Devdaza.configUrl=http://127.0.0.1:8777/appconfig)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class StandInServer {
    static final String[] VIDEO_QUALITIES = {"480", "720", "1080"}, AUDIO_QUALITIES = {"128", "320"};

    /** An error answer: the status code and the message sent as {"success":false,"message":...}. */
    static final class Http extends RuntimeException {
        final int code;

        Http(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Req {
        String method, path;
        final Map<String, String> q = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        Accounts.User user;

        String q(String k) { return q.get(k); }

        int page() {
            try { return Math.max(1, Integer.parseInt(q.getOrDefault("page", "1"))); } catch (NumberFormatException e) { return 1; }
        }

        Accounts.User signedIn() {
            if (user == null) throw new Http(401, "لطفاً وارد حساب خود شوید.");
            return user;
        }
    }

    private final HttpServer http;
    private final Map<String, Object> cat;
    private final String base;
    private final int pageSize;
    final Accounts accounts = new Accounts();
    /** listed posts (movies, series, singles, albums) by slug, in catalog order */
    private final Map<String, Map<String, Object>> posts = new LinkedHashMap<>();
    /** album tracks by slug, as posts of type singles that also name their album */
    private final Map<String, Map<String, Object>> tracks = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> genres = new LinkedHashMap<>(), countries = new LinkedHashMap<>(),
            people = new LinkedHashMap<>(), artists = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("catalog.json")) {
            cat = (Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        pageSize = ((Number) cat.get("pageSize")).intValue();
        index("genres", genres);
        index("countries", countries);
        index("people", people);
        index("artists", artists);
        index("posts", posts);
        // Each post's "tracks" array becomes stand-alone track entries keyed by track slug; a
        // track copies its album's fields, then its own fields override them.
        for (Map<String, Object> album : posts.values()) {
            int i = 0;
            for (Map<String, Object> t : maps(album.get("tracks"))) {
                Map<String, Object> track = new LinkedHashMap<>(album);
                track.remove("tracks");
                track.putAll(t);
                // Track ids are made up from the album: album id 7's third track gets 703. Views
                // and likes are fixed at 0 here, whatever the catalog says.
                track.put("id", ((Number) album.get("id")).longValue() * 100 + ++i);
                track.put("index", i);
                track.put("type", "singles");
                track.put("album", album.get("slug"));
                track.put("views", 0L);
                track.put("likes", 0L);
                tracks.put(str(t, "slug"), track);
            }
        }
        for (Map<String, Object> u : maps(cat.get("users"))) accounts.register(str(u, "email"), str(u, "password"), str(u, "name"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        // The base URL uses the port the socket actually got, so starting with port 0 still gives
        // a usable address.
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts the server on 127.0.0.1 at the port (0 picks a free one). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(Integer.getInteger("server.port", 8777));
        System.out.println("Stand-in server at " + s.base + " (config: " + s.configUrl() + ")");
        // The pool threads are daemons: keep the main thread alive until the process is stopped.
        try { Thread.currentThread().join(); } catch (InterruptedException e) { s.stop(); }
    }

    public String baseUrl() { return base; }

    public String configUrl() { return base + "appconfig"; }

    public void stop() { http.stop(0); }

    // ─── HTTP ────────────────────────────────────────────────────────────────

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            // Leading and trailing slashes are stripped, so "/home/" and "home" route alike. The
            // HTTP method is not checked except by the playlist routes, so GET and POST get the
            // same answer.
            r.path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int eq = kv.indexOf('=');
                // A pair without '=', or with an empty key, is dropped; a repeated key keeps its
                // last value.
                if (eq > 0) r.q.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The body is read as JSON whatever the Content-Type header says; anything but a JSON
            // object is refused with 400.
            if (!body.isBlank()) {
                Object parsed = Json.parse(body);
                if (!(parsed instanceof Map)) throw new Http(400, "A JSON object was expected.");
                r.body = (Map<String, Object>) parsed;
            }
            r.user = accounts.byToken(ex.getRequestHeaders().getFirst("Authorization"));
            answer = route(r);
        } catch (Http e) {
            code = e.code;
            answer = Json.obj("success", false, "message", e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            answer = Json.obj("success", false, "message", String.valueOf(e.getMessage()));
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (answer instanceof Object[]) { // {content type, bytes}
            type = (String) ((Object[]) answer)[0];
            bytes = (byte[]) ((Object[]) answer)[1];
        } else {
            bytes = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(Req r) throws IOException {
        String p = r.path;
        switch (p) {
            case "appconfig": return Json.obj("success", true, "message", "ok", "data", config());
            case "home": return ok(home());
            case "home/random": return ok(random());
            case "search/suggestion": return ok(suggest(str(r.body, "searchTerm"), str(r.body, "type")));
            // "Hot" is simply the top maxHorizontalListItems posts by catalog views, wrapped as a
            // one-page answer.
            case "movie/posts/hot": return whole(items(limit(sorted(list(this::video), "views"), maxList())));
            case "movie/posts": return page(items(filter(r, this::video)), r.page());
            case "movie/genres": return ok(list(this::video).stream().flatMap(x -> strings(x.get("genres")).stream())
                    .distinct().map(g -> str(genres.get(g), "titleFarsi")).collect(Collectors.toList()));
            case "movie/countries": return new ArrayList<>(countries.values());
            case "movie/posts/related": return whole(items(related(post(r.q("slug")), r.q("type"))));
            case "music/posts": return page(items(filter(r, x -> !video(x))), r.page());
            case "music/posts/related": return whole(items(related(musicPost(r.q("slug")), r.q("type"))));
            case "music/artists/relatedbyslug": return ok(relatedArtists(artist(r.q("slug"))));
            case "music/artists/works": return ok(items(works(artist(r.q("slug")))));
            case "auth/Signup": return signUp(r.body);
            case "auth/Signin": return accounts.issue(accounts.signIn(str(r.body, "email"), str(r.body, "password")));
            case "auth/Signin/refresh": return accounts.refresh(str(r.body, "refreshToken"));
            case "auth/Signin/revoke": accounts.revoke(str(r.body, "refreshToken")); return done();
            case "user/profile": return ok(Accounts.profile(r.signedIn()));
            case "user/playlists":
                if (r.method.equals("POST")) return createPlaylist(r.signedIn(), r.body);
                return ok(accounts.playlists(r.signedIn()).stream().map(this::playlist).collect(Collectors.toList()));
            case "user/playlists/rename": return editPlaylist(r, pl -> pl.name = nonBlank(str(r.body, "playlist_name")));
            case "user/playlists/tracks/add": return editPlaylist(r, pl -> {
                String slug = musicPost(str(r.body, "slug")).get("slug").toString();
                if (!pl.slugs.contains(slug)) pl.slugs.add(slug);
            });
            case "user/playlists/tracks/remove": return editPlaylist(r, pl -> pl.slugs.remove(str(r.body, "slug")));
            case "stats/like": return like(r);
            case "stats/like/state": {
                boolean liked = accounts.liked(sameUser(r, str(r.body, "user_id_str")), str(r.body, "type"), str(r.body, "slug"));
                return Json.obj("liked", liked, "data", Json.obj("liked", liked));
            }
            case "stats/likes": {
                Accounts.User u = sameUser(r, r.q("user_id_str"));
                String type = r.q("type");
                return ok(accounts.likes(u, type).stream().map(s -> likeItem(s, type)).filter(x -> x != null).collect(Collectors.toList()));
            }
            // Billing stand-in: no transfer or voucher is ever confirmed. A voucher is refused in the envelope
            // (success false), which redeemVoucher reads (orThrow).
            case "payment/card/check": r.signedIn(); throw new Http(402, "تراکنشی با این مبلغ از این کارت دریافت نشده است.");
            case "payment/voucher": r.signedIn(); return Json.obj("success", false, "message", "کد تخفیف معتبر نیست.");
            default:
        }
        // Detail routes take the slug from the last path segment: "movie/posts/abc" looks up
        // "abc".
        String last = p.substring(p.lastIndexOf('/') + 1);
        if (p.startsWith("movie/posts/")) return ok(videoDetail(post(last)));
        if (p.startsWith("music/posts/")) return ok(musicDetail(musicPost(last)));
        if (p.startsWith("music/player/")) return whole(player(musicPost(last)).stream()
                .map(this::musicDetail).collect(Collectors.toList()));
        if (p.startsWith("music/artists/")) return ok(artistDetail(artist(last)));
        if (p.startsWith("user/playlists/")) {
            // A non-numeric id gives 404, as a missing playlist does. DELETE removes the playlist;
            // any other method reads it.
            Accounts.Playlist pl = accounts.playlist(r.signedIn(), parseInt(last));
            if (!r.method.equals("DELETE")) return ok(playlist(pl));
            accounts.delete(r.user, pl);
            return done();
        }
        if (p.startsWith("media/")) return media(p.substring(6));
        throw new Http(404, "Not found: /" + p);
    }

    private Object media(String p) throws IOException {
        String name = p.substring(p.lastIndexOf('/') + 1), stem = name.replaceAll("\\.[a-z0-9]+$", "");
        if (p.startsWith("img/") && name.endsWith(".png")) {
            boolean wide = stem.endsWith("-bg");
            // Cover art is a solid colour derived from the name: 160x160, or 320x180 for a name
            // ending in "-bg".
            return new Object[] {"image/png", Media.png(stem, wide ? 320 : 160, wide ? 180 : 160)};
        }
        // Each bitrate link is its own 4-second 8 kHz 16-bit mono tone. The "-128" or "-320"
        // suffix is part of the name, so it changes only the pitch.
        if (p.startsWith("audio/") && name.endsWith(".wav")) return new Object[] {"audio/wav", Media.wav(stem, 4)};
        // Every video link, whatever its slug, episode or quality, serves the same bundled clip;
        // the name only has to end in .mp4.
        if (p.startsWith("video/") && name.endsWith(".mp4")) return new Object[] {"video/mp4", Media.clip()};
        if (p.startsWith("sub/") && name.endsWith(".vtt")) {
            String lang = stem.substring(stem.lastIndexOf('.') + 1);
            Map<String, Object> x = post(stem.substring(0, stem.lastIndexOf('.')));
            return new Object[] {"text/vtt; charset=utf-8", Media.vtt(str(x, lang.equals("fa") ? "titleFarsi" : "title"), lang)};
        }
        throw new Http(404, "No such media: " + p);
    }

    // ─── Config and content ──────────────────────────────────────────────────

    private Map<String, Object> config() {
        return Json.obj("maintenanceMode", cat.get("maintenanceMode"), "maintenanceMessage", cat.get("maintenanceMessage"),
                "appUrl", base, "baseUrl", base, "maxHorizontalListItems", cat.get("maxHorizontalListItems"),
                "premiumPlans", cat.get("premiumPlans"), "card", cat.get("card"));
    }

    private int maxList() { return ((Number) cat.get("maxHorizontalListItems")).intValue(); }

    private Map<String, Object> home() {
        int n = maxList();
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("singles", items(limit(sorted(list(x -> type(x, "singles")), null), n)));
        h.put("albums", items(limit(sorted(list(x -> type(x, "albums")), null), n)));
        h.put("movies", items(limit(sorted(list(x -> type(x, "movies") && !bool(x, "anime")), null), n)));
        h.put("series", items(limit(sorted(list(x -> type(x, "series") && !bool(x, "anime")), null), n)));
        h.put("animes", items(limit(sorted(list(x -> bool(x, "anime")), null), n)));
        List<Object> covers = new ArrayList<>();
        for (Map<String, Object> x : list(x -> bool(x, "cover"))) {
            covers.add(Json.obj("id", x.get("id"), "slug", x.get("slug"), "endpointType", video(x) ? "movie" : "music",
                    "type", x.get("type"), "englishTitle", x.get("title"), "nativeTitle", x.get("titleFarsi"),
                    "imageUrl", image(str(x, "slug") + "-bg")));
        }
        h.put("sliders", Json.obj("ads", new ArrayList<>(), "covers", covers));
        return h;
    }

    private List<Map<String, Object>> random() {
        List<Map<String, Object>> all = list(x -> true);
        Collections.shuffle(all);
        return items(limit(all, 6));
    }

    private List<Map<String, Object>> suggest(String term, String type) {
        String t = term == null ? "" : term.trim().toLowerCase();
        if (t.isEmpty()) return new ArrayList<>();
        List<Map<String, Object>> out = new ArrayList<>();
        boolean artistsOnly = type != null && type.startsWith("artist");
        if (!artistsOnly) {
            for (Map<String, Object> x : list(x -> type == null || type.isBlank() || type(x, type))) {
                boolean hit = matches(x, t);
                for (Map<String, Object> a : artistsOf(x)) hit |= matches(a, t);
                if (hit) out.add(Json.obj("id", x.get("id"), "slug", x.get("slug"), "type", x.get("type"),
                        "englishTitle", x.get("title"), "alternateTitle", x.get("titleFarsi"), "imageUrl", image(str(x, "slug")),
                        "year", x.get("year"), "artists", artistRefs(x), "isVideo", video(x)));
            }
        }
        if (type == null || type.isBlank() || artistsOnly) {
            for (Map<String, Object> a : artists.values()) if (matches(a, t)) out.add(artistItem(a));
        }
        return out;
    }

    /** movie/posts and music/posts: type, genres, countries, imdb range, anime flag, period and sort. */
    private List<Map<String, Object>> filter(Req r, Predicate<Map<String, Object>> kind) {
        String type = r.q("type"), gs = r.q("genres"), cs = r.q("countries"), imdb = r.q("imdb"), anime = r.q("isAnime");
        List<Double> range = new ArrayList<>();
        if (imdb != null) for (String n : imdb.split("[^0-9.]+")) if (!n.isEmpty()) range.add(Double.parseDouble(n));
        int days = period(r.q("period"));
        // Period windows count back from the newest "updated" date in the catalog, not from today.
        // With period=week, a post passes when it was updated at most 7 days before the newest
        // post. An empty catalog throws here, which handle answers as 400.
        LocalDate newest = list(x -> true).stream().map(x -> LocalDate.parse(str(x, "updated"))).max(Comparator.naturalOrder()).orElseThrow();
        return sorted(list(x -> kind.test(x)
                && (type == null || type.isBlank() || type(x, type))
                && (gs == null || gs.isBlank() || anyOf(gs, g -> strings(x.get("genres")).stream().anyMatch(s -> matches(genres.get(s), g))))
                && (cs == null || cs.isBlank() || anyOf(cs, c -> matches(countries.get(str(x, "country")), c)))
                && (range.isEmpty() || inRange(x.get("imdb"), range))
                && (anime == null || Boolean.parseBoolean(anime) == bool(x, "anime"))
                && (days == 0 || !LocalDate.parse(str(x, "updated")).isBefore(newest.minusDays(days)))), r.q("sort"));
    }

    private static int period(String p) {
        if (p == null) return 0;
        switch (p.toLowerCase()) {
            case "day": case "today": return 1;
            case "week": case "weekly": return 7;
            case "month": case "monthly": return 30;
            case "year": case "yearly": return 365;
            default: return 0;
        }
    }

    private static boolean inRange(Object imdb, List<Double> range) {
        if (imdb == null) return false;
        double v = Double.parseDouble(imdb.toString());
        // "imdb=7-9" splits to [7.0, 9.0], so a post rated 8.1 passes and 9.2 fails. A single
        // number is only a lower bound, and a post with no rating never passes.
        return v >= range.get(0) && (range.size() < 2 || v <= range.get(1));
    }

    /** Same-type posts sharing a genre or an artist with x, closest first. */
    private List<Map<String, Object>> related(Map<String, Object> x, String type) {
        String t = type == null || type.isBlank() ? str(x, "type") : type;
        List<String> tags = new ArrayList<>(strings(x.get("genres")));
        tags.addAll(strings(x.get("artists")));
        List<Map<String, Object>> out = list(y -> type(y, t) && !y.get("slug").equals(x.get("slug"))
                && (strings(y.get("genres")).stream().anyMatch(tags::contains) || strings(y.get("artists")).stream().anyMatch(tags::contains)));
        // Each shared genre or artist outweighs up to a million views. Two shared tags with 10
        // views give key -2000010, which sorts ahead of one shared tag with 900000 views
        // (-1900000).
        out.sort(Comparator.comparingLong(y -> -(shared(x, y) * 1_000_000L + num(y, "views"))));
        return out;
    }

    private static long shared(Map<String, Object> x, Map<String, Object> y) {
        return strings(y.get("genres")).stream().filter(strings(x.get("genres"))::contains).count()
                + strings(y.get("artists")).stream().filter(strings(x.get("artists"))::contains).count();
    }

    private List<Map<String, Object>> works(Map<String, Object> artist) {
        return sorted(list(x -> strings(x.get("artists")).contains(str(artist, "slug"))), null);
    }

    private List<Map<String, Object>> relatedArtists(Map<String, Object> artist) {
        List<String> gs = works(artist).stream().flatMap(x -> strings(x.get("genres")).stream()).collect(Collectors.toList());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : artists.values()) {
            if (a != artist && works(a).stream().anyMatch(x -> strings(x.get("genres")).stream().anyMatch(gs::contains))) out.add(artistItem(a));
        }
        return out;
    }

    /** The player queue for a slug: an album's tracks, or the track followed by its artists' other singles. */
    private List<Map<String, Object>> player(Map<String, Object> x) {
        if (type(x, "albums")) return tracksOf(x);
        List<Map<String, Object>> q = new ArrayList<>();
        q.add(x);
        for (Map<String, Object> y : list(y -> type(y, "singles"))) {
            if (y != x && strings(y.get("artists")).stream().anyMatch(strings(x.get("artists"))::contains)) q.add(y);
        }
        return q;
    }

    private Map<String, Object> item(Map<String, Object> x) {
        return Json.obj("id", x.get("id"), "slug", x.get("slug"), "type", x.get("type"), "englishTitle", x.get("title"),
                "alternateTitle", x.get("titleFarsi"), "genres", genreRefs(x), "artists", artistRefs(x), "year", x.get("year"),
                "country", str(countries.get(str(x, "country")), "title"), "imageUrl", image(str(x, "slug")), "rated", x.get("rated"),
                "imdbRating", x.get("imdb"), "views", String.valueOf(num(x, "views")), "likes", likes(x), "isVideo", video(x),
                "updateTime", x.get("updated"));
    }

    private List<Map<String, Object>> items(List<Map<String, Object>> xs) {
        return xs.stream().map(this::item).collect(Collectors.toList());
    }

    private Map<String, Object> videoDetail(Map<String, Object> x) {
        if (!video(x)) throw new Http(404, "Not a video post: " + x.get("slug"));
        String slug = str(x, "slug");
        // Links of premium posts are served too: the app's VIP gate decides who plays them.
        List<Object> medias = new ArrayList<>();
        List<?> seasons = (List<?>) x.get("seasons");
        if (seasons == null) {
            for (String q : VIDEO_QUALITIES) medias.add(Json.obj("quality", q + "p", "link", videoUrl(slug, q), "playable", true));
        } else {
            for (int s = 1; s <= seasons.size(); s++) {
                List<Object> eps = new ArrayList<>();
                for (int e = 1; e <= ((Number) seasons.get(s - 1)).intValue(); e++) {
                    List<Object> links = new ArrayList<>();
                    for (String q : VIDEO_QUALITIES) links.add(Json.obj("quality", q + "p", "link", videoUrl(slug + "-s" + s + "e" + e, q),
                            "playable", true, "type", "video", "isHardSub", false));
                    eps.add(Json.obj("episodeNumber", String.valueOf(e), "title", "قسمت " + e, "medias", links));
                }
                medias.add(Json.obj("seasonNumber", String.valueOf(s), "title", "فصل " + s, "episodes", eps));
            }
        }
        List<Object> subs = new ArrayList<>();
        for (String[] l : new String[][] {{"en", "انگلیسی"}, {"fa", "فارسی"}}) {
            subs.add(Json.obj("language", l[0], "languageFarsi", l[1], "link", base + "media/sub/" + slug + "." + l[0] + ".vtt"));
        }
        return Json.obj("id", x.get("id"), "slug", slug, "type", x.get("type"), "englishTitle", x.get("title"),
                "alternateTitle", x.get("titleFarsi"), "imageUrl", image(slug), "bgImage", image(slug + "-bg"), "year", x.get("year"),
                "rated", x.get("rated"), "language", x.get("language"), "country", str(countries.get(str(x, "country")), "title"),
                "runtime", x.get("runtime"), "duration", x.get("runtime") + " min", "imdbRating", x.get("imdb"),
                "faSummary", x.get("summaryFarsi"), "engSummary", x.get("summary"), "genres", genreRefs(x),
                "directors", refs(x.get("directors"), people), "actors", refs(x.get("actors"), people), "writers", refs(x.get("directors"), people),
                "medias", medias, "subtitles", subs, "isPremium", bool(x, "premium"), "likes", likes(x));
    }

    private Map<String, Object> musicDetail(Map<String, Object> x) {
        List<Object> tracks = new ArrayList<>();
        for (Map<String, Object> t : tracksOf(x)) {
            tracks.add(Json.obj("id", t.get("id"), "index", t.get("index"), "slug", t.get("slug"), "englishTitle", t.get("title"),
                    "alternateTitle", t.get("titleFarsi"), "medias", audio(t), "lyrics", t.get("lyrics")));
        }
        String slug = str(x, "slug"), art = x.containsKey("album") ? str(x, "album") : slug;
        return Json.obj("id", x.get("id"), "index", x.get("index"), "slug", slug, "type", x.get("type"), "englishTitle", x.get("title"),
                "alternateTitle", x.get("titleFarsi"), "imageUrl", image(art), "bgImage", image(art + "-bg"),
                "country", str(countries.get(str(x, "country")), "title"), "year", x.get("year"), "updatedAt", x.get("updated"),
                "isVideo", false, "artists", artistRefs(x), "genres", genreRefs(x),
                "tags", genreRefs(x).stream().map(g -> g.get("title")).collect(Collectors.toList()),
                "medias", type(x, "albums") ? new ArrayList<>() : audio(x), "tracks", tracks, "lyrics", x.get("lyrics"), "likes", likes(x));
    }

    private List<Object> audio(Map<String, Object> x) {
        List<Object> out = new ArrayList<>();
        for (String q : AUDIO_QUALITIES) out.add(Json.obj("bitrate", q, "quality", q, "link", base + "media/audio/" + x.get("slug") + "-" + q + ".wav",
                "size", "64000", "playable", true, "type", "audio"));
        return out;
    }

    private Map<String, Object> artistDetail(Map<String, Object> a) {
        return Json.obj("id", a.get("id"), "slug", a.get("slug"), "englishDisplayName", a.get("title"),
                "alternateDisplayName", a.get("titleFarsi"), "firstName", a.get("firstName"), "lastName", a.get("lastName"),
                "dateOfBirth", a.get("dateOfBirth"), "bio", a.get("bio"), "images", List.of(image(str(a, "slug"))));
    }

    private Map<String, Object> artistItem(Map<String, Object> a) {
        return Json.obj("id", a.get("id"), "slug", a.get("slug"), "type", "artists", "englishTitle", a.get("title"),
                "alternateTitle", a.get("titleFarsi"), "imageUrl", image(str(a, "slug")), "isVideo", false);
    }

    // ─── Accounts, likes, playlists ──────────────────────────────────────────

    private Object signUp(Map<String, Object> b) {
        String email = str(b, "email"), password = str(b, "password");
        if (email == null || !email.contains("@")) throw new Http(400, "ایمیل معتبر وارد کنید.");
        if (password == null || password.length() < 6) throw new Http(400, "رمز عبور باید دست‌کم ۶ نویسه باشد.");
        if (!password.equals(str(b, "confirmPassword"))) throw new Http(400, "رمزهای عبور یکسان نیستند.");
        return accounts.issue(accounts.register(email, password, str(b, "name")));
    }

    private Accounts.User sameUser(Req r, String userId) {
        Accounts.User u = r.signedIn();
        if (userId != null && !userId.equals(u.id)) throw new Http(403, "Not your account.");
        return u;
    }

    private Object like(Req r) {
        Accounts.User u = sameUser(r, str(r.body, "user_id_str"));
        String type = str(r.body, "type"), slug = str(r.body, "slug"), action = str(r.body, "do");
        if (type == null || slug == null) throw new Http(400, "type and slug are needed.");
        musicOrVideo(slug);
        // Any action other than "unlike" or "dislike", including none, counts as a like. Liking
        // again keeps the first like's order.
        accounts.like(u, type, slug, !"unlike".equals(action) && !"dislike".equals(action));
        return done();
    }

    private Map<String, Object> likeItem(String slug, String type) {
        Map<String, Object> x = posts.containsKey(slug) ? posts.get(slug) : tracks.get(slug);
        if (x == null) return null;
        return Json.obj("slug", slug, "type", type, "englishTitle", x.get("title"), "alternateTitle", x.get("titleFarsi"),
                "nativeTitle", x.get("titleFarsi"), "imageUrl", image(x.containsKey("album") ? str(x, "album") : slug), "year", x.get("year"),
                "artists", artistsOf(x).stream().map(a -> Json.obj("title", a.get("title"), "slug", a.get("slug"), "titleFarsi", a.get("titleFarsi")))
                        .collect(Collectors.toList()));
    }

    private Object createPlaylist(Accounts.User u, Map<String, Object> b) {
        String slug = str(b, "slug");
        if (slug != null) musicPost(slug);
        Accounts.Playlist pl = accounts.create(u, str(b, "playlist_name"));
        // Accounts' synchronized methods lock the Accounts object itself, so slug lists are
        // changed and read under the same lock that create and playlist take.
        if (slug != null) synchronized (accounts) { pl.slugs.add(slug); }
        return ok(playlist(pl));
    }

    private Object editPlaylist(Req r, java.util.function.Consumer<Accounts.Playlist> edit) {
        Accounts.Playlist pl = accounts.playlist(r.signedIn(), r.body.get("playlist_id"));
        synchronized (accounts) { edit.accept(pl); }
        return done();
    }

    private Map<String, Object> playlist(Accounts.Playlist pl) {
        List<Object> ts = new ArrayList<>();
        synchronized (accounts) {
            for (String s : pl.slugs) {
                Map<String, Object> t = likeItem(s, "singles");
                ts.add(Json.obj("slug", s, "trackSlug", s, "title", t.get("englishTitle"), "trackTitle", t.get("alternateTitle"),
                        "type", "singles", "englishTitle", t.get("englishTitle"), "alternateTitle", t.get("alternateTitle"),
                        "imageUrl", t.get("imageUrl"), "artists", t.get("artists")));
            }
        }
        Object cover = ts.isEmpty() ? null : ((Map<?, ?>) ts.get(0)).get("imageUrl");
        return Json.obj("id", pl.id, "name", pl.name, "coverUrl", cover, "imageUrl", cover, "tracks", ts);
    }

    // ─── Helpers ─────────────────────────────────────────────────────────────

    private void index(String key, Map<String, Map<String, Object>> into) {
        for (Map<String, Object> m : maps(cat.get(key))) into.put(str(m, "slug"), m);
    }

    private List<Map<String, Object>> list(Predicate<Map<String, Object>> p) {
        return posts.values().stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Newest first unless sort names imdb, views (popular) or likes. */
    private List<Map<String, Object>> sorted(List<Map<String, Object>> xs, String sort) {
        String s = sort == null ? "" : sort.toLowerCase();
        Comparator<Map<String, Object>> c;
        if (s.startsWith("imdb") || s.startsWith("rat")) c = Comparator.comparingDouble(x -> -Double.parseDouble(String.valueOf(x.getOrDefault("imdb", "0"))));
        else if (s.startsWith("view") || s.startsWith("pop") || s.startsWith("hot")) c = Comparator.comparingLong(x -> -num(x, "views"));
        else if (s.startsWith("like")) c = Comparator.comparingLong(x -> -Long.parseLong(likes(x)));
        else if (s.startsWith("old")) c = Comparator.comparing(x -> str(x, "updated"));
        else c = Comparator.comparing((Map<String, Object> x) -> str(x, "updated")).reversed();
        // Ties are broken by id, so equal keys come back in the same order on every request.
        xs.sort(c.thenComparingLong(x -> num(x, "id")));
        return xs;
    }

    private Map<String, Object> page(List<?> all, int page) {
        // With 45 items and a page size of 20, last_page is 3 and page 3 holds items 40 to 44. A
        // page past the end gives an empty data list, not an error, and an empty list still
        // reports last_page 1.
        int from = Math.min(all.size(), (page - 1) * pageSize), last = Math.max(1, (all.size() + pageSize - 1) / pageSize);
        return Json.obj("success", true, "message", "ok", "last_page", last, "current_page", page,
                "data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
    }

    /** An unpaged list as the one page of a paginated answer. */
    private static Map<String, Object> whole(List<?> all) {
        return Json.obj("success", true, "message", "ok", "last_page", 1, "current_page", 1, "data", all);
    }

    private static Map<String, Object> ok(Object data) { return Json.obj("success", true, "message", "ok", "data", data); }

    private static Map<String, Object> done() { return Json.obj("success", true, "message", "ok"); }

    private Map<String, Object> post(String slug) {
        Map<String, Object> x = slug == null ? null : posts.get(slug);
        if (x == null) throw new Http(404, "No post " + slug);
        return x;
    }

    private Map<String, Object> musicPost(String slug) {
        Map<String, Object> x = slug == null ? null : tracks.containsKey(slug) ? tracks.get(slug) : posts.get(slug);
        if (x == null || video(x)) throw new Http(404, "No music post " + slug);
        return x;
    }

    private void musicOrVideo(String slug) {
        if (!posts.containsKey(slug) && !tracks.containsKey(slug)) throw new Http(404, "No post " + slug);
    }

    private Map<String, Object> artist(String slug) {
        Map<String, Object> a = slug == null ? null : artists.get(slug);
        if (a == null) throw new Http(404, "No artist " + slug);
        return a;
    }

    private List<Map<String, Object>> tracksOf(Map<String, Object> album) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : tracks.values()) if (album.get("slug").equals(t.get("album"))) out.add(t);
        return out;
    }

    private List<Map<String, Object>> artistsOf(Map<String, Object> x) {
        return strings(x.get("artists")).stream().map(artists::get).collect(Collectors.toList());
    }

    private List<Map<String, Object>> artistRefs(Map<String, Object> x) {
        return artistsOf(x).stream().map(a -> Json.obj("title", a.get("title"), "slug", a.get("slug"), "titleFarsi", a.get("titleFarsi"),
                "imageUrl", image(str(a, "slug")))).collect(Collectors.toList());
    }

    private List<Map<String, Object>> genreRefs(Map<String, Object> x) {
        return refs(x.get("genres"), genres);
    }

    private static List<Map<String, Object>> refs(Object slugs, Map<String, Map<String, Object>> from) {
        return strings(slugs).stream().map(from::get).collect(Collectors.toList());
    }

    private String likes(Map<String, Object> x) {
        // Catalog likes plus live user likes: 12 in the catalog and 3 users liking the slug under
        // any type give "15".
        return String.valueOf(num(x, "likes") + accounts.likeCount(str(x, "slug")));
    }

    private String image(String name) { return base + "media/img/" + name + ".png"; }

    private String videoUrl(String name, String q) { return base + "media/video/" + name + "-" + q + ".mp4"; }

    private boolean video(Map<String, Object> x) { return type(x, "movies") || type(x, "series"); }

    /** Types compare without case and without a plural s: "movie" and "movies" are one type. */
    private static boolean type(Map<String, Object> x, String type) {
        // Only a final lowercase s is cut before the case-free comparison, so "movies", "Movie"
        // and "movie" all match.
        return str(x, "type").replaceAll("s$", "").equalsIgnoreCase(type.trim().replaceAll("s$", ""));
    }

    private static boolean matches(Map<String, Object> m, String text) {
        if (m == null) return false;
        // Spaces become hyphens on both sides, so typing "dark knight" finds the slug
        // "the-dark-knight".
        String t = text.trim().toLowerCase().replace(' ', '-');
        for (String k : new String[] {"slug", "title", "titleFarsi"}) {
            String v = str(m, k);
            if (v != null && v.toLowerCase().replace(' ', '-').contains(t)) return true;
        }
        return false;
    }

    private static boolean anyOf(String csv, Predicate<String> p) {
        for (String s : csv.split(",")) if (!s.isBlank() && p.test(s.trim())) return true;
        return false;
    }

    private static <T> List<T> limit(List<T> xs, int n) { return new ArrayList<>(xs.subList(0, Math.min(n, xs.size()))); }

    private static String str(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? null : v.toString();
    }

    private static long num(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    private static boolean bool(Map<String, Object> m, String k) { return Boolean.TRUE.equals(m.get(k)); }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object o) { return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o; }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Object o) { return o == null ? new ArrayList<>() : (List<String>) o; }

    private static String nonBlank(String s) {
        if (s == null || s.isBlank()) throw new Http(400, "نام خالی است.");
        return s.trim();
    }

    private static Object parseInt(String s) {
        try { return Integer.valueOf(s); } catch (NumberFormatException e) { throw new Http(404, "No playlist " + s); }
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
