/*
 * Keeps viewer profiles in a local store, mirrors them to a cloud account, and tracks which one is
 * active through the preference store. Each profile row carries a settings map stored as JSON,
 * which parseSettings and mergeSettings read and rewrite with Gson. Every change stamps updatedAt
 * with the current time, and sync compares these stamps: pullProfiles takes remote entries that
 * are strictly newer, then pushes local rows that are newer or deleted. switchProfile checks a
 * PIN, saves the outgoing profile's settings, stores the new id and reloads dependent data.
 * Deletion only marks a row removed, so the removal can still reach the cloud.
 */
package unnamed

import com.google.gson.Gson
import unnamed.TypeToken
import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import com.obdadex.iptvstream.data.remote.account.CloudProfile
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProfileRepository(
    val profileDao: ProfileDao,
    val remoteSource: WatchHistoryDao,
    val pinStore: FavoriteDao,
    val updateQueue: WatchedMarkDao,
    val profileRefresher: ProfileRefresher,
    val profileCleaner: ProfileCleaner,
    val trashManager: EpisodeDao2,
    val preferences: PreferenceStore,
    val syncManager: CloudAccountManager,
    val jsonCodec: Gson
) {
    /**
     * Only switchProfile takes this lock, so other methods can still run while a switch is in
     * progress.
     */
    val syncMutex = Mutex()
    /**
     * Gson needs a captured generic Type to decode into Map<String, Any?>; with it, JSON numbers
     * come back as Double.
     */
    val settingsType: Type = object : TypeToken<Map<String, Any?>>() {}.type
    val profiles: Flow<List<ProfileEntity>> = profileDao.observeAll()
    /**
     * Resolves to null when no listed profile has the stored id, or when the match is marked
     * removed.
     */
    val activeProfile: Flow<ProfileEntity?> =
        combine(profiles, preferences.activeProfileId) { list, id -> list.find { it.id == id && !it.removed } }
    val activeProfileId: Flow<String?> = activeProfile.map { it?.id }
    /**
     * True for any stored id, including "-", even while activeProfile is null.
     */
    val hasActiveProfile: Flow<Boolean> = preferences.activeProfileId.map { it != null }

    /**
     * The active id is cleared first, so the final reload runs with no profile. Rows are
     * hard-deleted here and nothing is pushed to the cloud.
     */
    suspend fun clearAll() {
        preferences.setActiveProfile(null)
        profileDao.getAll().forEach { profile ->
            remoteSource.deleteForProfile(profile.id)
            pinStore.deleteForProfile(profile.id)
            updateQueue.deleteForProfile(profile.id)
            profileDao.deleteById(profile.id)
        }
        reloadForActiveProfile()
    }

    suspend fun createProfile(
        name: String,
        avatar: String,
        pin: String?,
        kids: Boolean
    ): ProfileEntity {
        val now = System.currentTimeMillis()
        val created = ProfileEntity(
            name = name.trim().ifEmpty { "Profil" },
            avatar = avatar,
            isKids = kids,
            updatedAt = now
        )
        var settings = created.settingsJson
        if (!pin.isNullOrBlank()) {
            settings = mergeSettings(settings, mapOf("pinHash" to PinHasher.hash(pin)))
        }
        if (kids) {
            settings = mergeSettings(settings, mapOf("parentalControlEnabled" to true))
        }
        // The entity is copied only when a PIN or the kids flag changed the default settings.
        val profile = if (settings != created.settingsJson) created.copy(settingsJson = settings) else created
        profileDao.upsert(profile)
        // The first visible profile takes over data that was stored without a profile.
        if (profileDao.getVisible().size == 1) {
            remoteSource.assignToProfile(profile.id)
            pinStore.assignToProfile(profile.id)
        }
        // Does nothing while signed out, so a profile created offline reaches the cloud only
        // through a later pull.
        pushProfile(profile)
        return profile
    }

    /**
     * A null or unparseable existing string counts as an empty map. Updates overwrite matching
     * keys: {"a":1} merged with {"a":2,"b":true} gives {"a":2.0,"b":true}.
     */
    fun mergeSettings(existingJson: String?, updates: Map<String, Any>): String {
        val current = existingJson?.let { runCatching { jsonCodec.fromJson<Map<String, Any?>>(it, settingsType) }.getOrNull() }
        val merged = mutableMapOf<String, Any?>().apply {
            current?.let { putAll(it) }
            putAll(updates)
        }
        return jsonCodec.toJson(merged)
    }

    /**
     * Turns a plain "pin" setting into "pinHash" and keeps any hash that is already there. Only
     * rows holding a "pin" key are rewritten, and they are uploaded only when force is true.
     */
    suspend fun pushProfiles(force: Boolean) {
        for (profile in profileDao.getAll()) {
            if (profile.removed) continue
            val map = parseSettings(profile).toMutableMap()
            if (map.containsKey("pin")) {
                val raw = map.remove("pin")?.toString().orEmpty()
                if (map["pinHash"] == null && raw.isNotBlank()) {
                    map["pinHash"] = PinHasher.hash(raw)
                }
                val updatedAt = System.currentTimeMillis()
                profileDao.updateSettings(profile.id, jsonCodec.toJson(map), updatedAt)
                if (force) {
                    // The row is read again so the upload carries the rewritten settings together
                    // with the same timestamp.
                    profileDao.getById(profile.id)?.let { updated ->
                        pushProfile(updated.copy(updatedAt = updatedAt))
                    }
                }
            }
        }
    }

    /**
     * Current preference values overwrite the stored settings, while keys the preferences don't
     * report keep their stored values. Unlike pushProfile, the upload skips the sign-in check, and
     * runCatching swallows any failure.
     */
    suspend fun saveActiveProfileSettings() {
        val activeId = preferences.activeProfileId.first() ?: return
        val profile = profileDao.getById(activeId)?.takeUnless { it.removed } ?: return
        val settings = parseSettings(profile).toMutableMap()
        settings.putAll(preferences.currentSettings())
        val json = jsonCodec.toJson(settings)
        val updatedAt = System.currentTimeMillis()
        profileDao.updateSettings(activeId, json, updatedAt)
        runCatching {
            syncManager.pushProfiles(
                listOf(profile.copy(settingsJson = json, updatedAt = updatedAt).toCloudProfile()),
                emptyList()
            )
        }
    }

    suspend fun pushProfile(profile: ProfileEntity) {
        if (!syncManager.uiState.value.loggedIn) return
        runCatching { syncManager.pushProfiles(listOf(profile.toCloudProfile()), emptyList()) }
    }

    /**
     * Uses the resolved id, so refresher, cleaner and trash manager all receive null for "-" or
     * for a missing profile.
     */
    suspend fun reloadForActiveProfile() {
        val activeId = activeProfileId.first()
        profileRefresher.refresh(activeId)
        profileCleaner.reload(activeId)
        trashManager.loadForProfile(activeId)
    }

    suspend fun deleteProfile(id: String) {
        val removedAt = System.currentTimeMillis()
        // The row stays with its removal time, so pullProfiles can later send its id as a removal.
        profileDao.markRemoved(id, removedAt)
        if (preferences.activeProfileId.first() == id) {
            preferences.setActiveProfile(null)
        }
        runCatching { syncManager.pushProfiles(emptyList(), listOf(id)) }
    }

    /**
     * Returns false when the id is unknown or removed, or when a protected profile's PIN doesn't
     * match. After a successful PIN check, legacy pins on all profiles are converted and uploaded.
     */
    suspend fun switchProfile(profileId: String?, pin: String?): Boolean {
        return syncMutex.withLock {
            val profile = profileId?.let { profileDao.getById(it) }?.takeUnless { it.removed }
            if (profileId != null && profile == null) return false
            if (profile != null) {
                val map = parseSettings(profile)
                val hasPin = !map["pinHash"]?.toString().isNullOrEmpty() || !map["pin"]?.toString().isNullOrEmpty()
                if (hasPin) {
                    if (!PinHasher.matches(pin, map)) return false
                    pushProfiles(true)
                }
            }
            val currentId = preferences.activeProfileId.first()
            // The two fallbacks differ, so stored "-" with a null request returns early. A null
            // stored id with a null request gives "" versus "-", so the switch goes on and stores
            // "-".
            if ((currentId ?: "") == (profileId ?: "-")) return true
            // Runs before the id changes, so the current preferences are saved to the profile
            // being left.
            saveActiveProfileSettings()
            // "-" marks an explicit choice of no profile
            preferences.setActiveProfile(profileId ?: "-")
            if (profile != null) {
                preferences.applyProfileSettings(parseSettings(profile))
            }
            reloadForActiveProfile()
            true
        }
    }

    suspend fun updatePin(profileId: String, pin: String?) {
        // A missing profile is ignored. A removed profile is still updated.
        val profile = profileDao.getById(profileId) ?: return
        val settings = parseSettings(profile).toMutableMap()
        // A blank PIN removes protection. Either way the legacy "pin" key is dropped.
        if (pin.isNullOrBlank()) {
            settings.remove("pinHash")
        } else {
            settings["pinHash"] = PinHasher.hash(pin)
        }
        settings.remove("pin")
        val updatedAt = System.currentTimeMillis()
        profileDao.updateSettings(profileId, jsonCodec.toJson(settings), updatedAt)
        val updated = profileDao.getById(profileId) ?: return
        pushProfile(updated.copy(updatedAt = updatedAt))
    }

    // Helper: parse settings JSON into map
    fun parseSettings(profile: ProfileEntity): Map<String, Any?> {
        // Null or malformed JSON yields an empty map, so callers never have to handle a parse
        // error.
        val settings = profile.settingsJson ?: return emptyMap()
        return runCatching { jsonCodec.fromJson<Map<String, Any?>>(settings, settingsType) }.getOrNull() ?: emptyMap()
    }

    suspend fun pullProfiles() {
        if (!syncManager.uiState.value.loggedIn) return
        runCatching {
            val remoteList = syncManager.fetchProfiles()
            val localById = profileDao.getAll().associateBy { it.id }
            for (remoteEntry in remoteList) {
                val local = localById[remoteEntry.id]
                // Last writer wins, and ties keep the local row: local 100 against remote 100 is
                // skipped.
                if (local != null && remoteEntry.at <= local.updatedAt) continue
                val settings = remoteEntry.settings
                profileDao.upsert(
                    ProfileEntity(
                        id = remoteEntry.id,
                        name = remoteEntry.name,
                        avatar = remoteEntry.avatar,
                        isKids = remoteEntry.isKids,
                        settingsJson = if (settings != null) jsonCodec.toJson(settings) else null,
                        updatedAt = remoteEntry.at,
                        removed = remoteEntry.removed
                    )
                )
            }
            // Converts any plain pins that came in with remote rows before the push pass reads
            // them.
            pushProfiles(false)
            val remote = remoteList.associateBy { it.id }
            val upserts = ArrayList<CloudProfile>()
            val removedIds = ArrayList<String>()
            for (local in profileDao.getAll()) {
                val remoteEntry = remote[local.id]
                if (local.removed) {
                    // A local removal is sent unless the remote copy is already removed with an
                    // equal or newer time.
                    if (remoteEntry != null && local.updatedAt <= remoteEntry.at && remoteEntry.removed) continue
                    removedIds.add(local.id)
                    continue
                }
                // A live row is uploaded only when the cloud lacks it or holds an older stamp.
                if (remoteEntry != null && local.updatedAt <= remoteEntry.at) continue
                upserts.add(local.toCloudProfile())
            }
            // Skips the network call when there is nothing to send.
            if (upserts.isNotEmpty() || removedIds.isNotEmpty()) {
                syncManager.pushProfiles(upserts, removedIds)
            }
        }
        // This check runs even if the sync above failed. It drops an active id whose row is gone
        // or removed, and leaves "-" and empty ids as they are.
        val activeId = preferences.activeProfileId.first()
        if (activeId.isNullOrEmpty() || activeId == "-") return
        val active = profileDao.getById(activeId)
        if (active == null || active.removed) {
            preferences.setActiveProfile(null)
        }
    }

    fun ProfileEntity.toCloudProfile(): CloudProfile {
        val all = parseSettings(this)
        // Protected keys are stripped before uploading; a legacy raw PIN is sent only as its hash.
        val sanitized = all.filterKeys { key -> key !in PinHasher.protectedKeys }.toMutableMap()
        if (sanitized["pinHash"] == null) {
            val raw = all["pin"]?.toString()
            if (!raw.isNullOrEmpty()) sanitized["pinHash"] = PinHasher.hash(raw)
        }
        return CloudProfile(
            id = id,
            name = name,
            avatar = avatar,
            isKids = isKids,
            settings = sanitized.mapNotNull { (k, v) -> v?.let { k to it } }.toMap().takeIf { it.isNotEmpty() },
            at = updatedAt
        )
    }

    /**
     * Moving updatedAt to now lets this local row win the next timestamp comparison in
     * pullProfiles.
     */
    suspend fun touchProfile(entity: ProfileEntity) {
        val updatedAt = System.currentTimeMillis()
        val touched = entity.copy(updatedAt = updatedAt)
        profileDao.upsert(touched)
        pushProfile(touched)
    }
}
