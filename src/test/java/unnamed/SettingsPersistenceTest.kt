// Issue "Local data": a setting written through the first commit's AccountSettingsStore is read back
// by a new store object, and lies in the settings file on disk, where a later process reads it.
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the store needs no app start
class SettingsPersistenceTest {
    @Test
    fun aWrittenSettingIsReadBackByANewStoreAndFromTheFile() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        AccountSettingsStore(context).setBladeStyle("FLOATING_RAIL")

        assertEquals("FLOATING_RAIL", AccountSettingsStore(context).bladeFlow.first().first)

        // One DataStore per file per process: a second one reads a copy of the file the store wrote.
        val copy = File(context.cacheDir, "settings_copy.preferences_pb")
        File(context.filesDir, "datastore/settings.preferences_pb").copyTo(copy)
        val reopened = PreferenceDataStoreFactory.create(produceFile = { copy })
        assertEquals("FLOATING_RAIL", reopened.data.first()[AppHelpers.bladeStyleKey])
    }
}
