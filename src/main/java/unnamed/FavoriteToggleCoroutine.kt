/*
 * Toggles a live channel, movie or series between favorite and not favorite for the current
 * account. It first resolves the stored item's id and playlist, then adds or deletes the favorite
 * record and sets the item's own favorite flag to match. Only after both local writes are done
 * does it mirror the change to the account store. Any failure in that last step is swallowed, so
 * the local state never rolls back.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.FavoriteEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.FavoriteType
import java.util.UUID

class FavoriteToggleCoroutine(
    private val repository: IptvRepositoryImpl,
    private val favoriteType: FavoriteType,
    private val initialContentId: String,
    private val playlistId: String
) {

    suspend fun invoke() {
        // The account id returned here scopes every favorite lookup, insert and delete below.
        val accountId = repository.runOnIo() ?: ""
        // Look up the stored item so the favorite is saved under its own id and playlist.
        val resolved = when (favoriteType) {
            FavoriteType.LIVE -> {
                // The primary id is tried first, then the alternate id. If neither finds a row,
                // resolved is null.
                val channel = repository.channelDao.getById(initialContentId)
                    ?: repository.channelDao.findByAlternateId(initialContentId)
                channel?.let { it.id to it.playlistId }
            }
            FavoriteType.MOVIE -> {
                val movie = repository.movieDao.getById(initialContentId)
                    ?: repository.movieDao.findByAlternateId(initialContentId)
                movie?.let { it.id to it.playlistId }
            }
            FavoriteType.SERIES -> {
                // Series are looked up only by primary id, with no alternate-id fallback.
                val series = repository.seriesDao.getById(initialContentId)
                series?.let { it.id to it.playlistId }
            }
        }
        // When nothing was resolved, the caller's id and playlist are used unchanged. For example,
        // an unknown id "abc" is stored as "abc" under the given playlistId.
        val contentId = resolved?.first ?: initialContentId
        val targetPlaylistId = resolved?.second ?: playlistId
        // This decides the direction: true means remove and false means add. Its negation is
        // written to the item's flag below, so the record and the flag stay in step.
        val exists = repository.artworkCache.isFavorite(contentId, favoriteType.name, accountId)
        // The same timestamp goes into both the local entity and the cloud entry.
        val now = System.currentTimeMillis()
        if (exists) {
            repository.artworkCache.deleteFavorite(contentId, favoriteType.name, accountId)
        }
        else {
            val fav = FavoriteEntity(UUID.randomUUID().toString(), accountId, targetPlaylistId, contentId, favoriteType.name, now)
            repository.artworkCache.insertFavorite(fav)
        }
        when (favoriteType) {
            FavoriteType.LIVE -> repository.channelDao.setFavorite(contentId, !exists)
            FavoriteType.MOVIE -> repository.movieDao.setFavorite(contentId, !exists)
            FavoriteType.SERIES -> repository.seriesDao.setFavorite(contentId, !exists)
        }
        try {
            val cloudEntry = repository.buildCloudFavorite(favoriteType, contentId, now)
            // An add needs only one call and returns early. The removal path continues below.
            if (!exists) {
                repository.cloudAccountManager.addFavorites(listOf(cloudEntry), accountId)
                return
            }
            // Removal deletes by the cloud entry's key and, if it differs, also by the
            // "typeKey:contentId" form. This clears an entry saved under either key.
            repository.cloudAccountManager.removeFavorite(cloudEntry.k, accountId)
            val key = "${repository.favoriteTypeKey(favoriteType)}:$contentId"
            if (key != cloudEntry.k) {
                repository.cloudAccountManager.removeFavorite(key, accountId)
            }
        } catch (e: Throwable) {
            // Cloud sync failures are ignored; the local change stays.
        }
    }
}
