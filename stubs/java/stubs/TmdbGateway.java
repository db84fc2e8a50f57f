/*
 * Stand-in for the app's metadata gateway, which answers TMDb v3 under /3/ (the app's base URL is
 * gateway + "/3/"; no client key is needed, an Authorization header is accepted and ignored). It
 * serves the data file stubs/tmdb/catalog.json (or another given one) and really searches it:
 *   search/movie, search/tv, search/multi, search/person   case-insensitive match of the query
 *       in the title/name, original title/name or a translated title; most popular first.
 *   person/{id}/combined_credits   the person's cast and crew entries, gathered from the credits
 *       of every film and show in the data.
 *   find/{imdb id}?external_source=imdb_id   movie_results / tv_results by imdb_id.
 *   movie/{id}, tv/{id}   the detail, with the blocks named in append_to_response (credits,
 *       release_dates / content_ratings, external_ids).
 *   tv/{id}/season/{n}   the season's episodes.
 * language=xx or xx-YY applies the item's translations for xx. Unknown ids and paths answer 404
 * with TMDb's error body (status_code 34).
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Answers TMDb-shaped v3 requests from one JSON data file read once in the constructor. handle
 * splits the path after /3/ and passes it to the search, people, find, detail or season builders.
 * Each builder reads the shared data object and returns a JSON element, or null, which becomes the
 * 404 error body. Answers are built from deep copies, and translated lays a language's fields over
 * such a copy, so no request changes the loaded data. Everything is computed anew for each
 * request.
 */
public class TmdbGateway extends MediaStubServer {
    public static final String DEFAULT_DATA = "stubs/tmdb/catalog.json";

    private final JsonObject data;

    public TmdbGateway() {
        this(DEFAULT_DATA);
    }

    public TmdbGateway(String dataResource) {
        this.data = resourceJson(dataResource).getAsJsonObject();
    }

    @Override
    public TmdbGateway start() {
        super.start();
        return this;
    }

    /** The TMDb API base the app builds from the gateway: baseUrl() + "/3/". */
    public String apiBaseUrl() {
        return baseUrl() + "/3/";
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> q) throws IOException {
        if (!path.startsWith("/3/")) {
            notFound(exchange);
            return;
        }
        String[] p = path.substring(3).split("/");
        String lang = q.get("language");
        JsonElement answer = null;
        if (p.length == 2 && p[0].equals("search")) {
            String query = q.getOrDefault("query", "");
            switch (p[1]) {
                case "movie":
                    answer = page(search("movies", query, lang, null));
                    break;
                case "tv":
                    answer = page(search("tv", query, lang, null));
                    break;
                case "person":
                    answer = page(searchPeople(query, false));
                    break;
                case "multi": {
                    List<JsonObject> all = new ArrayList<>();
                    all.addAll(search("movies", query, lang, "movie"));
                    all.addAll(search("tv", query, lang, "tv"));
                    all.addAll(searchPeople(query, true));
                    all.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "popularity")).reversed());
                    answer = page(all);
                    break;
                }
                default:
                    break;
            }
        } else if (p.length == 3 && p[0].equals("person") && p[2].equals("combined_credits")) {
            answer = combinedCredits(p[1]);
        } else if (p.length == 2 && p[0].equals("find")) {
            answer = find(decode(p[1]), q.getOrDefault("external_source", ""));
        } else if (p.length == 2 && p[0].equals("movie")) {
            answer = detail("movies", p[1], lang, appends(q));
        } else if (p.length == 2 && p[0].equals("tv")) {
            answer = detail("tv", p[1], lang, appends(q));
        } else if (p.length == 4 && p[0].equals("tv") && p[2].equals("season")) {
            answer = season(p[1], p[3], lang);
        }
        if (answer == null) {
            notFound(exchange);
        } else {
            sendJson(exchange, 200, answer);
        }
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        JsonObject err = new JsonObject();
        err.addProperty("success", false);
        err.addProperty("status_code", 34);
        err.addProperty("status_message", "The resource you requested could not be found.");
        sendJson(exchange, 404, err);
    }

    private static Set<String> appends(Map<String, String> q) {
        String a = q.getOrDefault("append_to_response", "");
        return new HashSet<>(Arrays.asList(a.split(",")));
    }

    private static JsonObject page(List<JsonObject> results) {
        JsonArray arr = new JsonArray();
        results.forEach(arr::add);
        JsonObject body = new JsonObject();
        // Every result list goes out as page 1 of 1 whatever its size, unlike TMDb, which splits
        // results into pages of 20 and honours the page parameter.
        body.addProperty("page", 1);
        body.add("results", arr);
        body.addProperty("total_pages", 1);
        body.addProperty("total_results", results.size());
        return body;
    }

    // ── Search ───────────────────────────────────────────────────────────────

    private List<JsonObject> search(String kind, String query, String lang, String mediaType) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        if (needle.isEmpty()) return hits;
        boolean movie = kind.equals("movies");
        for (JsonElement el : arr(data, kind)) {
            JsonObject item = el.getAsJsonObject();
            if (!matches(item, needle, movie ? "title" : "name", movie ? "original_title" : "original_name")) continue;
            JsonObject r = summary(item, movie, lang);
            if (mediaType != null) r.addProperty("media_type", mediaType);
            hits.add(r);
        }
        hits.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "popularity")).reversed());
        return hits;
    }

    private static boolean matches(JsonObject item, String needle, String titleKey, String originalKey) {
        if (contains(str(item, titleKey), needle) || contains(str(item, originalKey), needle)) return true;
        JsonObject tr = obj(item, "translations");
        if (tr != null) {
            for (Map.Entry<String, JsonElement> e : tr.entrySet()) {
                if (e.getValue().isJsonObject() && contains(str(e.getValue().getAsJsonObject(), titleKey), needle)) return true;
            }
        }
        return false;
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }

    /** A search/find result: the list fields of a film or show, translated when asked. */
    private static JsonObject summary(JsonObject item, boolean movie, String lang) {
        JsonObject t = translated(item, lang);
        JsonObject r = new JsonObject();
        // adult is fixed to false here, where TMDb reports each title's own flag.
        r.addProperty("adult", false);
        r.add("backdrop_path", nullable(t, "backdrop_path"));
        r.add("genre_ids", genreIds(t));
        r.add("id", t.get("id"));
        r.add("original_language", nullable(t, "original_language"));
        if (movie) {
            r.add("original_title", nullable(t, "original_title"));
            r.add("title", nullable(t, "title"));
            r.add("release_date", nullable(t, "release_date"));
            r.addProperty("video", false);
        } else {
            r.add("original_name", nullable(t, "original_name"));
            r.add("name", nullable(t, "name"));
            r.add("first_air_date", nullable(t, "first_air_date"));
        }
        r.add("overview", nullable(t, "overview"));
        r.add("popularity", nullable(t, "popularity"));
        r.add("poster_path", nullable(t, "poster_path"));
        r.add("vote_average", nullable(t, "vote_average"));
        r.add("vote_count", nullable(t, "vote_count"));
        return r;
    }

    private List<JsonObject> searchPeople(String query, boolean withMediaType) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        if (needle.isEmpty()) return hits;
        for (JsonElement el : arr(data, "people")) {
            JsonObject person = el.getAsJsonObject();
            if (!contains(str(person, "name"), needle)) continue;
            JsonObject r = person.deepCopy();
            r.addProperty("adult", false);
            if (withMediaType) r.addProperty("media_type", "person");
            JsonArray knownFor = new JsonArray();
            for (JsonObject credit : credits(str(person, "id"), "cast")) knownFor.add(credit);
            for (JsonObject credit : credits(str(person, "id"), "crew")) knownFor.add(credit);
            r.add("known_for", knownFor);
            hits.add(r);
        }
        hits.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "popularity")).reversed());
        return hits;
    }

    // ── People ───────────────────────────────────────────────────────────────

    private JsonObject person(String id) {
        for (JsonElement el : arr(data, "people")) {
            if (id.equals(str(el.getAsJsonObject(), "id"))) return el.getAsJsonObject();
        }
        return null;
    }

    private JsonElement combinedCredits(String personId) {
        if (person(personId) == null) return null;
        JsonArray cast = new JsonArray();
        JsonArray crew = new JsonArray();
        credits(personId, "cast").forEach(cast::add);
        credits(personId, "crew").forEach(crew::add);
        JsonObject body = new JsonObject();
        body.add("cast", cast);
        body.add("crew", crew);
        body.addProperty("id", Integer.parseInt(personId));
        return body;
    }

    /**
     * The person's entries in one credits list ("cast" or "crew") of every film and show; a show's
     * creators count as crew with job "Creator".
     */
    private List<JsonObject> credits(String personId, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[] {"movies", "tv"}) {
            boolean movie = kind.equals("movies");
            for (JsonElement el : arr(data, kind)) {
                JsonObject item = el.getAsJsonObject();
                List<JsonObject> entries = new ArrayList<>();
                JsonObject credits = obj(item, "credits");
                if (credits != null) {
                    for (JsonElement c : arr(credits, list)) entries.add(c.getAsJsonObject());
                }
                if (!movie && list.equals("crew")) {
                    for (JsonElement c : arr(item, "created_by")) entries.add(c.getAsJsonObject());
                }
                for (JsonObject entry : entries) {
                    if (!personId.equals(str(entry, "id"))) continue;
                    JsonObject r = summary(item, movie, null);
                    r.addProperty("media_type", movie ? "movie" : "tv");
                    if (list.equals("cast")) {
                        r.add("character", nullable(entry, "character"));
                    } else {
                        r.add("job", nullable(entry, "job"));
                        r.add("department", nullable(entry, "department"));
                    }
                    out.add(r);
                }
            }
        }
        return out;
    }

    // ── Find, detail, season ─────────────────────────────────────────────────

    private JsonElement find(String externalId, String source) {
        if (!source.equals("imdb_id")) return null;
        JsonObject body = new JsonObject();
        body.add("movie_results", byImdb("movies", externalId, true));
        // Person, episode and season results are always empty in this stub, so an imdb id only
        // ever finds films and shows; TMDb also matches people, episodes and seasons by their imdb
        // ids.
        body.add("person_results", new JsonArray());
        body.add("tv_results", byImdb("tv", externalId, false));
        body.add("tv_episode_results", new JsonArray());
        body.add("tv_season_results", new JsonArray());
        return body;
    }

    private JsonArray byImdb(String kind, String imdbId, boolean movie) {
        JsonArray out = new JsonArray();
        for (JsonElement el : arr(data, kind)) {
            JsonObject item = el.getAsJsonObject();
            if (imdbId.equalsIgnoreCase(str(item, "imdb_id"))) {
                JsonObject r = summary(item, movie, null);
                r.addProperty("media_type", movie ? "movie" : "tv");
                out.add(r);
            }
        }
        return out;
    }

    private JsonObject byId(String kind, String id) {
        for (JsonElement el : arr(data, kind)) {
            if (id.equals(str(el.getAsJsonObject(), "id"))) return el.getAsJsonObject();
        }
        return null;
    }

    private JsonElement detail(String kind, String id, String lang, Set<String> appends) {
        JsonObject item = byId(kind, id);
        if (item == null) return null;
        boolean movie = kind.equals("movies");
        JsonObject d = translated(item, lang);
        d.remove("translations");
        d.remove("credits");
        d.remove("certifications");
        d.remove("content_ratings");
        d.addProperty("adult", false);
        // The status is fixed, Released for every film and Ended for every show, where TMDb gives
        // each title's actual production status.
        d.addProperty("status", movie ? "Released" : "Ended");
        if (!movie) {
            d.remove("imdb_id");
            JsonArray seasons = new JsonArray();
            for (JsonElement s : arr(item, "seasons")) {
                JsonObject season = s.getAsJsonObject();
                JsonObject summary = new JsonObject();
                summary.add("season_number", season.get("season_number"));
                summary.add("name", nullable(season, "name"));
                summary.add("air_date", nullable(season, "air_date"));
                summary.add("poster_path", nullable(season, "poster_path"));
                summary.addProperty("episode_count", arr(season, "episodes").size());
                seasons.add(summary);
            }
            d.add("seasons", seasons);
            d.addProperty("number_of_seasons", seasons.size());
        }
        if (appends.contains("credits")) {
            JsonObject credits = obj(item, "credits") == null ? new JsonObject() : obj(item, "credits").deepCopy();
            if (!credits.has("cast")) credits.add("cast", new JsonArray());
            if (!credits.has("crew")) credits.add("crew", new JsonArray());
            credits.add("id", item.get("id"));
            d.add("credits", credits);
        }
        if (appends.contains("external_ids")) {
            JsonObject ids = new JsonObject();
            ids.add("id", item.get("id"));
            ids.add("imdb_id", nullable(item, "imdb_id"));
            d.add("external_ids", ids);
        }
        if (movie && appends.contains("release_dates")) {
            JsonArray results = new JsonArray();
            JsonObject certs = obj(item, "certifications");
            if (certs != null) {
                for (Map.Entry<String, JsonElement> e : certs.entrySet()) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("certification", e.getValue().getAsString());
                    // Each stored certification becomes a single release of type 3 dated with the
                    // film's release_date, whereas TMDb lists every release in a country with its
                    // own type and date.
                    entry.addProperty("type", 3);
                    entry.add("release_date", nullable(item, "release_date"));
                    JsonArray dates = new JsonArray();
                    dates.add(entry);
                    JsonObject country = new JsonObject();
                    country.addProperty("iso_3166_1", e.getKey());
                    country.add("release_dates", dates);
                    results.add(country);
                }
            }
            JsonObject rd = new JsonObject();
            rd.add("results", results);
            d.add("release_dates", rd);
        }
        if (!movie && appends.contains("content_ratings")) {
            JsonArray results = new JsonArray();
            JsonObject ratings = obj(item, "content_ratings");
            if (ratings != null) {
                for (Map.Entry<String, JsonElement> e : ratings.entrySet()) {
                    JsonObject r = new JsonObject();
                    r.addProperty("iso_3166_1", e.getKey());
                    r.addProperty("rating", e.getValue().getAsString());
                    results.add(r);
                }
            }
            JsonObject cr = new JsonObject();
            cr.add("results", results);
            d.add("content_ratings", cr);
        }
        return d;
    }

    private JsonElement season(String seriesId, String number, String lang) {
        JsonObject show = byId("tv", seriesId);
        if (show == null) return null;
        for (JsonElement s : arr(show, "seasons")) {
            JsonObject season = s.getAsJsonObject();
            if (!number.equals(str(season, "season_number"))) continue;
            JsonArray episodes = new JsonArray();
            for (JsonElement e : arr(season, "episodes")) {
                JsonObject ep = translated(e.getAsJsonObject(), lang);
                ep.remove("translations");
                ep.add("season_number", season.get("season_number"));
                // Episode ids are made up as series id times 1000 plus the episode number, so
                // series 1399 episode 5 gets 1399005; TMDb episode ids are its own and are not
                // derived from the series.
                ep.addProperty("id", Integer.parseInt(seriesId) * 1000 + ep.get("episode_number").getAsInt());
                episodes.add(ep);
            }
            JsonObject body = new JsonObject();
            body.add("air_date", nullable(season, "air_date"));
            body.add("episodes", episodes);
            body.add("name", nullable(season, "name"));
            body.add("poster_path", nullable(season, "poster_path"));
            body.add("season_number", season.get("season_number"));
            return body;
        }
        return null;
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    /** A copy of item with the fields of translations[lang] (lang "tr" or "tr-TR") laid over it. */
    private static JsonObject translated(JsonObject item, String lang) {
        JsonObject copy = item.deepCopy();
        JsonObject tr = obj(item, "translations");
        if (tr == null || lang == null || lang.isEmpty()) return copy;
        JsonElement t = tr.has(lang) ? tr.get(lang) : tr.get(lang.split("-")[0].toLowerCase(Locale.ROOT));
        if (t != null && t.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) copy.add(e.getKey(), e.getValue());
        }
        return copy;
    }

    private static JsonArray genreIds(JsonObject item) {
        JsonArray ids = new JsonArray();
        for (JsonElement g : arr(item, "genres")) ids.add(g.getAsJsonObject().get("id"));
        return ids;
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

    private static JsonElement nullable(JsonObject o, String key) {
        JsonElement el = o.get(key);
        return el == null ? JsonNull.INSTANCE : el;
    }

    private static double num(JsonObject o, String key) {
        JsonElement el = o.get(key);
        return el instanceof JsonPrimitive && ((JsonPrimitive) el).isNumber() ? el.getAsDouble() : 0;
    }
}
