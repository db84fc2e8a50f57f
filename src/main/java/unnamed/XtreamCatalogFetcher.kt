/*
 * Streams Xtream catalog responses as a JSON array and deserializes one element at a time, without
 * building the whole list first. The two raw fetch helpers supply the endpoint actions.
 * fetchConsumeEach runs the hook, opens the body, checks that the top level is an array and
 * forwards each element, nulls included, to consume. Every 512 items it checks for coroutine
 * cancellation.
 */
package unnamed

import com.google.gson.JsonParseException
import com.google.gson.Strictness
import unnamed.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.ensureActive
import okhttp3.ResponseBody
import kotlin.coroutines.coroutineContext

// Number of parsed items between cancellation checks.
private const val XTREAM_CATALOG_HINTS = 512

/**
 * Fetches large Xtream catalog arrays as raw JSON and parses model-by-model.
 */
class XtreamCatalogFetcher(
    private val repository: IptvRepositoryImpl,
) {
    /**
     * Sends the "get_series" action together with the category id.
     */
    suspend fun fetchSeriesCatalogRaw(
        baseUrl: String,
        username: String,
        password: String,
        categoryId: String,
    ) = repository.xtreamApi.getCatalogRaw(baseUrl, username, password, "get_series", categoryId)

    suspend fun fetchVodCatalogRaw(
        baseUrl: String,
        username: String,
        password: String,
        categoryId: String,
    ) = repository.xtreamApi.getCatalogRaw(baseUrl, username, password, "get_vod_streams", categoryId)

    suspend fun <T> fetchConsumeEach(
        beforeFetch: Action,
        fetch: suspend () -> ResponseBody,
        itemClass: Class<T>,
        consume: (T?) -> Unit,
    ) {
        beforeFetch.run()
        // use closes the response body even when parsing throws or the coroutine is cancelled.
        fetch().use { body ->
            val gson = repository.accountStore
            val reader = JsonReader(body.charStream())
            // Lenient mode tolerates nonstandard JSON from the server.
            reader.setStrictness(Strictness.LENIENT)
            // A non-array top level, such as a JSON object, is rejected before any item reaches
            // consume.
            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                throw JsonParseException("Xtream list endpoint did not return a JSON array")
            }
            reader.beginArray()
            var parsedSinceCheck = 0
            while (reader.hasNext()) {
                // A JSON null element is consumed without calling the deserializer, so consume
                // receives null.
                val item = if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    null
                } else {
                    gson.fromJson(reader, TypeToken.get(itemClass))
                }
                consume(item)
                // With 1300 items, the cancellation check runs after item 512 and after item 1024.
                if (++parsedSinceCheck >= XTREAM_CATALOG_HINTS) {
                    coroutineContext.ensureActive()
                    parsedSinceCheck = 0
                }
            }
            reader.endArray()
        }
    }
}
