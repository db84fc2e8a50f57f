/*
 * Joins and small pieces written from ObdadexIptvApplication and EpgReminderScheduler.
 * ComponentManager builds the app's graph (SingletonComponent) once, on first
 * use (Hilt's application component manager) and ComponentProvider is what the Application offers
 * (`component()`). The image-loader names are coil 2.7's own classes. (The reminder pieces are in
 * EpgReminderJoins.kt.)
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.File

typealias ImageLoader = coil.ImageLoader
typealias ImageLoaderBuilder = coil.ImageLoader.Builder
typealias MemoryCacheBuilder = coil.memory.MemoryCache.Builder
typealias DiskCacheBuilder = coil.disk.DiskCache.Builder
typealias TransitionFactory = coil.transition.Transition.Factory
typealias CrossfadeTransitionFactory = coil.transition.CrossfadeTransition.Factory

/** Something that hands out its dependency component. */
interface ComponentProvider {
    fun component(): Any
}

/** Creates the component with [factory] on the first call and returns that same one afterwards. */
class ComponentManager(private val factory: () -> Any) {
    @Volatile
    private var instance: Any? = null
    private val lock = Any()

    fun component(): Any {
        instance?.let { return it }
        synchronized(lock) {
            return instance ?: factory().also { instance = it }
        }
    }
}

/**
 * The app's event log: each event goes to logcat and is appended, with its time, to
 * files/app_events.log, which is cut back to its newer half once it passes 64 KiB.
 */
object AppEventLog {
    private const val MAX_BYTES = 64 * 1024

    @JvmStatic
    fun log(context: Context, event: String) {
        Log.i("AppEventLog", event)
        runCatching {
            val file = File(context.filesDir, "app_events.log")
            if (file.length() > MAX_BYTES) {
                val text = file.readText()
                file.writeText(text.substring(text.length / 2).substringAfter('\n'))
            }
            file.appendText("${System.currentTimeMillis()} $event\n")
        }
    }
}
