/*
 * Holds shared default instances and two helpers: createSession passes its five arguments straight
 * to SessionImpl, and measureElapsed runs a ClassifyTextCoroutine on the Default dispatcher
 * through the settings data store, then wraps the holder's value as a FloatPayload.
 */
package unnamed

object MediaCoroutines {
    val defaultSessionKey: SelectorFunction = SelectorFunction(18)
    val defaultSessionHolder: SessionHolder = SessionHolder()
    val defaultClockSource: ClockSource = ClockSource(1)
    val defaultSampler: Sampler = Sampler(1)
    fun createSession(
        releaseSession: SessionTarget,
        handleSessionLifecycle: SessionLifecycle,
        emitSessionState: Boolean,
        setSessionState: Boolean,
        cacheThumbnailData: SuspendingProcessor
    ): Session {
        return SessionImpl(releaseSession,handleSessionLifecycle,emitSessionState,setSessionState, cacheThumbnailData)
    }

    suspend fun measureElapsed(
        settingsDataStore: SettingsDataStore,
        alignFieldMinFrequency: Long,
    ): FloatPayload {
        val resultHolder = ResultHolder()
        val coroutine = ClassifyTextCoroutine(settingsDataStore, alignFieldMinFrequency, resultHolder, null)
        settingsDataStore.runWith(CoroutineDispatcherKind.Default, coroutine)
        // The holder is shared with the coroutine and is read only after runWith returns.
        return FloatPayload(settingsDataStore.toResult(resultHolder.value))
    }

}
