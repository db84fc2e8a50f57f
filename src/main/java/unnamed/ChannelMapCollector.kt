/*
 * Fills the caller-owned output map with one entry for each source item whose mapper call returns
 * a non-null pair.
 */
package unnamed

import java.util.HashMap

class ChannelMapCollector(
    private val source: ChannelList,
    private val mapper: RatingEnricher,
    private val prefix: String,
    private val output: HashMap<String, String>
) {
    suspend operator fun invoke() {
        source.items.forEach { entry ->
            val pair = mapper.buildMetadata(entry, prefix)
            if (pair != null) {
                // A later entry with the same key overwrites the earlier value.
                output[pair.first] = pair.second
            }
        }
    }
}
