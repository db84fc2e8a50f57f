/*
 * Wires the app's process-wide objects together and tunes image caching to the device. onCreate
 * calls initDependencies, which fills the lateinit fields from the SingletonComponent. It then
 * launches four independent coroutines on applicationScope: pick a low-memory default, read the
 * stored flag into lowMemoryMode, start remote control, and reschedule EPG reminders.
 * createImageLoader sizes the image memory cache from the stored low-memory setting and from TV
 * detection, and keeps the loader in imageLoader. The memory callbacks then clear that loader's
 * caches and the repository caches.
 */
package com.obdadex.iptvstream

import unnamed.syncOnStart
import android.app.ActivityManager
import android.app.Application
import android.app.UiModeManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.datastore.preferences.core.edit
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.DeviceMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppEventLog
import unnamed.CloudAccountManager
import unnamed.ComponentManager
import unnamed.ComponentProvider
import unnamed.CrossfadeTransitionFactory
import unnamed.DataStoreManager
import unnamed.DiskCacheBuilder
import unnamed.EpgReminderScheduler
import unnamed.ImageLoader
import unnamed.ImageLoaderBuilder
import unnamed.MemoryCacheBuilder
import unnamed.ProfileRepository
import unnamed.rescheduleAll
import unnamed.SingletonComponent
import unnamed.TransitionFactory
import unnamed.dataStore

class ObdadexIptvApplication : Application(), ComponentProvider {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Guards initDependencies so the provider lookups run at most once per instance.
     */
    var dependenciesInitialized = false

    /**
     * The lambda builds a SingletonComponent bound to this Application, and component() hands out
     * whatever componentHolder returns.
     */
    val componentHolder: ComponentManager =
        ComponentManager {
            SingletonComponent(this)
        }

    override fun component(): Any = componentHolder.component()

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the others started
     * in onCreate.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * These stay unassigned until initDependencies runs, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountRepository: CloudAccountManager
    lateinit var remoteControlManager: RemoteControlManager
    lateinit var iptvRepository: IptvRepositoryImpl
    lateinit var profileRepository: ProfileRepository
    lateinit var epgReminderScheduler: EpgReminderScheduler
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Null until createImageLoader runs, so the memory callbacks' safe calls do nothing before
     * then.
     */
    var imageLoader: ImageLoader? = null

    /**
     * Volatile because onCreate writes it from a Dispatchers.Default coroutine, while
     * createImageLoader reads it on whatever thread calls it.
     */
    @Volatile
    var lowMemoryMode = false

    /** 尚未設定時，依裝置記憶體自動決定低記憶體模式 */
    suspend fun applyLowRamSetting() {
        // Decides only when no preference is stored yet, so a value already saved is never
        // overwritten.
        if (!dataStoreManager.hasPreference()) {
            val dsm = dataStoreManager
            val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // Without an ActivityManager the mode defaults to off.
            val autoEnable = if (am == null) {
                false
            } else if (am.isLowRamDevice) {
                true
            } else {
                // The 1 until 3 GiB range leaves totalMem 0 off, turns 2 GiB (2147483648 bytes)
                // on, and leaves exactly 3 GiB off.
                val memInfo = ActivityManager.MemoryInfo()
                am.getMemoryInfo(memInfo)
                // 總記憶體小於 3 GiB
                memInfo.totalMem in 1L until 3L * 1024L * 1024L * 1024L
            }

            // Writes the key straight into the DataStore, and the call suspends until the edit is
            // stored.
            dsm.context.dataStore.edit { preferences ->
                preferences[DataStoreManager.LOW_MEMORY_MODE] = autoEnable
            }
        }
    }

    fun createImageLoader(): ImageLoader {
        val pm = packageManager
        // Either system feature marks the device as TV, and the UI mode check below is a third,
        // independent signal.
        val isTv =
            pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
            pm.hasSystemFeature("android.software.leanback")
        val uiModeManager =
            getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // 同時以 UI Mode TYPE_TELEVISION 判斷是否為 TV
        val isTvByUiMode =
            uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        val deviceMode = if (isTv || isTvByUiMode) DeviceMode.TV else DeviceMode.MOBILE
        val isTv2 = deviceMode == DeviceMode.TV

        // 讀取已儲存的低記憶體模式，失敗時改用目前的旗標
        val storedLowMemory: Boolean? = runCatching {
            // runBlocking holds the calling thread until the DataStore read returns, and any
            // exception becomes null, so the volatile flag is used instead.
            runBlocking(EmptyCoroutineContext) { dataStoreManager.isLowMemoryMode() }
        }.getOrNull()

        // Low memory wins over TV: a low-memory TV gets 0.05, a normal TV 0.10 and a phone 0.20,
        // passed as the maxSizePercent fraction.
        val cacheRatio = when {
            (storedLowMemory ?: lowMemoryMode) -> 0.05
            isTv2 -> 0.10
            else -> 0.20
        }

        val builder = ImageLoaderBuilder(this)
        // Both caches are lazy, so neither is built until the loader first needs it.
        builder.memoryCache {
            MemoryCacheBuilder(this).maxSizePercent(cacheRatio).build()
        }
        builder.diskCache {
            DiskCacheBuilder().directory(cacheDir.resolve("image_cache")).build()
        }
        // Copies the current options and replaces only the third argument with false.
        builder.respectCacheHeaders(false)
        // TV 不使用淡入效果
        val crossfadeMillis = if (isTv2) 0 else 100
        // Mobile gets a 100 ms crossfade, while TV gets TransitionFactory.NONE.
        val transitionFactory: TransitionFactory =
            if (crossfadeMillis > 0) CrossfadeTransitionFactory(crossfadeMillis) else TransitionFactory.NONE
        // Rebuilds the defaults field by field so that transitionFactory is the only one that
        // changes.
        builder.transitionFactory(transitionFactory)

        // Each call builds a new loader and replaces the stored reference, so the callbacks only
        // clear the latest one.
        return builder.build()
            .also { imageLoader = it }
    }

    override fun onCreate() {
        // Must come first, because every launch below reads a lateinit field.
        initDependencies()
        applicationScope.launch {
            applyLowRamSetting()
        }
        // This read runs concurrently with applyLowRamSetting, so on a first run it is not
        // guaranteed to see the value that was just written.
        applicationScope.launch {
            lowMemoryMode = dataStoreManager.isLowMemoryMode()
        }
        applicationScope.launch {
            syncOnStart(this@ObdadexIptvApplication)
        }
        // Logged synchronously on the calling thread while the coroutines run on
        // Dispatchers.Default.
        AppEventLog.log(this, "app-create")
        applicationScope.launch {
            epgReminderScheduler.rescheduleAll()
        }
    }

    fun initDependencies() {
        if (!dependenciesInitialized) {
            dependenciesInitialized = true
            // The cast throws ClassCastException if the holder returns any other component type.
            val component = componentHolder.component() as SingletonComponent
            accountRepository = component.accountRepositoryProvider.get() as CloudAccountManager
            remoteControlManager = component.remoteControlManagerProvider.get() as RemoteControlManager
            iptvRepository = component.iptvRepositoryProvider.get() as IptvRepositoryImpl
            profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
            epgReminderScheduler = component.epgReminderSchedulerProvider.get() as EpgReminderScheduler
            dataStoreManager = component.dataStoreManagerProvider.get() as DataStoreManager
        }
        // Application.onCreate is reached through here on every call, even when the guard skips
        // the lookups.
        super.onCreate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppEventLog.log(this, "low-memory")
        imageLoader?.memoryCache?.clear()
        // runCatching swallows any exception from clearCaches, including one from an unassigned
        // iptvRepository.
        runCatching { iptvRepository.clearCaches() }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppEventLog.log(this, "trim-$level")
        // TRIM_MEMORY_RUNNING_LOW is 10, so every higher level also clears, for example 20 (UI
        // hidden) or 60 (moderate).
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            imageLoader?.memoryCache?.clear()
            runCatching { iptvRepository.clearCaches() }
        }
        // At 80 both blocks run, so the memory caches are cleared twice and the disk cache once.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            // memory + disk 一起清空
            imageLoader?.memoryCache?.clear()
            imageLoader?.diskCache?.clear()
            runCatching { iptvRepository.clearCaches() }
        }
    }
}
