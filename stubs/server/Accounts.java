// Part of the backend stand-in server (stands for the remote account API): users, tokens, likes
// and playlists, kept in memory for the server's life.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    static final long ACCESS_SECONDS = 3600;

    static final class User {
        final String id, email, password;
        final String name;
        /** like key (type + "/" + slug) to the order it was liked in */
        final Map<String, Long> likes = new LinkedHashMap<>();
        final Map<Integer, Playlist> playlists = new LinkedHashMap<>();

        User(String id, String email, String password, String name) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.name = name;
        }
    }

    static final class Playlist {
        final int id;
        String name;
        final List<String> slugs = new ArrayList<>();

        Playlist(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, User> access = new HashMap<>();
    private final Map<String, Long> accessExpiry = new HashMap<>();
    private final Map<String, User> refresh = new HashMap<>();
    private int users, playlists;
    private long likeOrder;

    synchronized User register(String email, String password, String name) {
        String key = email.trim().toLowerCase();
        if (byEmail.containsKey(key)) throw new StandInServer.Http(409, "این ایمیل قبلاً ثبت شده است.");
        User u = new User(String.valueOf(++users), key, password, name == null || name.isBlank() ? key : name);
        byEmail.put(key, u);
        return u;
    }

    synchronized User signIn(String email, String password) {
        User u = email == null ? null : byEmail.get(email.trim().toLowerCase());
        if (u == null || !u.password.equals(password)) throw new StandInServer.Http(400, "ایمیل یا رمز عبور اشتباه است.");
        return u;
    }

    /** A fresh access and refresh token pair for the user, as an AuthResponse. */
    synchronized Map<String, Object> issue(User u) {
        String at = UUID.randomUUID().toString(), rt = UUID.randomUUID().toString();
        access.put(at, u);
        accessExpiry.put(at, System.currentTimeMillis() + ACCESS_SECONDS * 1000);
        refresh.put(rt, u);
        return Json.obj("accessToken", at, "refreshToken", rt, "expiresIn", ACCESS_SECONDS, "tokenType", "Bearer",
                "user", profile(u));
    }

    /** Trades a refresh token for a new pair; the old refresh token is used up. */
    synchronized Map<String, Object> refresh(String token) {
        User u = token == null ? null : refresh.remove(token);
        if (u == null) throw new StandInServer.Http(401, "نشست منقضی شده است؛ دوباره وارد شوید.");
        return issue(u);
    }

    synchronized void revoke(String token) {
        User u = token == null ? null : refresh.remove(token);
        if (u != null) access.values().removeIf(x -> x == u);
    }

    /** The user of a valid "Bearer" access token, else null. */
    synchronized User byToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String t = authorization.substring(7).trim();
        Long until = accessExpiry.get(t);
        if (until == null || until < System.currentTimeMillis()) return null;
        return access.get(t);
    }

    static Map<String, Object> profile(User u) {
        // Premium comes only through a purchase, which this stand-in never confirms.
        return Json.obj("id", u.id, "email", u.email, "name", u.name, "isPremium", false, "remainingDays", 0);
    }

    synchronized void like(User u, String type, String slug, boolean on) {
        if (on) u.likes.putIfAbsent(type + "/" + slug, ++likeOrder);
        else u.likes.remove(type + "/" + slug);
    }

    synchronized boolean liked(User u, String type, String slug) {
        return u.likes.containsKey(type + "/" + slug);
    }

    /** How many users like the slug, under any type. */
    synchronized int likeCount(String slug) {
        int n = 0;
        for (User u : byEmail.values()) for (String k : u.likes.keySet()) if (k.endsWith("/" + slug)) { n++; break; }
        return n;
    }

    /** The slugs of one type that the user likes, newest first. */
    synchronized List<String> likes(User u, String type) {
        List<String> out = new ArrayList<>();
        u.likes.entrySet().stream().filter(e -> e.getKey().startsWith(type + "/"))
                .sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                .forEach(e -> out.add(e.getKey().substring(type.length() + 1)));
        return out;
    }

    synchronized Playlist create(User u, String name) {
        if (name == null || name.isBlank()) throw new StandInServer.Http(400, "نام لیست پخش خالی است.");
        Playlist p = new Playlist(++playlists, name.trim());
        u.playlists.put(p.id, p);
        return p;
    }

    synchronized Playlist playlist(User u, Object id) {
        Playlist p = id instanceof Number ? u.playlists.get(((Number) id).intValue()) : null;
        if (p == null) throw new StandInServer.Http(404, "لیست پخش یافت نشد.");
        return p;
    }

    synchronized List<Playlist> playlists(User u) {
        return new ArrayList<>(u.playlists.values());
    }

    synchronized void delete(User u, Playlist p) {
        u.playlists.remove(p.id);
    }
}
