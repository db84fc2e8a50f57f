/*
 * Applies one player setting according to mode: mode 0 saves it as a buffer size through the
 * settings data store and sends it under "bufferSizeMs". Mode 1 sets subtitle edge, 2 sets
 * subtitle size, and any other mode sets subtitle style. Each change is first stored locally, then
 * sent to cloud settings, and a cloud failure never undoes the local change.
 */
package unnamed

class PlayerSettingCoroutine(private val source: ChannelSource2, private val setting: Int, private val mode: Byte) : suspend (bt0) -> Unit {
    // DeferredLaunch launches it as a coroutine block: new PlayerSettingCoroutine(viewModel, value, null, (byte) mode).
    constructor(source: ChannelSource2, setting: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, mode: Byte) : this(source, setting, mode)

    override suspend fun invoke(owner: bt0) = run(owner)

    suspend fun run(owner: bt0) {
        when (this.mode.toInt()) {
            0 -> {
                editPreferences(
                    SettingsDataStore.of(this.source.context),
                    PreferenceEditCoroutine(this.setting, null, 0.toByte())
                )
                // A failed remote save is ignored
                try {
                    this.source.cloudSettings.putSetting("bufferSizeMs", this.setting)
                } catch (e: Throwable) {
                }
            }
            1 -> {
                // The cloud gets a name, but the repository keeps the raw number: 1 maps to
                // outline, 2 to none, and every other value, including 0, to shadow.
                val s = when (this.setting) {
                    1 -> "outline"
                    2 -> "none"
                    else -> "shadow"
                }
                this.source.repository.setSubtitleEdge(this.setting)
                try {
                    this.source.cloudSettings.putSetting("subEdge", s)
                } catch (e: Throwable) {
                }
            }
            2 -> {
                this.source.repository.setSubtitleSize(this.setting)
                try {
                    // Size is sent as the raw integer, with no name mapping.
                    this.source.cloudSettings.putSetting("subSize", this.setting)
                } catch (e: Throwable) {
                }
            }
            else -> {
                // 0 to 3 map to normal, bold, italic and bold italic; any other value falls back
                // to bold, so 7 gives "bold".
                val s2 = when (this.setting) {
                    0 -> "normal"
                    1 -> "bold"
                    2 -> "italic"
                    3 -> "bold italic"
                    else -> "bold"
                }
                this.source.repository.setSubtitleStyle(this.setting)
                try {
                    this.source.cloudSettings.putSetting("subStyle", s2)
                } catch (e: Throwable) {
                }
            }
        }
    }
}
