/*
 * Stand-in for a Stremio addon server, serving one addon folder of the test resources
 * (stubs/stremio/demo by default): the folder's manifest.json is served as the file is, the way a
 * static addon host serves it (a cut-off file is served cut off), and content.json holds the
 * addon's metas and streams, from which it answers the addon protocol:
 *   /manifest.json
 *   /catalog/{type}/{id}.json and /catalog/{type}/{id}/{extras}.json (skip=N, search=..., genre=...)
 *       the metas of that type listed in that catalog (a catalog the manifest declares), as
 *       previews, 100 a page like Cinemeta;
 *   /meta/{type}/{id}.json   {"meta": ...} with a series' videos; 404 for an unknown id;
 *   /stream/{type}/{id}.json   {"streams": [...]} for a video id (empty when there are none); a
 *       stream url given as /path is made absolute under this server;
 *   /files/...   a few bytes of a stream file.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class StremioAddon extends MediaStubServer {
    public static final String DEFAULT_ADDON = "stubs/stremio/demo";
    private static final int PAGE_SIZE = 100;

    private final String manifestText;
    /** The parsed manifest, or null when the file is not a JSON object. */
    private final JsonObject manifest;
    private final JsonObject content;

    public StremioAddon() {
        this(DEFAULT_ADDON);
    }

    /** addonFolder: a class-path folder holding manifest.json and content.json. */
    public StremioAddon(String addonFolder) {
        this.manifestText = resourceText(addonFolder + "/manifest.json");
        JsonObject parsed;
        try {
            JsonElement el = JsonParser.parseString(manifestText);
            parsed = el.isJsonObject() ? el.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            parsed = null;
        }
        this.manifest = parsed;
        this.content = resourceJson(addonFolder + "/content.json").getAsJsonObject();
    }

    @Override
    public StremioAddon start() {
        super.start();
        return this;
    }

    /** The address a user pastes into the app. */
    public String manifestUrl() {
        return baseUrl() + "/manifest.json";
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> q) throws IOException {
        exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        if (path.equals("/manifest.json")) {
            sendText(exchange, 200, "application/json; charset=utf-8", manifestText);
            return;
        }
        if (path.startsWith("/files/")) {
            sendBytes(exchange, 200, path.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp4",
                    path.endsWith(".m3u8") ? "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes() : new byte[] {0, 0, 0, 8, 'f', 'r', 'e', 'e'});
            return;
        }
        String[] p = path.substring(1).split("/");
        if ((p.length == 3 || p.length == 4) && p[p.length - 1].endsWith(".json")) {
            String resource = p[0];
            String type = decode(p[1]);
            String last = p[p.length - 1];
            last = decode(last.substring(0, last.length() - ".json".length()));
            String id = p.length == 3 ? last : decode(p[2]);
            Map<String, String> extras = p.length == 4 ? extras(last) : new LinkedHashMap<>();
            JsonObject answer = null;
            if (resource.equals("catalog")) {
                answer = catalog(type, id, extras);
            } else if (resource.equals("meta") && p.length == 3) {
                answer = meta(type, id);
            } else if (resource.equals("stream") && p.length == 3) {
                answer = streams(id, "http://127.0.0.1:" + exchange.getLocalAddress().getPort());
            }
            if (answer != null) {
                sendJson(exchange, 200, answer);
                return;
            }
        }
        JsonObject err = new JsonObject();
        err.addProperty("err", "not found");
        sendJson(exchange, 404, err);
    }

    private static Map<String, String> extras(String segment) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : segment.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return out;
    }

    private boolean declaresCatalog(String type, String id) {
        if (manifest == null) return false;
        for (JsonElement el : arr(manifest, "catalogs")) {
            JsonObject c = el.getAsJsonObject();
            if (type.equals(str(c, "type")) && id.equals(str(c, "id"))) return true;
        }
        return false;
    }

    private JsonObject catalog(String type, String catalogId, Map<String, String> extras) {
        if (!declaresCatalog(type, catalogId)) return null;
        int skip = extras.containsKey("skip") ? Integer.parseInt(extras.get("skip")) : 0;
        String search = extras.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        String genre = extras.get("genre");
        JsonArray metas = new JsonArray();
        int seen = 0;
        for (JsonElement el : arr(content, "metas")) {
            JsonObject m = el.getAsJsonObject();
            if (!type.equals(str(m, "type"))) continue;
            if (m.has("catalogs") && !contains(arr(m, "catalogs"), catalogId)) continue;
            if (!search.isEmpty() && (str(m, "name") == null || !str(m, "name").toLowerCase(Locale.ROOT).contains(search))) continue;
            if (genre != null && !contains(arr(m, "genres"), genre)) continue;
            if (seen++ < skip) continue;
            if (metas.size() >= PAGE_SIZE) break;
            JsonObject preview = m.deepCopy();
            preview.remove("catalogs");
            preview.remove("videos");
            metas.add(preview);
        }
        JsonObject body = new JsonObject();
        body.add("metas", metas);
        return body;
    }

    private JsonObject meta(String type, String id) {
        for (JsonElement el : arr(content, "metas")) {
            JsonObject m = el.getAsJsonObject();
            if (type.equals(str(m, "type")) && id.equals(str(m, "id"))) {
                JsonObject full = m.deepCopy();
                full.remove("catalogs");
                JsonObject body = new JsonObject();
                body.add("meta", full);
                return body;
            }
        }
        return null;
    }

    private JsonObject streams(String videoId, String base) {
        JsonArray out = new JsonArray();
        JsonObject all = content.has("streams") ? content.getAsJsonObject("streams") : new JsonObject();
        for (JsonElement el : arr(all, videoId)) {
            JsonObject s = el.getAsJsonObject().deepCopy();
            String url = str(s, "url");
            if (url != null && url.startsWith("/")) s.addProperty("url", base + url);
            out.add(s);
        }
        JsonObject body = new JsonObject();
        body.add("streams", out);
        return body;
    }

    private static boolean contains(JsonArray arr, String value) {
        for (JsonElement el : arr) {
            if (el.isJsonPrimitive() && value.equalsIgnoreCase(el.getAsString())) return true;
        }
        return false;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement el = o.get(key);
        return el != null && el.isJsonArray() ? el.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement el = o.get(key);
        return el instanceof JsonPrimitive ? el.getAsString() : null;
    }
}
