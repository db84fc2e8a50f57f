/*
 * Saves a playlist's header record and its ordered channel rows. save first writes a
 * ChannelListEntity through a DaoBlock, then clears the playlist's items and writes one item per
 * channel, so the stored rows follow the list's order.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ChannelListEntity
import com.obdadex.iptvstream.data.local.entity.ChannelListItemEntity
import com.obdadex.iptvstream.domain.model.Channel

class ChannelListSaver(
    private val repository: ChannelSearchViewModel,
    private val playlistId: String,
    private val url: String,
    private val channelCount: Int,
    private val sourceType: String,
    private val channels: List<Channel>,
    private val fallbackName: String
) {

    suspend fun save() {
        val dao = repository.channelListDao
        // A blank URL (empty or whitespace only) is replaced by fallbackName as the stored name.
        val name = if (url.isBlank()) fallbackName else url

        var ts = System.currentTimeMillis()

        val entity = ChannelListEntity(playlistId, name, channelCount, sourceType, ts)

        SharedUtils.runOnDatabase(dao.database, false, true, DaoBlock(dao, entity, 16))

        dao.clearItems(playlistId)

        // A null logo or tvgId becomes an empty string. The list index is stored as the position,
        // so the third channel gets 2.
        val items = channels.mapIndexed { idx, ch ->
            ChannelListItemEntity(
                playlistId,
                ch.streamUrl,
                ch.name,
                ch.logo ?: "",
                ch.tvgId ?: "",
                idx
            )
        }

        SharedUtils.runOnDatabase(dao.database, false, true, DaoBlock(dao, items, 17))
    }
}
