/*
 * A single suspend lambda class serves three flow-transforming branches, chosen by index. Each
 * branch takes a collector and an upstream value and emits all items of a new flow into that
 * collector. invoke always builds and runs a fresh instance carrying the collector and value, so
 * this object only holds the repository, group id and catalog id. Branch 0 queries a flow over the
 * watch_history and episodes tables for a string key. Branches 1 and 2 take a set of ids and build
 * a loader, mapper and merge pipeline on a background dispatcher, tagged PRIMARY or SECONDARY.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

class WatchHistoryRefresher(
    val index: Byte,
    continuation: CoroutineContinuation?,
    val repository: IptvRepositoryImpl,
    val groupId: String,
    val catalogId: String,
) : SuspendBlock(3, continuation), SuspendCall3 {
    /**
     * False means the body has not run yet; true means the next invokeSuspend call resumes after
     * emitAll and only checks the result.
     */
    var started = false
    var collector: FlowSink? = null
    var argument: Any? = null

    /**
     * Any index other than 0 or 1 falls into the third branch. The new instance copies the index
     * and ids, receives the sink and update, and starts with Unit as its result.
     */
    override fun invoke(sink: Any?, update: Any?, continuation: Any?): Any? {
        val index = this.index
        val unit = Unit
        val flowSink = sink as FlowSink?
        val cont = continuation as CoroutineContinuation?
        when (index.toInt()) {
            0 -> {
                val catalogId = this.catalogId
                val task = WatchHistoryRefresher(0.toByte(), cont, repository, groupId, catalogId)
                task.collector = flowSink
                task.argument = update
                return task.invokeSuspend(unit)
            }

            1 -> {
                val catalogId = this.catalogId
                val task = WatchHistoryRefresher(1.toByte(), cont, repository, groupId, catalogId)
                task.collector = flowSink
                task.argument = update
                return task.invokeSuspend(unit)
            }

            else -> {
                val catalogId = this.catalogId
                val task = WatchHistoryRefresher(2.toByte(), cont, repository, groupId, catalogId)
                task.collector = flowSink
                task.argument = update
                return task.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val index = this.index
        var outcome: Any? = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (index.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = this.collector
                    val key = this.argument as String
                    val dao = this.repository.catalogSink
                    val groupId = this.groupId
                    val catalogId = this.catalogId
                    // The two table names tell the flow which tables to observe. WatchHistoryQuery
                    // gets the group id, the string key and the catalog id.
                    val source = RoomFlows.createFlow(
                        dao.database,
                        false,
                        arrayOf("watch_history", "episodes"),
                        WatchHistoryQuery(groupId, key, catalogId, 5.toByte())
                    )
                    // Collector and argument are cleared, and started is set, before emitAll. A
                    // resumption then takes the other path and this frame holds no reference to
                    // them.
                    this.collector = null
                    this.argument = null
                    this.started = true
                    // A suspended emitAll is passed up as COROUTINE_SUSPENDED; otherwise the
                    // branch completes with Unit.
                    if (FlowEmit.emitAll(sink, source, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = this.collector
                    val ids = this.argument as Set<*>?
                    val repository = this.repository
                    val groupId = this.groupId
                    // Loader, mapper and merge step all receive the same ids set, which is null
                    // when the upstream value is null.
                    val loader = WatchedItemsLoader(0.toByte(), null, repository, groupId, ids)
                    val runner = CoroutineStepRunner(loader, 5.toByte())
                    // The step runner's output is chained into the mapper, then wrapped by
                    // MergedItemsFlow. flowOn moves all of that upstream work to the background
                    // dispatcher before decorateFlow tags it PRIMARY.
                    val chained = FlowChains.chain(
                        runner,
                        WatchedItemsMapper(null, ids, repository, groupId, catalogId, 0.toByte())
                    )
                    val merged = MergedItemsFlow(chained, repository, groupId, catalogId, 0.toByte())
                    val source = repository.decorateFlow(
                        FlowContexts.flowOn(merged, DispatcherSet.background),
                        FlowTags.PRIMARY
                    )
                    this.collector = null
                    this.argument = null
                    this.started = true
                    if (FlowEmit.emitAll(sink, source, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = this.collector
                    val ids = this.argument as Set<*>?
                    val repository = this.repository
                    val groupId = this.groupId
                    // Same pipeline as branch 1, but with variant 1 of the loader, mapper and
                    // merge step and the SECONDARY tag.
                    val loader = WatchedItemsLoader(1.toByte(), null, repository, groupId, ids)
                    val runner = CoroutineStepRunner(loader, 5.toByte())
                    val chained = FlowChains.chain(
                        runner,
                        WatchedItemsMapper(null, ids, repository, groupId, catalogId, 1.toByte())
                    )
                    val merged = MergedItemsFlow(chained, repository, groupId, catalogId, 1.toByte())
                    val source = repository.decorateFlow(
                        FlowContexts.flowOn(merged, DispatcherSet.background),
                        FlowTags.SECONDARY
                    )
                    this.collector = null
                    this.argument = null
                    this.started = true
                    if (FlowEmit.emitAll(sink, source, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
