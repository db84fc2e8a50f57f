/*
 * Reads and writes numeric settings held in a DataStore that DataStoreHolder supplies for the
 * context. getSetting is a suspend function written in continuation-passing form. On its first
 * pass it requests the first value of the store's data flow; on resume it restores the saved key
 * from its ReadSettingContinuation frame. Either way it reads the ENTRIES string, parses its
 * key=number lines and returns the value for the key, or null when the key is absent.
 * fetchSettings runs a SettingWriteTask edit carrying the key and the current time.
 */
package unnamed

import android.content.Context

class SettingsReader(val context: Context) {
    fun getSetting(key: String, continuation: ContinuationImplBase?): Any? {
        var requestedKey = key
        var frame: ReadSettingContinuation? = null
        // Reuse the caller's frame when resuming after a suspension
        if (continuation is ReadSettingContinuation) {
            val label = continuation.label
            if ((label and Int.MIN_VALUE) != 0) {
                continuation.label = label - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = ReadSettingContinuation(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are valid states; anything else ends here.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // At label 1, first() has completed, and the key saved before suspending is taken from
            // the frame.
            requestedKey = frame.key
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val data = context.settingsEntriesStore.data
            // The key, the reader and label 1 are stored before first() is called, so a resumed
            // call finds them in the frame.
            frame.key = requestedKey
            frame.reader = this
            frame.label = 1
            result = FlowTerminals.first(data, frame)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            // COROUTINE_SUSPENDED goes straight back to the caller; the preferences arrive later
            // through the frame.
            if (result === suspended) {
                return suspended
            }
        }
        // A missing ENTRIES string is parsed as empty input, so the lookup returns null.
        val str = (result as PreferenceMap).get(PreferenceKeys.ENTRIES) as String?
        return parseSettings(str).get(requestedKey)
    }


    companion object {
        @JvmStatic
        fun fetchSettings(
            reader: SettingsReader,
            key: String,
            continuation: CoroutineContinuation?
        ): Any? {
            // The start time is taken before the edit begins and is handed to SettingWriteTask.
            val start = System.currentTimeMillis()
            val context = reader.context
            val outcome = StoreEdits.edit(
                context.settingsEntriesStore,
                SettingWriteTask(reader, key, start, null),
                continuation
            )
            if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                return outcome
            }
            return Unit
        }


        /** Parses lines of the form `key=number` into a map, skipping malformed lines. */
        @JvmStatic
        fun parseSettings(str: String?): Map<*, *> {
            // Splits only on '\n', so a line like "volume=7\r" keeps the '\r', fails number
            // parsing and is skipped.
            val pairs = StringOps.split(str ?: "", charArrayOf('\n')) as Iterable<String>
            val obj = ArrayList<EntryPair>()

            for (item in pairs) {
                var idx = StringOps.indexOf(item, '=', 0, 6)
                var pair: EntryPair? = null
                // idx > 0 drops lines that have no '=' or start with '='. The value is everything
                // after the first '=', so "a=1=2" is dropped and "a=-5" gives a mapped to -5.
                if (idx > 0) {
                    val key = item.substring(0, idx)
                    idx++
                    val v = NumberParsing.toLongOrNull(item.substring(idx))
                    if (v != null) pair = EntryPair(key, v)
                }
                if (pair != null) obj.add(pair)
            }

            return MapUtils.toMap(obj)
        }
    }
}
