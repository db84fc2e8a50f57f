/*
 * Thin holder (caller: PlayStoreAvailabilityPoller on API 33+): hands on to
 * PackageManager.getPackageInfo(String, PackageInfoFlags) for the Play Store package
 * "com.android.vending", with PackageInfoFlags.of(0).
 */
package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

object ApiHelper {
    @JvmStatic
    @RequiresApi(33)
    fun packageInfoFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0L)

    @JvmStatic
    @RequiresApi(33)
    fun getPackageInfo(packageManager: PackageManager, flags: PackageManager.PackageInfoFlags): PackageInfo =
        packageManager.getPackageInfo("com.android.vending", flags)
}
