/*
 * Thin holder under the obfuscated name eg4: a is WorkManager's
 * PackageManagerHelper.setComponentEnabled (turns a manifest component on or off).
 */
package unnamed

import android.content.Context
import androidx.work.impl.utils.PackageManagerHelper

object eg4 {
    @JvmStatic
    fun a(context: Context, component: Class<*>, enabled: Boolean) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled)
    }
}
