/*
 * Stand-in for an Xtream Codes panel (the IPTV provider's server the user logs in to), serving the
 * data file stubs/xtream/panel.json (or another given one): its lines (accounts), categories, live
 * channels, films, series with episodes and an EPG schedule.
 *   player_api.php?username=&password=[&action=...]  checks the line like a panel: unknown
 *       credentials answer {"user_info":{"auth":0}}; a line past its exp_date logs in with status
 *       "Expired". Without an action it answers user_info + server_info; actions:
 *       get_live_categories, get_vod_categories, get_series_categories, get_live_streams,
 *       get_vod_streams, get_series (each optionally filtered by category_id), get_series_info
 *       (series_id), get_vod_info (vod_id), get_short_epg (stream_id, limit; titles and
 *       descriptions base64 as panels send them). An unknown id or action answers [].
 *   xmltv.php?username=&password=   an XMLTV document of the channels and their programmes.
 *   /live|movie|series/USER/PASS/ID.EXT   a few bytes of the stream (TS packets, an HLS playlist
 *       or a file header) for a known id and a valid line; 401 for a bad line, 404 for an unknown id.
 *   /playlist.m3u, /guide.xml   the same catalog as a plain M3U file (url-tvg pointing at
 *       /guide.xml, stream URLs with the first line's credentials) and the XMLTV file.
 * The EPG schedule in the data file is given in minutes from the hour the panel object was made,
 * so "now" always has programmes.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XtreamPanel extends MediaStubServer {
    public static final String DEFAULT_DATA = "stubs/xtream/panel.json";

    private static final DateTimeFormatter PANEL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter XMLTV_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC);

    private final JsonObject data;
    private final ZoneId zone;
    /** The hour the EPG offsets count from (epoch seconds). */
    private final long epgAnchor;

    public XtreamPanel() {
        this(DEFAULT_DATA);
    }

    public XtreamPanel(String dataResource) {
        this.data = resourceJson(dataResource).getAsJsonObject();
        JsonObject server = obj(data, "server");
        this.zone = ZoneId.of(server != null && server.has("timezone") ? server.get("timezone").getAsString() : "UTC");
        this.epgAnchor = Instant.now().truncatedTo(ChronoUnit.HOURS).getEpochSecond();
    }

    @Override
    public XtreamPanel start() {
        super.start();
        return this;
    }

    /** The data the panel serves, read on every request: a test may change it while the panel runs. */
    public JsonObject data() {
        return data;
    }

    /** The address a user types into the app: the panel root (player_api.php lives under it). */
    public String serverUrl() {
        return baseUrl();
    }

    // ── Routing ──────────────────────────────────────────────────────────────

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> q) throws IOException {
        if (path.equals("/player_api.php")) {
            playerApi(exchange, q);
        } else if (path.equals("/xmltv.php")) {
            if (line(q.get("username"), q.get("password")) == null) {
                sendText(exchange, 401, "text/plain", "Unauthorized");
            } else {
                sendText(exchange, 200, "application/xml; charset=utf-8", xmltv(baseOf(exchange)));
            }
        } else if (path.equals("/playlist.m3u")) {
            sendText(exchange, 200, "audio/x-mpegurl; charset=utf-8", m3u(baseOf(exchange)));
        } else if (path.equals("/guide.xml")) {
            sendText(exchange, 200, "application/xml; charset=utf-8", xmltv(baseOf(exchange)));
        } else if (path.startsWith("/live/") || path.startsWith("/movie/") || path.startsWith("/series/")) {
            stream(exchange, path);
        } else {
            sendText(exchange, 404, "text/plain", "Not Found");
        }
    }

    private void playerApi(HttpExchange exchange, Map<String, String> q) throws IOException {
        JsonObject line = line(q.get("username"), q.get("password"));
        if (line == null) {
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("auth", 0);
            JsonObject body = new JsonObject();
            body.add("user_info", userInfo);
            sendJson(exchange, 200, body);
            return;
        }
        String action = q.getOrDefault("action", "");
        String categoryId = q.get("category_id");
        JsonElement answer;
        switch (action) {
            case "":
                answer = login(line, exchange);
                break;
            case "get_live_categories":
                answer = categories("live_categories");
                break;
            case "get_vod_categories":
                answer = categories("vod_categories");
                break;
            case "get_series_categories":
                answer = categories("series_categories");
                break;
            case "get_live_streams":
                answer = list("live_streams", categoryId, "live", null);
                break;
            case "get_vod_streams":
                answer = list("vod_streams", categoryId, "movie", "info");
                break;
            case "get_series":
                answer = list("series", categoryId, null, "episodes");
                break;
            case "get_series_info":
                answer = seriesInfo(q.get("series_id"));
                break;
            case "get_vod_info":
                answer = vodInfo(q.get("vod_id"));
                break;
            case "get_short_epg":
                answer = shortEpg(q.get("stream_id"), q.get("limit"));
                break;
            default:
                answer = new JsonArray();
        }
        sendJson(exchange, 200, answer);
    }

    // ── Lines ────────────────────────────────────────────────────────────────

    private JsonObject line(String username, String password) {
        if (username == null || password == null) return null;
        for (JsonElement el : arr(data, "lines")) {
            JsonObject l = el.getAsJsonObject();
            if (username.equals(str(l, "username")) && password.equals(str(l, "password"))) return l;
        }
        return null;
    }

    private JsonObject firstLine() {
        return arr(data, "lines").get(0).getAsJsonObject();
    }

    private JsonObject login(JsonObject line, HttpExchange exchange) {
        long now = Instant.now().getEpochSecond();
        String exp = str(line, "exp_date");
        boolean expired = exp != null && !exp.isEmpty() && Long.parseLong(exp) < now;
        JsonObject user = new JsonObject();
        user.addProperty("username", str(line, "username"));
        user.addProperty("password", str(line, "password"));
        user.addProperty("message", "");
        user.addProperty("auth", 1);
        user.addProperty("status", expired ? "Expired" : "Active");
        user.addProperty("exp_date", exp);
        user.addProperty("is_trial", str(line, "is_trial") == null ? "0" : str(line, "is_trial"));
        // active_cons is always "0" here, however many connections the line has open, whereas a
        // real Xtream Codes panel reports the line's current connection count.
        user.addProperty("active_cons", "0");
        user.addProperty("created_at", str(line, "created_at"));
        user.addProperty("max_connections", str(line, "max_connections"));
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        user.add("allowed_output_formats", formats);

        JsonObject server = new JsonObject();
        server.addProperty("url", "127.0.0.1");
        server.addProperty("port", String.valueOf(exchange.getLocalAddress().getPort()));
        server.addProperty("https_port", "");
        server.addProperty("server_protocol", "http");
        server.addProperty("rtmp_port", "");
        server.addProperty("timezone", zone.getId());
        server.addProperty("timestamp_now", now);
        server.addProperty("time_now", PANEL_TIME.format(Instant.ofEpochSecond(now).atZone(zone)));

        JsonObject body = new JsonObject();
        body.add("user_info", user);
        body.add("server_info", server);
        return body;
    }

    // ── Catalog ──────────────────────────────────────────────────────────────

    private JsonArray categories(String key) {
        JsonArray out = new JsonArray();
        for (JsonElement el : arr(data, key)) {
            JsonObject c = el.getAsJsonObject().deepCopy();
            if (!c.has("parent_id")) c.addProperty("parent_id", 0);
            out.add(c);
        }
        return out;
    }

    /**
     * One of the stream lists, limited to a category when one is given (matching category_id or
     * an entry of category_ids), numbered in answer order, without the detail block dropKey.
     */
    private JsonArray list(String key, String categoryId, String streamType, String dropKey) {
        JsonArray out = new JsonArray();
        int num = 0;
        for (JsonElement el : arr(data, key)) {
            JsonObject item = el.getAsJsonObject();
            if (categoryId != null && !categoryId.isEmpty() && !inCategory(item, categoryId)) continue;
            JsonObject copy = item.deepCopy();
            if (dropKey != null) copy.remove(dropKey);
            copy.addProperty("num", ++num);
            if (streamType != null) copy.addProperty("stream_type", streamType);
            if (!copy.has("category_ids")) {
                JsonArray ids = new JsonArray();
                String cat = str(item, "category_id");
                if (cat != null) ids.add(Integer.parseInt(cat));
                copy.add("category_ids", ids);
            }
            if (!copy.has("custom_sid")) copy.addProperty("custom_sid", "");
            if (streamType != null && !copy.has("direct_source")) copy.addProperty("direct_source", "");
            out.add(copy);
        }
        return out;
    }

    private static boolean inCategory(JsonObject item, String categoryId) {
        if (categoryId.equals(str(item, "category_id"))) return true;
        JsonElement ids = item.get("category_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                if (id.isJsonPrimitive() && categoryId.equals(id.getAsString())) return true;
            }
        }
        return false;
    }

    private JsonObject findById(String key, String idField, String id) {
        if (id == null) return null;
        for (JsonElement el : arr(data, key)) {
            JsonObject item = el.getAsJsonObject();
            JsonElement v = item.get(idField);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(id.trim())) return item;
        }
        return null;
    }

    private JsonElement seriesInfo(String seriesId) {
        JsonObject series = findById("series", "series_id", seriesId);
        if (series == null) return new JsonArray();
        JsonObject info = series.deepCopy();
        info.remove("episodes");
        info.remove("series_id");

        Map<String, JsonArray> bySeason = new LinkedHashMap<>();
        for (JsonElement el : arr(series, "episodes")) {
            JsonObject ep = el.getAsJsonObject().deepCopy();
            String season = ep.has("season") ? ep.get("season").getAsString() : "1";
            if (!ep.has("custom_sid")) ep.addProperty("custom_sid", "");
            if (!ep.has("direct_source")) ep.addProperty("direct_source", "");
            bySeason.computeIfAbsent(season, s -> new JsonArray()).add(ep);
        }
        JsonObject episodes = new JsonObject();
        JsonArray seasons = new JsonArray();
        for (Map.Entry<String, JsonArray> e : bySeason.entrySet()) {
            episodes.add(e.getKey(), e.getValue());
            JsonObject s = new JsonObject();
            s.addProperty("season_number", Integer.parseInt(e.getKey()));
            s.addProperty("name", "Season " + e.getKey());
            s.addProperty("episode_count", e.getValue().size());
            s.addProperty("cover", str(series, "cover"));
            seasons.add(s);
        }
        JsonObject body = new JsonObject();
        body.add("seasons", seasons);
        body.add("info", info);
        body.add("episodes", episodes);
        return body;
    }

    private JsonElement vodInfo(String vodId) {
        JsonObject vod = findById("vod_streams", "stream_id", vodId);
        if (vod == null) return new JsonArray();
        JsonObject info = obj(vod, "info") == null ? new JsonObject() : obj(vod, "info").deepCopy();
        if (!info.has("name")) info.addProperty("name", str(vod, "name"));
        if (!info.has("rating")) info.add("rating", vod.get("rating"));
        if (!info.has("tmdb_id") && vod.has("tmdb_id")) info.add("tmdb_id", vod.get("tmdb_id"));
        if (info.has("duration_secs") && !info.has("duration")) {
            long secs = info.get("duration_secs").getAsLong();
            info.addProperty("duration", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
        }
        JsonObject movieData = new JsonObject();
        movieData.add("stream_id", vod.get("stream_id"));
        movieData.add("name", vod.get("name"));
        movieData.add("added", vod.get("added"));
        movieData.add("category_id", vod.get("category_id"));
        movieData.add("container_extension", vod.get("container_extension"));
        movieData.addProperty("custom_sid", "");
        movieData.addProperty("direct_source", "");
        JsonObject body = new JsonObject();
        body.add("info", info);
        body.add("movie_data", movieData);
        return body;
    }

    // ── EPG ──────────────────────────────────────────────────────────────────

    /** A programme of the schedule with absolute times (epoch seconds). */
    private static final class Programme {
        final String channel, title, description;
        final long start, stop;

        Programme(String channel, String title, String description, long start, long stop) {
            this.channel = channel;
            this.title = title;
            this.description = description;
            this.start = start;
            this.stop = stop;
        }
    }

    private List<Programme> schedule(String epgChannelId) {
        List<Programme> out = new ArrayList<>();
        JsonObject epg = obj(data, "epg");
        if (epg == null || epgChannelId == null || !epg.has(epgChannelId)) return out;
        for (JsonElement el : epg.getAsJsonArray(epgChannelId)) {
            JsonObject p = el.getAsJsonObject();
            long start = epgAnchor + p.get("offset_min").getAsLong() * 60;
            long stop = start + p.get("duration_min").getAsLong() * 60;
            out.add(new Programme(epgChannelId, str(p, "title"), str(p, "description"), start, stop));
        }
        return out;
    }

    /** The programmes of one live stream that have not ended yet, at most limit (4 by default). */
    private JsonObject shortEpg(String streamId, String limitText) {
        JsonArray listings = new JsonArray();
        JsonObject stream = findById("live_streams", "stream_id", streamId);
        if (stream != null) {
            int limit = 4;
            if (limitText != null && !limitText.isEmpty()) limit = Integer.parseInt(limitText.trim());
            long now = Instant.now().getEpochSecond();
            Base64.Encoder b64 = Base64.getEncoder();
            int id = 0;
            for (Programme p : schedule(str(stream, "epg_channel_id"))) {
                id++;
                if (p.stop <= now) continue;
                if (listings.size() >= limit) break;
                JsonObject l = new JsonObject();
                // Listing ids are made up as stream_id × 100 plus the programme's place in the
                // schedule, counting ended ones (stream 12, third programme gives 1203), and
                // epg_id is fixed at "1", where a real panel sends the ids of its own EPG records.
                l.addProperty("id", String.valueOf(Long.parseLong(streamId.trim()) * 100 + id));
                l.addProperty("epg_id", "1");
                l.addProperty("title", b64.encodeToString(p.title.getBytes(StandardCharsets.UTF_8)));
                l.addProperty("lang", "");
                l.addProperty("start", PANEL_TIME.format(Instant.ofEpochSecond(p.start).atZone(zone)));
                l.addProperty("end", PANEL_TIME.format(Instant.ofEpochSecond(p.stop).atZone(zone)));
                l.addProperty("description", b64.encodeToString(
                        (p.description == null ? "" : p.description).getBytes(StandardCharsets.UTF_8)));
                l.addProperty("channel_id", p.channel);
                l.addProperty("start_timestamp", String.valueOf(p.start));
                l.addProperty("stop_timestamp", String.valueOf(p.stop));
                listings.add(l);
            }
        }
        JsonObject body = new JsonObject();
        body.add("epg_listings", listings);
        return body;
    }

    /** The whole guide as XMLTV: one channel per live stream with an epg_channel_id, then programmes. */
    private String xmltv(String base) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        sb.append("<tv generator-info-name=\"XtreamPanel stand-in\">\n");
        List<Programme> all = new ArrayList<>();
        for (JsonElement el : arr(data, "live_streams")) {
            JsonObject s = el.getAsJsonObject();
            String id = str(s, "epg_channel_id");
            if (id == null || id.isEmpty()) continue;
            sb.append("  <channel id=\"").append(xml(id)).append("\">\n");
            sb.append("    <display-name>").append(xml(str(s, "name"))).append("</display-name>\n");
            String icon = icon(base, str(s, "stream_icon"));
            if (icon != null) sb.append("    <icon src=\"").append(xml(icon)).append("\"/>\n");
            sb.append("  </channel>\n");
            all.addAll(schedule(id));
        }
        for (Programme p : all) {
            sb.append("  <programme start=\"").append(XMLTV_TIME.format(Instant.ofEpochSecond(p.start)))
                    .append("\" stop=\"").append(XMLTV_TIME.format(Instant.ofEpochSecond(p.stop)))
                    .append("\" channel=\"").append(xml(p.channel)).append("\">\n");
            sb.append("    <title>").append(xml(p.title)).append("</title>\n");
            if (p.description != null) sb.append("    <desc>").append(xml(p.description)).append("</desc>\n");
            sb.append("  </programme>\n");
        }
        sb.append("</tv>\n");
        return sb.toString();
    }

    // ── M3U and streams ──────────────────────────────────────────────────────

    /** The catalog as an extended M3U with the first line's stream URLs and url-tvg at /guide.xml. */
    private String m3u(String base) {
        JsonObject line = firstLine();
        String creds = str(line, "username") + "/" + str(line, "password");
        Map<String, String> liveCats = categoryNames("live_categories");
        Map<String, String> vodCats = categoryNames("vod_categories");
        Map<String, String> seriesCats = categoryNames("series_categories");
        StringBuilder sb = new StringBuilder();
        sb.append("#EXTM3U url-tvg=\"").append(base).append("/guide.xml\"\n");
        for (JsonElement el : arr(data, "live_streams")) {
            JsonObject s = el.getAsJsonObject();
            sb.append(extinf(str(s, "epg_channel_id"), str(s, "name"), icon(base, str(s, "stream_icon")),
                    liveCats.get(str(s, "category_id"))));
            sb.append(base).append("/live/").append(creds).append('/').append(str(s, "stream_id")).append(".ts\n");
        }
        for (JsonElement el : arr(data, "vod_streams")) {
            JsonObject s = el.getAsJsonObject();
            sb.append(extinf(null, str(s, "name"), icon(base, str(s, "stream_icon")), vodCats.get(str(s, "category_id"))));
            sb.append(base).append("/movie/").append(creds).append('/').append(str(s, "stream_id"))
                    .append('.').append(str(s, "container_extension")).append('\n');
        }
        for (JsonElement el : arr(data, "series")) {
            JsonObject s = el.getAsJsonObject();
            for (JsonElement epEl : arr(s, "episodes")) {
                JsonObject ep = epEl.getAsJsonObject();
                int season = ep.get("season").getAsInt();
                int number = ep.get("episode_num").getAsInt();
                String name = String.format("%s S%02dE%02d", str(s, "name"), season, number);
                sb.append(extinf(null, name, icon(base, str(s, "cover")), seriesCats.get(str(s, "category_id"))));
                sb.append(base).append("/series/").append(creds).append('/').append(str(ep, "id"))
                        .append('.').append(str(ep, "container_extension")).append('\n');
            }
        }
        return sb.toString();
    }

    private static String extinf(String tvgId, String name, String logo, String group) {
        StringBuilder sb = new StringBuilder("#EXTINF:-1");
        if (tvgId != null && !tvgId.isEmpty()) sb.append(" tvg-id=\"").append(tvgId).append('"');
        sb.append(" tvg-name=\"").append(name).append('"');
        if (logo != null) sb.append(" tvg-logo=\"").append(logo).append('"');
        sb.append(" group-title=\"").append(group == null ? "" : group).append('"');
        return sb.append(',').append(name).append('\n').toString();
    }

    private static String icon(String base, String icon) {
        if (icon == null || icon.isEmpty()) return null;
        return icon.startsWith("http://") || icon.startsWith("https://") ? icon : base + "/" + icon;
    }

    private Map<String, String> categoryNames(String key) {
        Map<String, String> out = new LinkedHashMap<>();
        for (JsonElement el : arr(data, key)) {
            JsonObject c = el.getAsJsonObject();
            out.put(str(c, "category_id"), str(c, "category_name"));
        }
        return out;
    }

    /** /KIND/USER/PASS/ID.EXT: a valid line and a known id get a few bytes of the stream. */
    private void stream(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        if (parts.length != 4) {
            sendText(exchange, 404, "text/plain", "Not Found");
            return;
        }
        String kind = parts[0];
        if (line(decode(parts[1]), decode(parts[2])) == null) {
            sendText(exchange, 401, "text/plain", "Unauthorized");
            return;
        }
        String file = parts[3];
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "ts" : file.substring(dot + 1).toLowerCase();
        boolean known;
        if (kind.equals("live")) {
            known = findById("live_streams", "stream_id", id) != null;
        } else if (kind.equals("movie")) {
            known = findById("vod_streams", "stream_id", id) != null;
        } else {
            known = false;
            for (JsonElement s : arr(data, "series")) {
                for (JsonElement ep : arr(s.getAsJsonObject(), "episodes")) {
                    if (id.equals(str(ep.getAsJsonObject(), "id"))) known = true;
                }
            }
        }
        if (!known) {
            sendText(exchange, 404, "text/plain", "Not Found");
            return;
        }
        // A known id gets only these few fixed bytes for its extension, never the media a real
        // panel streams, so a client can probe the URL and its content type but not play anything.
        switch (ext) {
            case "m3u8":
                sendText(exchange, 200, "application/vnd.apple.mpegurl",
                        "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:10.0,\n"
                                + id + ".ts\n");
                break;
            case "ts": {
                // Two MPEG-TS null packets (sync byte 0x47, PID 0x1FFF).
                byte[] ts = new byte[376];
                for (int i = 0; i < ts.length; i += 188) {
                    ts[i] = 0x47;
                    ts[i + 1] = 0x1F;
                    ts[i + 2] = (byte) 0xFF;
                    ts[i + 3] = 0x10;
                    for (int j = 4; j < 188; j++) ts[i + j] = (byte) 0xFF;
                }
                sendBytes(exchange, 200, "video/mp2t", ts);
                break;
            }
            case "mp4":
                // An ISO BMFF ftyp box.
                sendBytes(exchange, 200, "video/mp4", new byte[] {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm',
                        0, 0, 2, 0, 'i', 's', 'o', 'm'});
                break;
            default:
                // The EBML magic of a Matroska file, or the first bytes of any other container.
                sendBytes(exchange, 200, ext.equals("mkv") ? "video/x-matroska" : "application/octet-stream",
                        new byte[] {0x1A, 0x45, (byte) 0xDF, (byte) 0xA3, (byte) 0x9F, 0x42, (byte) 0x86, (byte) 0x81, 0x01});
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    private static String baseOf(HttpExchange exchange) {
        return "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement el = o.get(key);
        return el != null && el.isJsonArray() ? el.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement el = o.get(key);
        return el != null && el.isJsonObject() ? el.getAsJsonObject() : null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement el = o.get(key);
        return el instanceof JsonPrimitive ? el.getAsString() : null;
    }

    private static String xml(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
