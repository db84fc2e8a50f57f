/*
 * Talks to a Stremio-style addon over HTTP. Every public call switches to the IO dispatcher,
 * builds a URL under the addon's base URL, fetches and parses it through the shared get helper,
 * and maps the JSON into manifest, catalog-item, video or stream objects. A non-2xx status, a
 * missing body, or a network or parse error becomes null in get. Catalog, meta and stream calls
 * turn that null into an empty list, while manifest loading throws. resolveBaseUrl is the entry
 * point: it normalises user input, checks that the manifest loads, and returns the base URL that
 * the other calls take as baseUrl.
 */
package com.obdadex.iptvstream.data.remote.stremio

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.StringReader

/**
 * Minimal Stremio addon protokolü için HTTP istemcisi (yalnızca http/https manifest URL'leri).
 * Torrent/magnet desteklenmez.
 */
class StremioAddonClient(private val okHttpClient: OkHttpClient) {

    /**
     * Blocks the calling thread on execute, so it must run off the main thread; every public
     * suspend function wraps it in Dispatchers.IO.
     */
    private fun get(url: String): JsonElement? {
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "ObdadexIPTVStream/1.0")
            .build()
        return try {
            // use closes the response on every path, including the early return@use null exits.
            okHttpClient.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) return@use null
                val body = resp.body ?: return@use null
                JsonParser.parseReader(StringReader(body.string()))
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Yields only non-blank JSON string primitives, so numbers, booleans, JSON null, nested
     * objects and blank strings all come back as null; for example "year": 2020 given as a number
     * is ignored.
     */
    private fun JsonObject.str(key: String): String? {
        val p = get(key) as? JsonPrimitive ?: return null
        if (!p.isString) return null
        val s = p.asString
        return s.ifBlank { null }
    }

    /** Stremio meta nesnesinden (JsonElement) listeleme için alan çıkarımı. */
    private fun parseMeta(el: JsonElement): AddonMetaItem? {
        val o = el as? JsonObject ?: return null
        // Entries without a string id are dropped; the name falls back to the id and the type to
        // "movie".
        val id = o.str("id") ?: return null
        return AddonMetaItem(
            id = id,
            type = o.str("type") ?: "movie",
            name = o.str("name") ?: id,
            poster = o.str("poster"),
            year = o.str("releaseInfo") ?: o.str("year"),
            description = o.str("description"),
        )
    }

    /** Bir eklentinin bir katalogundan kartları çeker (atlamak için skip parametresi). */
    suspend fun fetchCatalog(
        baseUrl: String,
        type: String,
        catalogId: String,
        skip: Int = 0,
    ): List<AddonMetaItem> = withContext(Dispatchers.IO) {
        val url = if (skip > 0) "$baseUrl/catalog/$type/$catalogId/skip=$skip.json"
                  else "$baseUrl/catalog/$type/$catalogId.json"
        val body = get(url) as? JsonObject ?: return@withContext emptyList()
        val metas = body.getAsJsonArray("metas") ?: return@withContext emptyList()
        // mapNotNull drops malformed entries instead of failing the whole page.
        metas.mapNotNull { el -> parseMeta(el) }
    }

    /** Eklenti manifesti ve keşfedilebilir katalogları. */
    suspend fun fetchManifest(manifestUrl: String): AddonManifest = withContext(Dispatchers.IO) {
        // error throws IllegalStateException, which reaches the caller of resolveBaseUrl.
        val root = get(manifestUrl) as? JsonObject
            ?: error("Eklenti manifesti okunamadı")
        val catalogs = root.getAsJsonArray("catalogs")
            ?.mapNotNull { el ->
                // Manifest.catalogs öğesinden AddonCatalog çıkarımı
                val o = el as? JsonObject ?: return@mapNotNull null
                val id = o.str("id") ?: return@mapNotNull null
                // A catalog needs both id and type, because fetchCatalog puts both into the URL
                // path.
                val type = o.str("type") ?: return@mapNotNull null
                val name = o.str("name") ?: id
                AddonCatalog(id, type, name)
            }
            ?: emptyList()
        AddonManifest(
            id = root.str("id") ?: manifestUrl,
            name = root.str("name") ?: "Eklenti",
            version = root.str("version") ?: "",
            description = root.str("description") ?: "",
            logo = root.str("logo"),
            types = root.getAsJsonArray("types")
                ?.mapNotNull { el -> (el as? JsonPrimitive)?.asString }
                ?: emptyList(),
            catalogs = catalogs,
        )
    }

    /** Dizi için sezon/bölüm listesi: (videoId, "S1E1 başlık"). */
    suspend fun fetchMetaVideos(
        baseUrl: String, type: String, metaId: String,
    ): List<Pair<String, String>> = withContext(Dispatchers.IO) {
        val root = get("$baseUrl/meta/$type/$metaId.json") as? JsonObject ?: return@withContext emptyList()
        val meta = root.getAsJsonObject("meta") ?: return@withContext emptyList()
        val videos = meta.getAsJsonArray("videos") ?: return@withContext emptyList()
        videos.mapNotNull { el ->
            val o = el as? JsonObject ?: return@mapNotNull null
            val vid = o.str("id") ?: return@mapNotNull null
            // A season is accepted either as a number or as a numeric string, so 1 and "1" both
            // give 1, while "one" gives null.
            val season = (o.get("season") as? JsonPrimitive)?.asString?.toIntOrNull()
            val episode = (o.get("episode") as? JsonPrimitive)?.asString?.toIntOrNull()
            val title = o.str("title") ?: o.str("name")
            val label = buildString {
                if (season != null && episode != null) append("S${season}E${episode} ")
                if (!title.isNullOrBlank()) append(title)
            }.trim().ifBlank { vid }
            vid to label
        }
    }

    /**
     * Verilen [videoId] için akış listesini döner. Yalnızca http/https URL'leri
     * (torrent/magnet yok). Türe göre /stream/{type}/{id}.json çağırır.
     */
    suspend fun fetchStreams(
        baseUrl: String,
        type: String,
        videoId: String,
    ): List<AddonStream> = withContext(Dispatchers.IO) {
        val root = get("$baseUrl/stream/$type/$videoId.json") as? JsonObject
            ?: return@withContext emptyList()
        val streams = root.getAsJsonArray("streams") ?: return@withContext emptyList()
        streams.mapNotNull { el ->
            val o = el as? JsonObject ?: return@mapNotNull null
            // Only http or https URLs are kept; entries with any other scheme or no url field are
            // dropped.
            val url = o.str("url")?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
                ?: return@mapNotNull null
            AddonStream(
                name = o.str("name") ?: o.str("title") ?: "Kaynak",
                title = o.str("title") ?: o.str("description") ?: "",
                url = url,
            )
        }
    }

    /**
     * Kullanıcının girdiği URL'i manifest kökü URL'ine normalleştirir ve manifesti
     * doğrular. Accept: https://x/manifest.json  veya  https://x (kök).
     * @return (/manifest.json soneki kaldırılmış baseUrl, AddonManifest)
     */
    suspend fun resolveBaseUrl(rawUrl: String): Pair<String, AddonManifest> = withContext(Dispatchers.IO) {
        val trimmed = rawUrl.trim().removeSuffix("/")
        require(trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            "Geçersiz eklenti adresi"
        }
        val manifestUrl = if (trimmed.endsWith("manifest.json")) trimmed else "$trimmed/manifest.json"
        val manifest = fetchManifest(manifestUrl)
        val base = manifestUrl.removeSuffix("/manifest.json")
        base to manifest
    }
}
