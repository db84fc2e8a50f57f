/*
 * A suspend block that replaces one group's stored movies (type 0) or series (any other type) for
 * a user with a merged list. existingMap is the repository that supplies the DAOs and the merge
 * helpers. The block first runs a GroupScopedStatement for the user and group ids on the DAO's
 * database. It then merges each new item with any existing entity of the same id in
 * existingByIdGroup, combines their group titles, and inserts the whole list with insertAll.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

class EntityMergeSaver(
    val existingMap: IptvRepositoryImpl,
    val userId: String,
    val groupIds: String,
    val newItems: List<*>,
    val existingByIdGroup: LinkedHashMap<Any?, Any?>,
    continuation: CoroutineContinuation?,
    val type: Byte,
) : SuspendBlock(1, continuation), SuspendCall1 {
    /**
     * Progress marker: 0 before the group statement, 1 once it is started, 2 once insertAll is
     * started. Any other value on resume is an invalid state.
     */
    var label: Byte = 0

    /**
     * The copy's type is always 0 or 1, so a type such as 5 becomes 1 and still takes the series
     * branch.
     */
    override fun create(continuation: CoroutineContinuation?): CoroutineContinuation {
        when (type.toInt()) {
            0 -> {
                val existingByIdGroup = this.existingByIdGroup
                return EntityMergeSaver(existingMap, userId, groupIds, newItems, existingByIdGroup, continuation, 0.toByte())
            }

            else -> {
                val existingByIdGroup = this.existingByIdGroup
                return EntityMergeSaver(existingMap, userId, groupIds, newItems, existingByIdGroup, continuation, 1.toByte())
            }
        }
    }

    override fun invoke(continuation: Any?): Any? {
        val type = this.type
        val unit = Unit
        val cont = continuation as CoroutineContinuation?
        when (type.toInt()) {
            0 -> return (create(cont) as EntityMergeSaver).invokeSuspend(unit)
            else -> return (create(cont) as EntityMergeSaver).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val type = this.type
        val existingByIdGroup = this.existingByIdGroup
        val newItems: Iterable<*> = this.newItems
        val groupIds = this.groupIds
        val userId = this.userId
        var outcome: Any? = null
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val repository = this.existingMap
        val unit = Unit
        when (type.toInt()) {
            0 -> {
                val q = repository.movieDao
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    // label is set to 1 before the statement runs, so a resumption skips it and
                    // goes straight to merging.
                    val cleared = CommonUtils.performSuspending(
                        this, q.database, false, true, GroupScopedStatement(userId, groupIds, 8.toByte())
                    )
                    // Any result other than COROUTINE_SUSPENDED counts as Unit, so only a real
                    // suspension leaves early.
                    if ((if (cleared !== suspended) unit else cleared) === suspended) return suspended
                }
                // Pre-sized from newItems, or to 10 when sizeOrDefault cannot get a size from it.
                val out = ArrayList<MovieEntity>(CollectionSizes.sizeOrDefault(newItems, 10))
                for (item in newItems as Iterable<MovieEntity>) {
                    // Matching is by id only. Items with no stored match still go through
                    // mergeMovie, with null as the existing entity.
                    val exist = existingByIdGroup[item.id] as MovieEntity?
                    var merged = IptvRepositoryImpl.mergeMovie(item, exist)
                    if (exist != null) {
                        // When a stored entity exists, groupTitles become mergeTokens of its
                        // titles and the merged item's titles, with the stored ones first.
                        merged = merged.copy(groupTitles = IptvRepositoryImpl.mergeTokens(exist.groupTitles, merged.groupTitles))
                    }
                    out.add(merged)
                }
                // label 2 is set before insertAll, so a resume after the insert only rethrows a
                // failure and returns Unit.
                this.label = 2
                // An empty newItems still reaches insertAll, with an empty list, after the group
                // statement has run.
                if (q.insertAll(out, this) === suspended) return suspended
                outcome = unit
                return outcome
            }

            else -> {
                val q = repository.seriesDao
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    val cleared = CommonUtils.performSuspending(
                        this, q.database, false, true, GroupScopedStatement(userId, groupIds, 16.toByte())
                    )
                    if ((if (cleared !== suspended) unit else cleared) === suspended) return suspended
                }
                // The series branch follows the movie branch, using seriesDao, mergeSeries and its
                // own GroupScopedStatement variant.
                val out = ArrayList<SeriesEntity>(CollectionSizes.sizeOrDefault(newItems, 10))
                for (item in newItems as Iterable<SeriesEntity>) {
                    val exist = existingByIdGroup[item.id] as SeriesEntity?
                    var merged = IptvRepositoryImpl.mergeSeries(item, exist)
                    if (exist != null) {
                        merged = merged.copy(groupTitles = IptvRepositoryImpl.mergeTokens(exist.groupTitles, merged.groupTitles))
                    }
                    out.add(merged)
                }
                this.label = 2
                if (q.insertAll(out, this) === suspended) return suspended
                outcome = unit
                return outcome
            }
        }
    }
}
