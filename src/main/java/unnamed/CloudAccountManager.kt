/*
 * Keeps one cloud account session for the app: it signs in by password, Google token or device
 * pairing, keeps the bearer token in memory and in PreferenceStore, and publishes AccountState
 * through uiState. Most server calls go through callAuthenticated or invokeForError, which attach
 * the header and clear the whole local session on a 401 by calling refreshProfiles. syncVersion is
 * the shared guard: sign-in and profile refresh capture it before their request and drop the
 * result if a clear bumped it meanwhile. syncFromCloud is the step that loads a stored token back
 * into memory. Until it or a sign-in runs, authHeader is null and every authorized call fails
 * fast.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.gson.Gson
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.AccountSettingsPushRequest
import com.obdadex.iptvstream.data.remote.account.AccountUser
import com.obdadex.iptvstream.data.remote.account.AuthResponse
import com.obdadex.iptvstream.data.remote.account.CloudFavoriteEntry
import com.obdadex.iptvstream.data.remote.account.CloudHistoryEntry
import com.obdadex.iptvstream.data.remote.account.CloudList
import com.obdadex.iptvstream.data.remote.account.CloudProfile
import com.obdadex.iptvstream.data.remote.account.CloudWatched
import com.obdadex.iptvstream.data.remote.account.DeviceInfo
import com.obdadex.iptvstream.data.remote.account.DeviceRegisterRequest
import com.obdadex.iptvstream.data.remote.account.DeviceRemoveRequest
import com.obdadex.iptvstream.data.remote.account.FavoritesPushRequest
import com.obdadex.iptvstream.data.remote.account.GoogleAuthRequest
import com.obdadex.iptvstream.data.remote.account.ListsPushRequest
import com.obdadex.iptvstream.data.remote.account.LoginRequest
import com.obdadex.iptvstream.data.remote.account.OkResponse
import com.obdadex.iptvstream.data.remote.account.PairClaimRequest
import com.obdadex.iptvstream.data.remote.account.ProfilesPushRequest
import com.obdadex.iptvstream.data.remote.account.PromosResponse
import com.obdadex.iptvstream.data.remote.account.RemoteAckRequest
import com.obdadex.iptvstream.data.remote.account.RemoteSendRequest
import com.obdadex.iptvstream.data.remote.account.WatchedPushRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response

/**
 * Singleton, so the token, syncVersion and uiState are shared by every caller in the process.
 */
@Singleton
class CloudAccountManager @Inject constructor(
    private val context: Context,
    val accountApi: AccountApi,
    private val accountStore: PreferenceStore,
    private val profileDao: ProfileDao,
    private val syncDao: PlaylistRemote,
    private val historyDao: DispatcherHolder,
    private val favoritesDao: EpisodeDao2,
    private val jsonParser: Gson
) {
    /**
     * Single source of UI state. Most methods copy it to change a few fields, while syncFromCloud
     * and refreshProfiles replace it whole.
     */
    private val stateHolder = MutableStateFlow(AccountState())
    val uiState: StateFlow<AccountState> = stateHolder.asStateFlow()
    /**
     * Only syncFromCloud takes this lock, so overlapping restores run one after another. Other
     * methods do not wait on it.
     */
    private val syncLock = Mutex()

    /**
     * Theme names accepted from the server, compared after uppercasing. applyTheme lets nothing
     * outside this set through except "DARK".
     */
    private val THEME_LIST = setOf(
        "OBDADEX_DARK", "CINEMA_CRIMSON", "OCEAN_BLUE", "ROYAL_VIOLET",
        "MIDNIGHT_ICE", "STUDIO_SILVER", "PURE_AMOLED", "EMERALD_NIGHT",
        "SUNSET_AMBER", "CYBER_NEON", "ARCTIC_GLASS", "EMBER_CINEMA",
        "OBSIDIAN_FIRE", "BLOOD_RUBY", "VOLCANIC_GOLD", "COPPER_BRONZE",
        "INFERNO_CORAL", "SOLAR_FLARE"
    )

    /**
     * Background styles accepted after lowercasing. normalizeBackgroundStyle maps "minimal" to
     * "plain" before this check.
     */
    private val BACKGROUND_STYLES = setOf(
        "aurora", "nebula", "cyber", "mesh", "glow", "pattern", "brand",
        "plain", "ocean", "ember", "prism", "void", "lava", "magma",
        "spark", "sunset", "crimson", "solar"
    )

    /**
     * Aspect ratios accepted from the server after uppercasing. applySettings maps "AUTO" to "FIT"
     * before the check.
     */
    private val ASPECT_RATIOS = setOf("FIT", "FILL", "ZOOM", "16:9", "4:3")

    /**
     * Quality values are kept as strings, so "1080" must match exactly after trimming.
     */
    private val QUALITIES = setOf("AUTO", "2160", "1080", "720", "480")

    /**
     * Lowercase language codes. syncAccountSettings ignores any other code.
     */
    private val LANGUAGES = setOf("tr", "en", "de", "fr", "es", "ar")

    /**
     * Volatile so that a token set or cleared on one coroutine thread is seen by the others. Only
     * saveSession, syncFromCloud and refreshProfiles assign it.
     */
    @Volatile
    var accessToken: String? = null
        private set

    /**
     * Token "abc" gives "Bearer abc". A null result is how every authorized method detects a
     * logged-out state.
     */
    fun authHeader(): String? = accessToken?.let { "Bearer $it" }

    // Bumped whenever the session is cleared so that late responses of older sessions are dropped.
    @Volatile
    var syncVersion: Long = 0L
        private set

    /**
     * Trims and lowercases, then validates. " Minimal " becomes "plain", "Aurora" becomes
     * "aurora", and "disco" or null gives null, so the caller can try another key.
     */
    fun normalizeBackgroundStyle(style: String?): String? {
        val normalized = style?.trim()?.lowercase() ?: return null
        return when (normalized) {
            "minimal" -> "plain"
            in BACKGROUND_STYLES -> normalized
            else -> null
        }
    }

    /**
     * The error field of a successful body wins. Next it parses the error body as AuthResponse. A
     * null response, an unparsable body or a missing error all fall back to "network".
     */
    fun authErrorMessage(response: Response<AuthResponse>?): String {
        response?.body()?.error?.let { return it }
        val fromBody = runCatching {
            jsonParser.fromJson(response?.errorBody()?.string(), AuthResponse::class.java)?.error
        }.getOrNull()
        return fromBody ?: "network"
    }

    // Runs an authorized call; a 401 ends the local session.
    suspend fun <T> callAuthenticated(
        call: suspend (String) -> Response<T>
    ): T? {
        // Every failure returns null: logged out, thrown exception, 401, non-2xx status or empty
        // body. Callers cannot tell these cases apart. Cancellation is passed on.
        val header = authHeader() ?: return null
        val response = runCatching { call(header) }
            .onFailure { if (it is CancellationException) throw it }.getOrNull() ?: return null
        // A 401 means the server no longer accepts the token, so all local account data is wiped,
        // not only the token.
        if (response.code() == 401) {
            refreshProfiles()
            return null
        }
        return if (response.isSuccessful) response.body() else null
    }

    // Returns null on success, otherwise an error key for the caller.
    suspend fun invokeForError(
        call: suspend (String) -> Response<OkResponse>
    ): String? {
        val header = authHeader() ?: return "unauthorized"
        val response = runCatching { call(header) }
            .onFailure { if (it is CancellationException) throw it }.getOrNull() ?: return "network"
        if (response.code() == 401) {
            refreshProfiles()
            return "unauthorized"
        }
        if (response.isSuccessful && response.body()?.ok == true) {
            return null
        }
        // On a 2xx response whose body lacks ok=true there is no error body, so parsing yields
        // null and the key becomes "network".
        val errorResponse = runCatching {
            jsonParser.fromJson(response.errorBody()?.string(), OkResponse::class.java)
        }.getOrNull()
        var error = errorResponse?.error ?: "network"
        // The key carries the server's need value. need=3 gives "watch_required:3", and a missing
        // need gives "watch_required:0".
        if (error == "watch_required") {
            error = "watch_required:${errorResponse?.need ?: 0}"
        }
        return error
    }

    /**
     * expected is the syncVersion captured before the request. If refreshProfiles ran since then,
     * the new token is discarded and false is returned. Passing null skips the check. The token is
     * set in memory before it is persisted and published.
     */
    suspend fun saveSession(token: String, user: AccountUser?, expected: Long?): Boolean {
        if (expected != null && expected != syncVersion) return false
        accessToken = token
        accountStore.setAccountSession(token, user?.let { jsonParser.toJson(it) })
        stateHolder.value = stateHolder.value.copy(initialized = true, loggedIn = true, user = user, error = null)
        return true
    }

    /**
     * Same auth handling as callAuthenticated, but a 404 is reported as DeviceGone, separate from
     * Failed. A successful response with no body yields an empty command list.
     */
    suspend fun pollRemoteCommands(deviceId: String): RemotePollResult {
        val header = authHeader() ?: return RemotePollResult.Failed
        val response = runCatching { accountApi.remotePoll(header, deviceId) }.getOrNull()
            ?: return RemotePollResult.Failed
        if (response.code() == 401) {
            refreshProfiles()
            return RemotePollResult.Failed
        }
        return when {
            response.isSuccessful -> RemotePollResult.Commands(response.body()?.commands ?: emptyList())
            response.code() == 404 -> RemotePollResult.DeviceGone
            else -> RemotePollResult.Failed
        }
    }

    /**
     * Needs no token. Any exception or non-2xx status gives null.
     */
    suspend fun fetchPromos(): PromosResponse? {
        return runCatching { accountApi.promos() }
            .getOrNull()
            ?.takeIf { it.isSuccessful }
            ?.body()
    }

    /**
     * Pulls the server's settings map and writes each valid value into PreferenceStore only when
     * it differs from the local snapshot. Values of the wrong type fail the as? casts and are
     * skipped. Nothing changes when the fetch fails.
     */
    suspend fun syncAccountSettings() {
        val accountSettings = callAuthenticated { accountApi.accountSettings(it) }
            ?.settings
            ?: return
        // One snapshot taken before any write. Every comparison below uses it, not values just
        // written.
        val current = accountStore.appSettings.first()
        val showNowWatching = accountSettings["showNowWatching"] as? Boolean
        if (showNowWatching != null && showNowWatching != current.showNowWatching) {
            accountStore.setShowNowWatching(showNowWatching)
        }
        val showIntroAnimation = accountSettings["showIntroAnimation"] as? Boolean
        if (showIntroAnimation != null && showIntroAnimation != current.showIntroAnimation) {
            accountStore.setShowIntroAnimation(showIntroAnimation)
        }
        applyTheme(accountSettings, current.themeMode)
        applyBackgroundStyle(accountSettings, current.backgroundStyle)
        applySettings(accountSettings, current)
        // " EN " becomes "en" and is stored only if the local language differs, ignoring case.
        // "it" is not in LANGUAGES and is dropped.
        val language = (accountSettings["language"] as? String)
            ?.trim()
            ?.lowercase()
            ?.takeIf { it in LANGUAGES }
        if (language != null && !language.equals(current.language, ignoreCase = true)) {
            accountStore.setLanguage(language)
        }
        (accountSettings["hardwareAcceleration"] as? Boolean)?.let { enabled ->
            accountStore.setHardwareAcceleration(enabled)
        }
        (accountSettings["videoEnhancerEnabled"] as? Boolean)?.let { enabled ->
            accountStore.setVideoEnhancerEnabled(enabled)
        }
    }

    /**
     * theme has priority over themeMode, and both must be in THEME_LIST. With theme absent and
     * themeMode="dark", "DARK" is not in the list. darkMode is absent, so it comes from themeMode
     * as true and resolved becomes "DARK". An explicit darkMode=false with no valid theme leaves
     * the local theme unchanged.
     */
    private suspend fun applyTheme(settings: Map<String, Any?>, currentTheme: String?) {
        val themeMode = settings["themeMode"] as? String
        val theme = settings["theme"] as? String
        var resolved = theme?.trim()?.uppercase()?.takeIf { it in THEME_LIST }
            ?: themeMode?.trim()?.uppercase()?.takeIf { it in THEME_LIST }
        val darkMode = settings["darkMode"] as? Boolean
            ?: if (themeMode?.trim()?.uppercase() == "DARK") true else null
        if (resolved == null) {
            resolved = if (darkMode == true) "DARK" else null
        }
        if (resolved != null && !resolved.equals(currentTheme, ignoreCase = true)) {
            accountStore.setTheme(resolved)
        }
    }

    /**
     * "bgStyle" wins. If it is missing or invalid, "backgroundStyle" is tried, and with neither
     * valid nothing is written.
     */
    private suspend fun applyBackgroundStyle(settings: Map<String, Any?>, currentStyle: String?) {
        val bgStyle = normalizeBackgroundStyle(settings["bgStyle"] as? String)
            ?: normalizeBackgroundStyle(settings["backgroundStyle"] as? String)
            ?: return
        if (!bgStyle.equals(currentStyle, ignoreCase = true)) {
            accountStore.setBackgroundStyle(bgStyle)
        }
    }

    suspend fun putSetting(key: String, value: Any?): Boolean {
        return pushSettings(mapOf(key to value))
    }

    /**
     * True when the request succeeded and had a body. The server's ok flag is not inspected here.
     */
    suspend fun pushSettings(map: Map<String, Any?>): Boolean {
        return callAuthenticated { accountApi.pushAccountSettings(it, AccountSettingsPushRequest(map)) } != null
    }

    /**
     * Reads only the nested "playback" map and does nothing when it is missing or not a map. Each
     * value is written only if valid and different from r.
     */
    suspend fun applySettings(map: Map<String, Any?>, r: AppSettings) {
        val playback = map["playback"] as? Map<*, *> ?: return
        val autoPlay = playback["autoPlayNextEpisode"] as? Boolean
        if (autoPlay != null && autoPlay != r.autoPlayNextEpisode) {
            accountStore.setAutoPlayNextEpisode(autoPlay)
        }
        val autoSkip = playback["autoSkipIntro"] as? Boolean
        if (autoSkip != null && autoSkip != r.autoSkipIntro) {
            accountStore.setAutoSkipIntro(autoSkip)
        }
        val introSkip = playback["introSkipSecs"] as? Number
        if (introSkip != null) {
            // Clamped to 30..120 after truncation: 10 becomes 30, 200 becomes 120, and 45.7
            // becomes 45.
            val secs = introSkip.toInt().coerceIn(30, 120)
            if (secs != r.introSkipDurationSecs) {
                accountStore.setIntroSkipSecs(secs)
            }
        }
        // "auto" becomes "FIT", "16:9" is kept, and "stretch" is dropped.
        val aspect = (playback["aspectRatio"] as? String)?.trim()?.uppercase()?.let { ratio ->
            if (ratio == "AUTO") "FIT" else ratio.takeIf { it in ASPECT_RATIOS }
        }
        if (aspect != null && !aspect.equals(r.preferredAspectRatio, ignoreCase = true)) {
            accountStore.setAspectRatio(aspect)
        }
        val quality = (playback["defaultQuality"] as? String)?.trim()?.uppercase()?.takeIf { it in QUALITIES }
        if (quality != null && !quality.equals(r.defaultQuality, ignoreCase = true)) {
            accountStore.setDefaultQuality(quality)
        }
        val autoRetry = playback["autoRetry"] as? Boolean
        if (autoRetry != null && autoRetry != r.autoRetry) {
            accountStore.setAutoRetry(autoRetry)
        }
        val showEndTime = playback["showEndTime"] as? Boolean
        if (showEndTime != null && showEndTime != r.showPlayerEndTime) {
            accountStore.setShowEndTime(showEndTime)
        }
        val timeshift = playback["timeshiftEnabled"] as? Boolean
        if (timeshift != null && timeshift != r.timeshiftEnabled) {
            accountStore.setTimeshiftEnabled(timeshift)
        }
    }

    suspend fun addFavorites(typed: List<CloudFavoriteEntry>, profileId: String): Boolean {
        // An empty list returns false without contacting the server. removeFavorites and
        // removeWatched do the same.
        if (typed.isEmpty()) return false
        return isOkResponse(callAuthenticated { accountApi.pushFavorites(it, FavoritesPushRequest(typed, profile = profileId)) })
    }

    suspend fun removeFavorites(typed: List<String>, profileId: String): Boolean {
        if (typed.isEmpty()) return false
        return isOkResponse(callAuthenticated { accountApi.favoritesRemove(it, profileId, typed) })
    }

    suspend fun syncEntries(profileId: String, favorites: List<CloudList>, watched: List<String>): Boolean {
        return callAuthenticated { accountApi.pushLists(it, ListsPushRequest(favorites, watched, profile = profileId)) }
            ?.ok == true
    }

    /**
     * Sends the same keys under "playback" that applySettings reads, so the values survive a round
     * trip. The push result is ignored.
     */
    suspend fun pushPlaybackSettings() {
        val settings = accountStore.appSettings.first()
        val map = mapOf(
            "autoPlayNextEpisode" to settings.autoPlayNextEpisode,
            "autoSkipIntro" to settings.autoSkipIntro,
            "introSkipSecs" to settings.introSkipDurationSecs,
            "aspectRatio" to settings.preferredAspectRatio,
            "defaultQuality" to settings.defaultQuality,
            "autoRetry" to settings.autoRetry,
            "showEndTime" to settings.showPlayerEndTime,
            "timeshiftEnabled" to settings.timeshiftEnabled
        )
        val body = mapOf("playback" to map)
        pushSettings(body)
    }

    suspend fun pushWatchedState(watched: List<String>, removed: List<String>): Boolean {
        return callAuthenticated { accountApi.watchedSync(it, watched, removed) }
            ?.ok == true
    }

    /**
     * The arguments go to historyAdd in a different order, with profileId last.
     */
    suspend fun addHistoryEntry(contentId: String, movieType: String, title: String, subtitle: String, thumb: String, profileId: String): Boolean {
        return isOkResponse(
            callAuthenticated { accountApi.historyAdd(it, contentId, movieType, title, subtitle, thumb, profileId) }
        )
    }

    suspend fun removeWatched(typed: List<CloudWatched>, profileId: String): Boolean {
        if (typed.isEmpty()) return false
        return isOkResponse(callAuthenticated { accountApi.pushWatched(it, WatchedPushRequest(typed, profile = profileId)) })
    }

    /**
     * On success it reloads the user so uiState reflects the change on the server.
     */
    suspend fun markWatched(profileId: String): Boolean {
        val ok = callAuthenticated { accountApi.watchedMark(it, profileId) }?.ok == true
        if (ok) {
            refreshProfile()
        }
        return ok
    }

    /**
     * Captures syncVersion first, and drops the fetched user if the session was cleared while the
     * request ran. The user JSON is stored again only while a token still exists.
     */
    suspend fun refreshProfile() {
        val version = syncVersion
        val profile = callAuthenticated { accountApi.me(it) }
            ?.user
            ?: return
        if (syncVersion != version) return
        accessToken?.let { tk ->
            accountStore.setAccountSession(tk, jsonParser.toJson(profile))
        }
        stateHolder.value = stateHolder.value.copy(user = profile)
    }

    /**
     * A blank display name is sent as null. loading is cleared before the outcome is checked, so
     * it never stays set after a failure.
     */
    suspend fun registerAccount(email: String, password: String, displayName: String): Boolean {
        stateHolder.value = stateHolder.value.copy(loading = true, error = null)
        val version = syncVersion
        val response = runCatching {
            val name = displayName.trim().ifBlank { null }
            accountApi.register(LoginRequest(email.trim(), password, name))
        }.getOrNull()
        stateHolder.value = stateHolder.value.copy(loading = false)
        val profile = response?.body()
        val token = profile?.token
        if (response == null || !response.isSuccessful || token == null) {
            stateHolder.value = stateHolder.value.copy(error = authErrorMessage(response))
            return false
        }
        return saveSession(token, profile?.user, version)
    }

    /**
     * Mode is "tv" when the leanback feature is present, else "phone". The current device id,
     * possibly null, is sent along. Only a returned id is stored and published.
     */
    suspend fun registerDevice(): String? {
        val currentDeviceId = stateHolder.value.deviceId
        val mode = if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
            || context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        ) {
            "tv"
        } else {
            "phone"
        }
        val deviceId = callAuthenticated { accountApi.registerDevice(it, DeviceRegisterRequest(Build.MODEL, mode, currentDeviceId)) }
            ?.deviceId
            ?: return null
        accountStore.setDeviceId(deviceId)
        stateHolder.value = stateHolder.value.copy(deviceId = deviceId)
        return deviceId
    }

    // Restores the stored session into memory and the UI state.
    suspend fun syncFromCloud() {
        // A failed key migration is ignored. A stored user that will not parse yields a null user,
        // but the state still counts as logged in whenever a token exists.
        syncLock.withLock {
            runCatching { accountStore.migrateAccountKeys() }
            accessToken = accountStore.authToken.first()
            val userJson = accountStore.accountUserJson.first()
            val user = userJson?.let { json ->
                runCatching { jsonParser.fromJson(json, AccountUser::class.java) }.getOrNull()
            }
            val deviceId = accountStore.deviceId.first()
            // Builds a fresh state, so any loading or error flag is dropped.
            stateHolder.value = if (accessToken != null) {
                AccountState(initialized = true, loggedIn = true, user = user, deviceId = deviceId)
            } else {
                AccountState(initialized = true)
            }
        }
    }

    suspend fun updateProfile(deviceId: String, isPremium: Boolean, watchingTitle: String, watchingKind: String, watchingArtwork: String): Boolean {
        return isOkResponse(
            callAuthenticated { PresenceUpdateJob(this, deviceId, isPremium, watchingTitle, watchingKind, watchingArtwork).send(it) }
        )
    }

    /**
     * Returns null on success, otherwise an error key. In order these are "unauthorized" and
     * "network", then the body's error or "rejected" on 2xx. Otherwise it is the parsed error
     * body's error, or "http_<code>" such as "http_503".
     */
    suspend fun sendRemoteCommand(targetDeviceId: String, type: String, data: String?): String? {
        val header = authHeader() ?: return "unauthorized"
        val response = runCatching {
            accountApi.remoteSend(header, RemoteSendRequest(targetDeviceId, type, data))
        }.getOrNull() ?: return "network"
        if (response.code() == 401) {
            refreshProfiles()
            return "unauthorized"
        }
        if (response.isSuccessful) {
            val body = response.body()
            return if (isOkResponse(body)) null else body?.error ?: "rejected"
        }
        val error = runCatching {
            jsonParser.fromJson(response.errorBody()?.string(), OkResponse::class.java)?.error
        }.getOrNull()
        return error ?: "http_${response.code()}"
    }

    // Marks polled commands as handled on the server (/api/remote/ack); the outcome is not used.
    suspend fun ackRemoteCommands(ids: List<String>) {
        callAuthenticated { accountApi.remoteAck(it, RemoteAckRequest(ids)) }
    }

    suspend fun unpairBridgeDevice(targetDeviceId: String): Boolean {
        return callAuthenticated { accountApi.bridgeUnpair(it, targetDeviceId) }
            ?.ok == true
    }

    /**
     * The server logout is best effort, and its failure is ignored. The local session is always
     * cleared.
     */
    suspend fun logout() {
        authHeader()?.let { header ->
            runCatching { accountApi.logout(header) }
        }
        refreshProfiles()
    }

    /**
     * Ends the local session. syncVersion is bumped first so in-flight saveSession, refreshProfile
     * and pollPairing calls discard their results. Then the stored token, device id and active
     * profile are reset. Every local profile is deleted one by one, and the three DAOs get
     * switchProfile with an empty string.
     */
    suspend fun refreshProfiles() {
        syncVersion++
        accessToken = null
        accountStore.setAccountSession(null, null)
        accountStore.setDeviceId(null)
        accountStore.setActiveProfileId(null)
        for (entity in profileDao.getAll()) {
            profileDao.deleteById(entity.id)
        }
        syncDao.switchProfile("")
        historyDao.switchProfile("")
        favoritesDao.switchProfile("")
        stateHolder.value = AccountState(initialized = true)
    }

    /**
     * On success it reloads the user, like markWatched.
     */
    suspend fun submitPin(profileId: String, pin: String): Boolean {
        val ok = callAuthenticated { accountApi.pin(it, profileId, pin) }?.ok == true
        if (ok) {
            refreshProfile()
        }
        return ok
    }

    /**
     * Polls every 2 seconds until the deadline and needs no token. It stops with false on a 404 or
     * when the session is cleared meanwhile. Network errors just keep polling. A timeout of 600000
     * ms allows about 300 polls. When paired with a token, it saves the session with a null user.
     */
    suspend fun pollPairing(code: String, timeoutMs: Long): Boolean {
        val version = syncVersion
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            if (syncVersion != version) return false
            val statusResponse = runCatching { accountApi.pairStatus(code) }.getOrNull()
            val response = statusResponse?.body()
            val token = response?.token
            if (statusResponse != null && statusResponse.isSuccessful && response != null && response.paired && token != null) {
                return saveSession(token, null, version)
            }
            if (statusResponse?.code() == 404) return false
            delay(2000L)
        }
        return false
    }

    /**
     * The code is trimmed before sending. Error priority is the body's error, then the parsed
     * error body, then "network".
     */
    suspend fun claimPairing(code: String): String? {
        val header = authHeader() ?: return "unauthorized"
        val response = runCatching {
            accountApi.pairClaim(header, PairClaimRequest(code.trim()))
        }.getOrNull() ?: return "network"
        if (response.code() == 401) {
            refreshProfiles()
            return "unauthorized"
        }
        val body = response.body()
        if (response.isSuccessful && body?.ok == true) {
            return null
        }
        return body?.error
            ?: runCatching {
                jsonParser.fromJson(response.errorBody()?.string(), OkResponse::class.java)?.error
            }.getOrNull()
            ?: "network"
    }

    /**
     * Any failure, including being logged out, gives an empty list. fetchHistory, fetchLists,
     * fetchProfiles, fetchWatched and fetchDevices behave the same way.
     */
    suspend fun fetchFavorites(str: String): List<CloudFavoriteEntry> {
        return callAuthenticated { accountApi.favorites(it, str) }
            ?.favorites
            ?: emptyList()
    }

    suspend fun fetchHistory(str: String): List<CloudHistoryEntry> {
        return callAuthenticated { accountApi.history(it, str) }
            ?.history
            ?: emptyList()
    }

    suspend fun fetchLists(str: String): List<CloudList> {
        return callAuthenticated { accountApi.lists(it, str) }
            ?.lists
            ?: emptyList()
    }

    suspend fun fetchProfiles(): List<CloudProfile> {
        return callAuthenticated { accountApi.profiles(it) }
            ?.profiles
            ?: emptyList()
    }

    // Uploads changed profiles and the ids of removed ones (/api/profiles); ProfileRepository's sync.
    suspend fun pushProfiles(profiles: List<CloudProfile>, removedIds: List<String>): Boolean {
        return isOkResponse(callAuthenticated { accountApi.pushProfiles(it, ProfilesPushRequest(profiles, removedIds)) })
    }

    /**
     * Unlike the other fetches, failure gives null rather than an empty list.
     */
    suspend fun fetchSources() = callAuthenticated { accountApi.sources(it) }?.sources

    suspend fun fetchWatched(str: String): List<CloudWatched> {
        return callAuthenticated { accountApi.watched(it, str) }
            ?.watched
            ?: emptyList()
    }

    suspend fun updateLastSeen(expected: Long): Boolean {
        return callAuthenticated { accountApi.lastSeen(it, expected) }
            ?.ok == true
    }

    /**
     * Needs no token. The returned lifetime is the local constant CODE_TTL_SECS, not a value from
     * the server.
     */
    suspend fun createPairing(): Pair<String, Int>? {
        val code = runCatching { accountApi.pairCreate() }
            .getOrNull()
            ?.body()
            ?.code
            ?: return null
        return Pair(code, CODE_TTL_SECS)
    }

    /**
     * Calls the API directly, so a 401 does not clear the session here. Only a successful deletion
     * wipes local account data.
     */
    suspend fun deleteAccount(): Boolean {
        val header = authHeader() ?: return false
        val response = runCatching { accountApi.deleteAccount(header) }.getOrNull()
        val deleted = response?.isSuccessful == true
        if (deleted) {
            refreshProfiles()
        }
        return deleted
    }

    suspend fun renameProfile(profileId: String, displayName: String): Boolean {
        return callAuthenticated { accountApi.renameProfile(it, profileId, displayName) }
            ?.ok == true
    }

    suspend fun setProfileLock(profileId: String, colorHex: String): Boolean {
        return callAuthenticated { accountApi.profileLock(it, profileId, colorHex) }
            ?.ok == true
    }

    suspend fun removeDevice(str: String): Boolean {
        return callAuthenticated { accountApi.removeDevice(it, DeviceRemoveRequest(str)) }
            ?.ok == true
    }

    suspend fun renameDevice(str: String, label: String): Boolean {
        return callAuthenticated { accountApi.renameDevice(it, str, label) }
            ?.ok == true
    }

    suspend fun fetchDevices(): List<DeviceInfo> {
        return callAuthenticated { accountApi.devices(it) }
            ?.devices
            ?: emptyList()
    }

    suspend fun updateHistoryEntry(profileId: String, contentId: String, movieType: String, title: String, subtitle: String, thumb: String): Boolean {
        return isOkResponse(
            callAuthenticated { accountApi.historyUpdate(it, contentId, movieType, title, subtitle, thumb, profileId) }
        )
    }

    /**
     * Same flow as registerAccount. The captured version makes the result be discarded if a
     * session clear happens during the request.
     */
    suspend fun loginWithPassword(email: String, password: String): Boolean {
        stateHolder.value = stateHolder.value.copy(loading = true, error = null)
        val version = syncVersion
        val response = runCatching {
            accountApi.login(LoginRequest(email.trim(), password))
        }.getOrNull()
        stateHolder.value = stateHolder.value.copy(loading = false)
        val profile = response?.body()
        val token = profile?.token
        if (response == null || !response.isSuccessful || token == null) {
            stateHolder.value = stateHolder.value.copy(error = authErrorMessage(response))
            return false
        }
        return saveSession(token, profile?.user, version)
    }

    /**
     * Same flow as loginWithPassword, but it sends the Google ID token instead of credentials.
     */
    suspend fun loginWithGoogle(idToken: String): Boolean {
        stateHolder.value = stateHolder.value.copy(loading = true, error = null)
        val version = syncVersion
        val response = runCatching {
            accountApi.google(GoogleAuthRequest(idToken))
        }.getOrNull()
        stateHolder.value = stateHolder.value.copy(loading = false)
        val profile = response?.body()
        val token = profile?.token
        if (response == null || !response.isSuccessful || token == null) {
            stateHolder.value = stateHolder.value.copy(error = authErrorMessage(response))
            return false
        }
        return saveSession(token, profile?.user, version)
    }

    companion object {
        private const val CODE_TTL_SECS = 600

        /**
         * Null or any error text means failure. A missing ok flag counts as success, and only an
         * explicit false fails.
         */
        fun isOkResponse(response: OkResponse?): Boolean {
            return response != null && response.error == null && response.ok != false
        }
    }
}
