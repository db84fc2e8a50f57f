// Test helper: view models built by the first commit's own bindings (ServiceProvider) from the running app's graph,
// and a wait for one of their StateFlows that keeps the flow subscribed and idles the main looper (10 s at most).
package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.ObdadexIptvApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

val appGraph: AppComponent get() = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>().component() as AppComponent

fun <T> graphViewModel(type: Class<T>, args: Map<String, Any?> = emptyMap()): T = type.cast(
    ServiceProvider(appGraph, ModuleProvider(appGraph, SavedStateHandle(args)), ViewModelFactoryImpl.VIEW_MODELS.indexOf(type)).get())

fun <T> StateFlow<T>.awaitValue(done: (T) -> Boolean): T {
    val subscriber = CoroutineScope(Dispatchers.Main).launch { collect {} }
    try {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(value)) {
            check(System.currentTimeMillis() < deadline) { "still $value" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    } finally {
        subscriber.cancel()
    }
}
