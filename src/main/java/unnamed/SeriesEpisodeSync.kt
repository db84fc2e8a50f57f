/*
 * One suspend callable with three behaviours, picked by the private variant that each public
 * constructor fixes. The behaviours are saving a series' episodes, reading DataStore data into a
 * shared ref (the version ref is set to 0: DataStore's public API has no version), and running a transform on the current data and writing the result
 * when it changed. Each branch unwraps with !! only the fields its own constructor set. The
 * primary constructor is private, so no other field combination can reach invoke.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SeriesEpisodeSync private constructor(
    private val variant: Int,
    private val repository: IptvRepositoryImpl?,
    private val episodeList: ArrayList<EpisodeEntity>?,
    private val playlistId: String?,
    private val seriesId: String?,
    private val dataRef: Ref.ObjectRef<Any?>?,
    private val versionRef: Ref.IntRef?,
    private val store: DataStoreEngine?,
    private val callerContext: CoroutineContext?,
    private val transform: (suspend (Any?) -> Any?)?,
) : suspend () -> Any? {
    /**
     * Sets variant 2, which runs the else branch: save the episodes, then delete stale ones.
     */
    constructor(
        repository: IptvRepositoryImpl,
        episodeList: ArrayList<EpisodeEntity>,
        playlistId: String,
        seriesId: String,
    ) : this(2, repository, episodeList, playlistId, seriesId, null, null, null, null, null)

    /**
     * Sets variant 0. The caller reads the results through dataRef and versionRef after invoke
     * returns.
     */
    constructor(
        dataRef: Ref.ObjectRef<Any?>,
        store: DataStoreEngine,
        versionRef: Ref.IntRef,
    ) : this(0, null, null, null, null, dataRef, versionRef, store, null, null)

    /**
     * Sets variant 1: transform the current data and return the new value.
     */
    constructor(
        store: DataStoreEngine,
        callerContext: CoroutineContext,
        transform: suspend (Any?) -> Any?,
    ) : this(1, null, null, null, null, null, null, store, callerContext, transform)

    override suspend fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val dataRef = dataRef!!
                val versionRef = versionRef!!
                val store = store!!
                // When reading fails, the last read data is written instead.
                try {
                    dataRef.element = store.data.first()
                    versionRef.element = 0
                } catch (e: StoreCorruptedException) {
                    // On StoreCorruptedException, whatever dataRef already holds is written back.
                    dataRef.element = store.updateData { dataRef.element }
                }
                Unit
            }
            1 -> {
                val store = store!!
                val current = store.data.first()
                val valueHash = current.hashCode()
                // The transform runs in callerContext and receives the data just read.
                val newData = withContext(callerContext!!) { transform!!(current) }
                // valueHash was recorded when the data was read, so a different hash means the
                // transform changed the old object in place.
                check(current.hashCode() == valueHash) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // Equal results are not written, so returning the unchanged value causes no store
                // write.
                if (current != newData) {
                    store.updateData { newData }
                }
                newData
            }
            else -> {
                val dao = repository!!.episodeDao
                val episodeList = episodeList!!
                // Saves the episodes, then removes the series' episodes that are no longer listed.
                dao.upsertAll(episodeList)
                // An empty list returns before the delete, so every stored episode of the series
                // is kept.
                if (episodeList.isEmpty()) return Unit
                val validIds = episodeList.map { it.id }
                val builder = StringBuilder()
                builder.append("DELETE FROM episodes WHERE playlistId = ? AND seriesId = ? AND id NOT IN (")
                // validIds.size is given to the placeholder builder, and the same validIds go to
                // DeleteEpisodesStatement, so both use the same count.
                SqlPlaceholders.append(validIds.size, builder)
                val sql = builder.append(")").toString()

                DatabaseCalls.performSuspending<Unit>(
                    dao.db,
                    false,
                    true,
                    DeleteEpisodesStatement(sql, playlistId, seriesId, validIds, 4),
                )
                Unit
            }
        }
    }
}
