/*
 * Stand-in for the app's own account server (the gateway that AccountApi and AiApi call): an
 * in-process JDK HttpServer on 127.0.0.1 (ephemeral port) serving the /api/* routes those two
 * interfaces declare plus /promos.json. It keeps per-account state in memory: accounts with salted
 * password hashes, bearer tokens, cloud sources, synced history/watched/favourites/lists per
 * profile (newer "at" wins, deletions kept as removed entries), profiles, settings, devices with
 * their remote-command queues and now-playing presence, pairing codes, community votes, comments
 * and watch time, plus single edits (one favourite or history entry, watched marks, a profile's
 * PIN, name or lock, a device's name, the account's last-seen time). The version manifest, the
 * donation promos and the subtitle catalogue come from the data file stubs/account-server.json. It holds no valid redeem codes and takes no payments,
 * so redeem and Play purchase verification always refuse. Google sign-in reads the email from the
 * ID token's payload without checking a signature. /api/ai answers from the request itself (the
 * catalogue titles the message names, the programmes it was given, the text it was given) and
 * counts a daily quota per account; a chat's catalogue context is kept per sessionId for its later turns.
 * The same gateway answers TMDb v3 under /3/ (the app's TMDb base is gateway + "/3/"): those paths hand on to
 * TmdbGateway's handler over its catalogue.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AccountServer {
    /** AI calls each account may make per UTC day. */
    public static final int AI_DAILY_LIMIT = 30;
    /** Seconds of watch heartbeats on a title before the account may rate or comment on it. */
    public static final int WATCH_SECS_TO_POST = 600;
    /** A device counts as online when it polled or sent presence this recently. */
    public static final long ONLINE_WINDOW_MS = 90_000L;
    public static final int PAIR_TTL_SECS = 600;

    private static final Map<String, String> SYNC_KEYS = Map.of(
            "history", "url", "watched", "key", "favorites", "k", "lists", "id");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final TmdbGateway metadata = new TmdbGateway();
    private HttpServer server;
    private ExecutorService executor;

    private final Map<String, Account> accounts = new LinkedHashMap<>();          // by account id
    private final Map<String, String> tokens = new HashMap<>();                   // token -> account id
    private final Map<String, Pairing> pairings = new HashMap<>();                // code -> pairing
    private final Map<String, Map<String, Integer>> votes = new HashMap<>();      // tkey -> account id -> rating
    private final List<Comment> comments = new ArrayList<>();
    private final Map<Long, Integer> subDownloads = new HashMap<>();
    private long nextId = 1;

    private static final class Account {
        String id, email = "", name = "", picture = "", username, salt, passHash;
        boolean premium;
        Long premiumUntil;
        final Map<String, JsonObject> sources = new LinkedHashMap<>();
        final Map<String, Map<String, JsonObject>> synced = new HashMap<>();      // kind|profile -> key -> entry
        final Map<String, JsonObject> profiles = new LinkedHashMap<>();
        final JsonObject settings = new JsonObject();
        final Map<String, Device> devices = new LinkedHashMap<>();
        final Map<String, Integer> watchSecs = new HashMap<>();
        long aiDay;
        int aiUsed;
        final Map<String, String> aiSessions = new HashMap<>();                  // chat sessionId -> catalogue context
        long lastSeen;

        JsonObject user() {
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("email", email);
            u.addProperty("name", name);
            u.addProperty("picture", picture);
            if (username != null) u.addProperty("username", username);
            u.addProperty("premium", premium);
            if (premiumUntil != null) u.addProperty("premium_until", premiumUntil);
            if (lastSeen > 0) u.addProperty("last_seen", lastSeen);
            return u;
        }
    }

    private static final class Device {
        String id, name, kind;
        long lastSeen;
        JsonObject np;
        final List<JsonObject> queue = new ArrayList<>();
    }

    private static final class Pairing {
        final long expiresAt;
        String claimedBy;

        Pairing(long expiresAt) { this.expiresAt = expiresAt; }
    }

    private static final class Comment {
        long id, at;
        String tkey, accountId, body;
    }

    /** An answer other than 200: thrown by a route, written by the dispatcher. */
    private static final class Reply extends RuntimeException {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    /** A non-JSON answer (a subtitle file). */
    private record Raw(String type, byte[] bytes) { }

    private interface Route {
        Object handle(Call c);
    }

    public AccountServer() {
        try (InputStream in = AccountServer.class.getResourceAsStream("/stubs/account-server.json")) {
            if (in == null) throw new IllegalStateException("stubs/account-server.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized AccountServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", route(c -> { throw fail(404, "not_found"); }));
        server.createContext("/promos.json", route(this::published));
        server.createContext("/api/version", route(this::published));
        for (String p : List.of("/api/auth/", "/api/me", "/api/logout", "/api/account/delete")) {
            server.createContext(p, route(this::auth));
        }
        for (String p : List.of("/api/sources", "/api/history", "/api/watched", "/api/favorites", "/api/lists",
                "/api/profiles", "/api/settings")) {
            server.createContext(p, route(this::synced));
        }
        for (String p : List.of("/api/devices", "/api/remote/", "/api/presence")) {
            server.createContext(p, route(this::devices));
        }
        for (String p : List.of("/api/favorites/remove", "/api/watched/sync", "/api/watched/mark", "/api/history/add",
                "/api/history/update", "/api/profiles/pin", "/api/profiles/rename", "/api/profiles/lock",
                "/api/me/seen", "/api/devices/rename", "/api/bridge/unpair")) {
            server.createContext(p, route(this::edits));
        }
        server.createContext("/api/pair/", route(this::pairing));
        server.createContext("/api/community", route(this::community));
        server.createContext("/api/subs", route(this::subtitles));
        server.createContext("/api/redeem", route(this::billing));
        server.createContext("/api/billing/", route(this::billing));
        server.createContext("/api/ai", route(this::ai));
        server.createContext("/3/", exchange -> {
            try {
                metadata.handle(exchange, exchange.getRequestURI().getRawPath(), MediaStubServer.query(exchange));
            } finally {
                exchange.close();
            }
        });
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    /** Stops outside the lock, so that a route still waiting for this monitor can finish. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The server's own record of an account's premium (what a purchase or redeem would set): the
     * flag and premium_until that /api/me reports from now on. False if no account has that login.
     */
    public synchronized boolean setPremium(String login, boolean premium, Long premiumUntil) {
        Account a = findByLogin(lower(login));
        if (a == null) return false;
        a.premium = premium;
        a.premiumUntil = premium ? premiumUntil : null;
        return true;
    }

    // ---- dispatch ----

    private HttpHandler route(Route r) {
        return ex -> {
            int code = 200;
            String type = "application/json; charset=utf-8";
            byte[] out;
            try {
                Call c = new Call(ex);
                Object result;
                synchronized (this) {
                    result = r.handle(c);
                }
                if (result instanceof Raw raw) {
                    type = raw.type();
                    out = raw.bytes();
                } else {
                    out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            } catch (Reply e) {
                code = e.code;
                out = gson.toJson(e.body).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException | IOException e) {
                code = 500;
                out = gson.toJson(error("server_error")).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        };
    }

    private final class Call {
        final String method, path, auth;
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            auth = ex.getRequestHeaders().getFirst("Authorization");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
            raw = ex.getRequestBody().readAllBytes();
        }

        boolean is(String m, String p) {
            return method.equals(m) && path.equals(p);
        }

        JsonObject body() {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (JsonParseException ignored) {
                // answered below
            }
            throw fail(400, "bad_request");
        }

        String token() {
            return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        /** The signed-in account; 401 {"error":"unauthorized"} without a live token. */
        Account account() {
            String t = token();
            Account a = t == null ? null : accounts.get(tokens.get(t));
            if (a == null) throw fail(401, "unauthorized");
            return a;
        }

        String param(String name) {
            String v = query.get(name);
            if (v == null || v.isBlank()) throw fail(400, "missing_" + name);
            return v;
        }
    }

    // ---- routes ----

    private Object published(Call c) {
        if (c.is("GET", "/api/version")) return data.get("version");
        if (c.is("GET", "/promos.json")) return data.get("promos");
        throw fail(404, "not_found");
    }

    private Object auth(Call c) {
        if (c.is("POST", "/api/auth/register")) {
            JsonObject b = c.body();
            String login = lower(str(b, "username"));
            String password = str(b, "password");
            if (login == null || login.isEmpty()) throw fail(400, "invalid_username");
            if (password == null || password.length() < 6) throw fail(400, "weak_password");
            if (findByLogin(login) != null) throw fail(409, "already_registered");
            Account a = newAccount();
            if (login.contains("@")) a.email = login; else a.username = login;
            String name = str(b, "name");
            a.name = name != null && !name.isBlank() ? name.trim() : login.replaceAll("@.*", "");
            a.salt = hex(8);
            a.passHash = hash(a.salt, password);
            return session(a);
        }
        if (c.is("POST", "/api/auth/login")) {
            JsonObject b = c.body();
            Account a = findByLogin(lower(str(b, "username")));
            String password = str(b, "password");
            if (a == null || a.passHash == null || password == null || !a.passHash.equals(hash(a.salt, password))) {
                throw fail(401, "invalid_credentials");
            }
            return session(a);
        }
        if (c.is("POST", "/api/auth/google")) {
            JsonObject claims = jwtPayload(str(c.body(), "credential"));
            String email = claims == null ? null : lower(str(claims, "email"));
            if (email == null || email.isEmpty()) throw fail(401, "invalid_token");
            Account a = findByLogin(email);
            if (a == null) {
                a = newAccount();
                a.email = email;
                String name = str(claims, "name");
                a.name = name != null ? name : email.replaceAll("@.*", "");
            }
            String picture = str(claims, "picture");
            if (picture != null) a.picture = picture;
            return session(a);
        }
        if (c.is("GET", "/api/me")) return obj("user", c.account().user());
        if (c.is("POST", "/api/logout")) {
            c.account();
            tokens.remove(c.token());
            return ok();
        }
        if (c.is("POST", "/api/account/delete")) {
            Account a = c.account();
            accounts.remove(a.id);
            tokens.values().removeIf(a.id::equals);
            votes.values().forEach(v -> v.remove(a.id));
            comments.removeIf(cm -> cm.accountId.equals(a.id));
            return ok();
        }
        throw fail(404, "not_found");
    }

    /** Sources, synced lists (history, watched, favorites, lists), profiles and settings. */
    private Object synced(Call c) {
        Account a = c.account();
        String kind = c.path.substring("/api/".length());
        boolean read = c.method.equals("GET");
        switch (kind) {
            case "sources": {
                if (read) return obj("sources", array(a.sources.values()));
                if (!c.method.equals("POST")) break;
                JsonObject b = c.body();
                String delete = str(b, "delete");
                if (delete != null) {
                    if (a.sources.remove(delete) == null) throw fail(404, "not_found");
                    return ok();
                }
                String edit = str(b, "edit");
                if (edit != null && !a.sources.containsKey(edit)) throw fail(404, "not_found");
                String type = str(b, "type"), url = str(b, "url");
                if (type == null || url == null || url.isBlank()) throw fail(400, "bad_request");
                String id = edit != null ? edit : str(b, "id") != null ? str(b, "id") : newId();
                JsonObject s = new JsonObject();
                s.addProperty("id", id);
                s.addProperty("type", type);
                s.addProperty("name", str(b, "name") != null ? str(b, "name") : "");
                s.addProperty("url", url);
                s.addProperty("username", str(b, "username"));
                s.addProperty("password", str(b, "password"));
                a.sources.put(id, s);
                return ok();
            }
            case "settings": {
                if (read) return obj("settings", a.settings);
                if (!c.method.equals("PUT")) break;
                JsonElement s = c.body().get("settings");
                if (s == null || !s.isJsonObject()) throw fail(400, "bad_request");
                for (Map.Entry<String, JsonElement> e : s.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonNull()) a.settings.remove(e.getKey());
                    else a.settings.add(e.getKey(), e.getValue());
                }
                return obj("settings", a.settings);
            }
            case "profiles": {
                if (read) return obj("profiles", array(a.profiles.values()));
                if (!c.method.equals("POST")) break;
                JsonObject b = c.body();
                merge(a.profiles, b.get("profiles"), "id");
                for (String id : keys(b.get("delete"))) tombstone(a.profiles, "id", id);
                return ok();
            }
            default: {
                String keyField = SYNC_KEYS.get(kind);
                if (keyField == null) break;
                if (read) {
                    String profile = c.query.getOrDefault("profile", "");
                    return obj(kind, array(store(a, kind, profile).values()));
                }
                if (!c.method.equals("POST")) break;
                JsonObject b = c.body();
                String profile = str(b, "profile") != null ? str(b, "profile") : "";
                Map<String, JsonObject> store = store(a, kind, profile);
                if (Boolean.TRUE.equals(bool(b, "clear"))) {
                    for (String key : new ArrayList<>(store.keySet())) tombstone(store, keyField, key);
                }
                merge(store, b.get(kind.equals("lists") ? "lists" : "entries"), keyField);
                for (String key : keys(b.get("delete"))) tombstone(store, keyField, key);
                return ok();
            }
        }
        throw fail(405, "method_not_allowed");
    }

    /** Device list/register/remove, remote-command queues and presence. */
    private Object devices(Call c) {
        Account a = c.account();
        long now = System.currentTimeMillis();
        switch (c.method + " " + c.path) {
            case "GET /api/devices": {
                JsonArray list = new JsonArray();
                for (Device d : a.devices.values()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", d.id);
                    o.addProperty("name", d.name);
                    o.addProperty("kind", d.kind);
                    o.addProperty("last_seen", d.lastSeen);
                    o.addProperty("online", now - d.lastSeen < ONLINE_WINDOW_MS);
                    if (d.np != null) o.add("np", d.np);
                    list.add(o);
                }
                return obj("devices", list);
            }
            case "POST /api/devices/register": {
                JsonObject b = c.body();
                String name = str(b, "name"), kind = str(b, "kind"), id = str(b, "id");
                if (name == null || kind == null) throw fail(400, "bad_request");
                Device d = id != null ? a.devices.get(id) : null;
                if (d == null) {
                    d = new Device();
                    d.id = id != null && findDevice(id) == null ? id : newId();
                    a.devices.put(d.id, d);
                }
                d.name = name;
                d.kind = kind;
                d.lastSeen = now;
                return obj("device_id", d.id);
            }
            case "POST /api/devices/remove": {
                if (a.devices.remove(str(c.body(), "id")) == null) throw fail(404, "not_found");
                return ok();
            }
            case "POST /api/remote/send": {
                JsonObject b = c.body();
                Device d = device(a, str(b, "device_id"));
                String command = str(b, "command");
                if (command == null || command.isBlank()) throw fail(400, "bad_request");
                JsonObject cmd = new JsonObject();
                cmd.addProperty("id", newId());
                cmd.addProperty("command", command);
                cmd.addProperty("payload", str(b, "payload"));
                cmd.addProperty("created_at", now);
                d.queue.add(cmd);
                return ok();
            }
            case "GET /api/remote/poll": {
                Device d = device(a, c.param("device_id"));
                d.lastSeen = now;
                return obj("commands", array(d.queue));
            }
            case "POST /api/remote/ack": {
                Set<String> ids = new HashSet<>(keys(c.body().get("ids")));
                for (Device d : a.devices.values()) d.queue.removeIf(cmd -> ids.contains(str(cmd, "id")));
                return ok();
            }
            case "POST /api/presence": {
                JsonObject b = c.body();
                String id = str(b, "device_id");
                if (id == null) return ok();
                Device d = device(a, id);
                d.lastSeen = now;
                d.np = null;
                if (Boolean.TRUE.equals(bool(b, "playing"))) {
                    d.np = new JsonObject();
                    d.np.addProperty("t", orEmpty(str(b, "title")));
                    d.np.addProperty("k", orEmpty(str(b, "kind")));
                    d.np.addProperty("p", orEmpty(str(b, "profile")));
                    d.np.addProperty("at", now);
                }
                return ok();
            }
            default:
                throw fail(404, "not_found");
        }
    }

    /** Single edits: one favourite/watched/history entry, one profile field, one device. */
    private Object edits(Call c) {
        Account a = c.account();
        if (!c.method.equals("POST")) throw fail(405, "method_not_allowed");
        JsonObject b = c.body();
        long now = System.currentTimeMillis();
        switch (c.path) {
            case "/api/favorites/remove": {
                if (!b.has("keys")) throw fail(400, "bad_request");
                Map<String, JsonObject> store = store(a, "favorites", orEmpty(str(b, "profile")));
                for (String key : keys(b.get("keys"))) tombstone(store, "k", key);
                return ok();
            }
            case "/api/watched/sync": {
                Map<String, JsonObject> store = store(a, "watched", "");
                for (String key : keys(b.get("watched"))) {
                    JsonObject old = store.get(key);
                    JsonObject e = old != null ? old.deepCopy() : obj("key", key);
                    e.addProperty("removed", false);
                    e.addProperty("at", now);
                    store.put(key, e);
                }
                for (String key : keys(b.get("removed"))) tombstone(store, "key", key);
                return ok();
            }
            case "/api/watched/mark": {
                // Every live history entry of the profile gets a watched mark.
                String profile = orEmpty(str(b, "profile"));
                Map<String, JsonObject> watched = store(a, "watched", profile);
                for (JsonObject h : store(a, "history", profile).values()) {
                    if (Boolean.TRUE.equals(bool(h, "removed"))) continue;
                    String key = str(h, "contentId") != null ? str(h, "contentId") : str(h, "url");
                    if (key == null || key.isEmpty()) continue;
                    JsonObject m = obj("key", key);
                    m.addProperty("title", orEmpty(str(h, "title")));
                    m.addProperty("at", now);
                    watched.put(key, m);
                }
                return ok();
            }
            case "/api/history/add":
            case "/api/history/update": {
                String contentId = str(b, "contentId");
                if (contentId == null || contentId.isBlank()) throw fail(400, "bad_request");
                Map<String, JsonObject> store = store(a, "history", orEmpty(str(b, "profile")));
                JsonObject e = store.get(contentId);
                boolean live = e != null && !Boolean.TRUE.equals(bool(e, "removed"));
                if (c.path.endsWith("/update") && !live) throw fail(404, "not_found");
                if (e == null) e = obj("contentId", contentId);
                e.addProperty("kind", orEmpty(str(b, "type")));
                e.addProperty("title", orEmpty(str(b, "title")));
                e.addProperty("subtitle", orEmpty(str(b, "subtitle")));
                e.addProperty("logo", orEmpty(str(b, "thumb")));
                e.addProperty("removed", false);
                e.addProperty("at", now);
                store.put(contentId, e);
                return ok();
            }
            case "/api/profiles/pin":
            case "/api/profiles/rename":
            case "/api/profiles/lock": {
                JsonObject p = a.profiles.get(orEmpty(str(b, "profile")));
                if (p == null || Boolean.TRUE.equals(bool(p, "removed"))) throw fail(404, "not_found");
                if (c.path.endsWith("/pin")) {
                    JsonElement s = p.get("settings");
                    JsonObject settings = s != null && s.isJsonObject() ? s.getAsJsonObject() : new JsonObject();
                    String pin = orEmpty(str(b, "pin")).trim();
                    if (pin.isEmpty()) settings.remove("pinHash"); else settings.addProperty("pinHash", hash("", pin));
                    settings.remove("pin");
                    p.add("settings", settings);
                } else if (c.path.endsWith("/rename")) {
                    String name = orEmpty(str(b, "name")).trim();
                    if (name.isEmpty()) throw fail(400, "bad_request");
                    p.addProperty("name", name);
                } else {
                    String color = orEmpty(str(b, "color")).trim();
                    if (color.isEmpty()) p.remove("lock"); else p.addProperty("lock", color);
                }
                p.addProperty("at", now);
                return ok();
            }
            case "/api/me/seen": {
                Number at = num(b, "at");
                if (at == null) throw fail(400, "bad_request");
                a.lastSeen = Math.max(a.lastSeen, at.longValue());
                return ok();
            }
            case "/api/devices/rename": {
                Device d = device(a, str(b, "id"));
                String name = orEmpty(str(b, "name")).trim();
                if (name.isEmpty()) throw fail(400, "bad_request");
                d.name = name;
                return ok();
            }
            case "/api/bridge/unpair": {
                if (a.devices.remove(orEmpty(str(b, "id"))) == null) throw fail(404, "device_not_found");
                return ok();
            }
            default:
                throw fail(404, "not_found");
        }
    }

    /** A TV asks for a code and polls it; a signed-in phone claims it; the TV then gets its own token. */
    private Object pairing(Call c) {
        long now = System.currentTimeMillis();
        pairings.values().removeIf(p -> p.expiresAt <= now);
        if (c.is("POST", "/api/pair/create")) {
            String code;
            do {
                code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            } while (pairings.containsKey(code));
            pairings.put(code, new Pairing(now + PAIR_TTL_SECS * 1000L));
            JsonObject o = obj("code", code);
            o.addProperty("expires_in", PAIR_TTL_SECS);
            return o;
        }
        if (c.is("GET", "/api/pair/status")) {
            String code = c.param("code").trim();
            Pairing p = pairings.get(code);
            if (p == null) throw fail(404, "not_found");
            JsonObject o = new JsonObject();
            Account a = p.claimedBy == null ? null : accounts.get(p.claimedBy);
            o.addProperty("paired", a != null);
            if (a != null) {
                pairings.remove(code);
                o.addProperty("token", newToken(a));
            }
            return o;
        }
        if (c.is("POST", "/api/pair/claim")) {
            Account a = c.account();
            String code = orEmpty(str(c.body(), "code")).trim();
            Pairing p = pairings.get(code);
            if (p == null) throw fail(404, "invalid_code");
            if (p.claimedBy != null) throw fail(409, "already_claimed");
            p.claimedBy = a.id;
            return ok();
        }
        throw fail(404, "not_found");
    }

    private Object community(Call c) {
        Account a = c.account();
        if (c.is("GET", "/api/community")) {
            String tkey = c.param("tkey");
            Map<String, Integer> v = votes.getOrDefault(tkey, Map.of());
            JsonObject o = new JsonObject();
            o.addProperty("avg", v.values().stream().mapToInt(Integer::intValue).average().orElse(0.0));
            o.addProperty("votes", v.size());
            o.addProperty("my", v.getOrDefault(a.id, 0));
            JsonArray list = new JsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                Comment cm = comments.get(i);
                if (!cm.tkey.equals(tkey)) continue;
                Account author = accounts.get(cm.accountId);
                JsonObject co = new JsonObject();
                co.addProperty("id", cm.id);
                co.addProperty("name", author == null ? "" : author.name);
                co.addProperty("body", cm.body);
                co.addProperty("at", cm.at);
                co.addProperty("rating", v.getOrDefault(cm.accountId, 0));
                co.addProperty("own", cm.accountId.equals(a.id));
                list.add(co);
            }
            o.add("comments", list);
            return o;
        }
        if (!c.method.equals("POST")) throw fail(404, "not_found");
        JsonObject b = c.body();
        String tkey = str(b, "tkey");
        switch (c.path) {
            case "/api/community/vote": {
                Number rating = num(b, "rating");
                if (tkey == null || rating == null || rating.intValue() < 1 || rating.intValue() > 10) {
                    throw fail(400, "invalid_rating");
                }
                requireWatched(a, tkey);
                votes.computeIfAbsent(tkey, k -> new HashMap<>()).put(a.id, rating.intValue());
                return ok();
            }
            case "/api/community/comment": {
                String body = orEmpty(str(b, "body")).trim();
                if (tkey == null || body.isEmpty()) throw fail(400, "empty_comment");
                requireWatched(a, tkey);
                Comment cm = new Comment();
                cm.id = nextId++;
                cm.tkey = tkey;
                cm.accountId = a.id;
                cm.body = body;
                cm.at = System.currentTimeMillis();
                comments.add(cm);
                return ok();
            }
            case "/api/community/comment/delete": {
                Number id = num(b, "id");
                boolean removed = id != null
                        && comments.removeIf(cm -> cm.id == id.longValue() && cm.accountId.equals(a.id));
                if (!removed) throw fail(404, "not_found");
                return ok();
            }
            case "/api/community/watch": {
                Number secs = num(b, "secs");
                if (tkey == null || secs == null) throw fail(400, "bad_request");
                // One heartbeat counts for at most two minutes of watching.
                a.watchSecs.merge(tkey, Math.max(0, Math.min(120, secs.intValue())), Integer::sum);
                return ok();
            }
            default:
                throw fail(404, "not_found");
        }
    }

    /** Searches and serves the subtitle catalogue of the data file. */
    private Object subtitles(Call c) {
        c.account();
        if (c.is("GET", "/api/subs")) {
            String type = c.param("type");
            String tmdb = c.query.get("tmdb"), query = lower(c.query.get("query"));
            if (tmdb == null && (query == null || query.isBlank())) throw fail(400, "missing_query");
            JsonArray found = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("subs")) {
                JsonObject s = e.getAsJsonObject();
                boolean match = type.equals(str(s, "type"))
                        && (tmdb != null ? tmdb.equals(str(s, "tmdb")) : lower(str(s, "title")).contains(query))
                        && same(c.query.get("year"), s, "year")
                        && same(c.query.get("season"), s, "season")
                        && same(c.query.get("episode"), s, "episode");
                if (!match) continue;
                JsonObject o = new JsonObject();
                for (String f : List.of("id", "lang", "name", "fps", "hi", "trusted")) o.add(f, s.get(f));
                o.addProperty("downloads", subDownloads.getOrDefault(s.get("id").getAsLong(), 0));
                found.add(o);
            }
            return obj("subs", found);
        }
        if (c.is("GET", "/api/subs/file")) {
            String id = c.param("id");
            for (JsonElement e : data.getAsJsonArray("subs")) {
                JsonObject s = e.getAsJsonObject();
                if (id.equals(str(s, "id"))) {
                    subDownloads.merge(s.get("id").getAsLong(), 1, Integer::sum);
                    return new Raw("application/x-subrip; charset=utf-8", str(s, "text").getBytes(StandardCharsets.UTF_8));
                }
            }
            throw fail(404, "not_found");
        }
        throw fail(404, "not_found");
    }

    /** The server holds no valid codes and takes no payments: both calls refuse. */
    private Object billing(Call c) {
        c.account();
        if (c.is("POST", "/api/redeem")) {
            String code = str(c.body(), "code");
            throw refused(400, code == null || code.isBlank() ? "missing_code" : "invalid_code");
        }
        if (c.is("POST", "/api/billing/google/verify")) {
            c.body();
            throw refused(402, "purchase_not_verified");
        }
        throw fail(404, "not_found");
    }

    private Object ai(Call c) {
        Account a = c.account();
        if (!c.is("POST", "/api/ai")) throw fail(404, "not_found");
        JsonObject b = c.body();
        long day = System.currentTimeMillis() / 86_400_000L;
        if (a.aiDay != day) {
            a.aiDay = day;
            a.aiUsed = 0;
        }
        if (a.aiUsed >= AI_DAILY_LIMIT) {
            JsonObject o = error("quota_exceeded");
            o.addProperty("remaining", 0);
            o.addProperty("limit", AI_DAILY_LIMIT);
            throw new Reply(429, o);
        }
        String task = orEmpty(str(b, "task"));
        String reply;
        switch (task) {
            case "chat": reply = chatReply(a, b); break;
            case "epg": reply = epgReply(b); break;
            case "translate": {
                // No translation engine here: the text comes back as given.
                reply = str(b, "text");
                if (reply == null) throw fail(400, "missing_text");
                break;
            }
            default:
                if (b.get("titles") == null) throw fail(400, "unknown_task");
                reply = picksReply(b);
        }
        a.aiUsed++;
        JsonObject o = obj("reply", reply);
        o.addProperty("cached", false);
        o.addProperty("remaining", AI_DAILY_LIMIT - a.aiUsed);
        o.addProperty("limit", AI_DAILY_LIMIT);
        return o;
    }

    /**
     * Names the catalogue titles (context lines "Label: a, b, c" and titles) that the message mentions.
     * A request with a sessionId keeps its context for that chat session; later turns of the session
     * sent without a context use the kept one.
     */
    private String chatReply(Account a, JsonObject b) {
        String message = lower(str(b, "message"));
        if (message == null || message.isBlank()) throw fail(400, "missing_message");
        List<String> catalog = new ArrayList<>(keys(b.get("titles")));
        String context = str(b, "context");
        String sessionId = str(b, "sessionId");
        if (sessionId != null) {
            if (context != null) a.aiSessions.put(sessionId, context);
            else context = a.aiSessions.get(sessionId);
        }
        if (context != null) {
            String[] lines = context.split("\n");
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(": ");
                if (colon < 0) continue;
                for (String t : lines[i].substring(colon + 2).split(", ")) {
                    if (!t.isBlank() && !catalog.contains(t.trim())) catalog.add(t.trim());
                }
            }
        }
        List<String> named = new ArrayList<>();
        for (String t : catalog) if (namesWord(message, lower(t))) named.add(t);
        if (!named.isEmpty()) return "From your catalogue: " + String.join(", ", named);
        if (catalog.isEmpty()) return "Your catalogue is empty, so there is nothing to suggest.";
        return "No title from your catalogue is named in your message. Some of what you have: "
                + String.join(", ", catalog.subList(0, Math.min(3, catalog.size())));
    }

    /** True when the title stands in the text as whole words (not inside a longer word). */
    private static boolean namesWord(String text, String title) {
        if (title.isEmpty()) return false;
        for (int i = text.indexOf(title); i >= 0; i = text.indexOf(title, i + 1)) {
            int end = i + title.length();
            boolean startOk = i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1));
            boolean endOk = end == text.length() || !Character.isLetterOrDigit(text.charAt(end));
            if (startOk && endOk) return true;
        }
        return false;
    }

    private String epgReply(JsonObject b) {
        JsonElement programs = b.get("programs");
        StringBuilder sb = new StringBuilder();
        if (programs != null && programs.isJsonArray()) {
            for (JsonElement e : programs.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                sb.append(str(p, "channel")).append(' ').append(str(p, "start")).append('-').append(str(p, "end"))
                        .append(": ").append(str(p, "title")).append('\n');
            }
        }
        String date = str(b, "date");
        return sb.length() == 0 ? "No programmes were given" + (date == null ? "." : " for " + date + ".")
                : sb.toString().trim();
    }

    /** JSON of AiPicks: the given titles not yet watched, narrowed to those naming a word of the query. */
    private String picksReply(JsonObject b) {
        Set<String> watched = new HashSet<>();
        for (String w : keys(b.get("watched"))) watched.add(lower(w));
        String query = lower(str(b, "query"));
        JsonArray picks = new JsonArray();
        for (String t : keys(b.get("titles"))) {
            if (picks.size() == 5 || watched.contains(lower(t))) continue;
            String why = "In your catalogue and not watched yet";
            if (query != null && !query.isBlank()) {
                String hit = null;
                for (String w : query.split("\\W+")) if (w.length() >= 3 && lower(t).contains(w)) hit = w;
                if (hit == null) continue;
                why = "Matches \"" + hit + "\"";
            }
            JsonObject p = obj("title", t);
            p.addProperty("why", why);
            picks.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("picks", picks);
        return gson.toJson(o);
    }

    // ---- state helpers ----

    private Account newAccount() {
        Account a = new Account();
        a.id = newId();
        accounts.put(a.id, a);
        return a;
    }

    private Account findByLogin(String login) {
        if (login == null || login.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (login.equals(a.email) || login.equals(a.username)) return a;
        }
        return null;
    }

    private String newToken(Account a) {
        String t = hex(32);
        tokens.put(t, a.id);
        return t;
    }

    private JsonObject session(Account a) {
        JsonObject o = new JsonObject();
        o.add("user", a.user());
        o.addProperty("token", newToken(a));
        return o;
    }

    private Device findDevice(String id) {
        for (Account a : accounts.values()) {
            Device d = a.devices.get(id);
            if (d != null) return d;
        }
        return null;
    }

    private static Device device(Account a, String id) {
        Device d = id == null ? null : a.devices.get(id);
        if (d == null) throw fail(404, "device_not_found");
        return d;
    }

    private static Map<String, JsonObject> store(Account a, String kind, String profile) {
        return a.synced.computeIfAbsent(kind + "|" + profile, k -> new LinkedHashMap<>());
    }

    /** Newer wins: an incoming entry replaces the stored one unless the stored "at" is later. */
    private static void merge(Map<String, JsonObject> store, JsonElement incoming, String keyField) {
        if (incoming == null || !incoming.isJsonArray()) return;
        for (JsonElement e : incoming.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject entry = e.getAsJsonObject();
            String key = str(entry, keyField);
            if (key == null || key.isEmpty()) continue;
            JsonObject old = store.get(key);
            if (old == null || at(entry) >= at(old)) store.put(key, entry);
        }
    }

    /** Keeps a deleted entry as removed=true with the deletion time, so other devices learn of it. */
    private static void tombstone(Map<String, JsonObject> store, String keyField, String key) {
        JsonObject old = store.get(key);
        JsonObject t = old != null ? old.deepCopy() : obj(keyField, key);
        t.addProperty("removed", true);
        t.addProperty("at", System.currentTimeMillis());
        store.put(key, t);
    }

    private static void requireWatched(Account a, String tkey) {
        int have = a.watchSecs.getOrDefault(tkey, 0);
        if (have < WATCH_SECS_TO_POST) {
            JsonObject o = error("watch_required");
            o.addProperty("need", (WATCH_SECS_TO_POST - have + 59) / 60);
            throw new Reply(403, o);
        }
    }

    // ---- JSON and text helpers ----

    private static Reply fail(int code, String error) {
        return new Reply(code, error(error));
    }

    private static Reply refused(int code, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("ok", false);
        o.addProperty("error", error);
        return new Reply(code, o);
    }

    private static JsonObject error(String error) {
        return obj("error", error);
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ok", true);
        return o;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement je) o.add(key, je);
        else o.addProperty(key, (String) value);
        return o;
    }

    private static JsonArray array(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static Number num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsNumber() : null;
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : null;
    }

    private static long at(JsonObject o) {
        Number n = num(o, "at");
        return n == null ? 0L : n.longValue();
    }

    /** A string or an array of strings, as a list. */
    private static List<String> keys(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
        } else if (e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** True when the filter is absent or equals the entry's number. */
    private static boolean same(String filter, JsonObject s, String key) {
        return filter == null || filter.equals(str(s, key));
    }

    private static JsonObject jwtPayload(String credential) {
        if (credential == null) return null;
        String[] parts = credential.split("\\.");
        if (parts.length < 2) return null;
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (IllegalArgumentException | JsonParseException e) {
            return null;
        }
    }

    private static String lower(String s) {
        return s == null ? null : s.trim().toLowerCase(Locale.ROOT);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private String newId() {
        return Long.toString(nextId++) + hex(4);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
