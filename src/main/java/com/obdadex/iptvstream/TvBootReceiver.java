/*
 * Launches MainActivity after boot, but only on a device detected as a TV and only when the saved
 * settings allow it. It blocks on a coroutine to load AppSettings and detects a TV from system
 * features or the UI mode type. It then drops the launch if the stored device mode is MOBILE or
 * launchOnBoot is off, and logs any exception instead of throwing it.
 */
package com.obdadex.iptvstream;

import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.obdadex.iptvstream.domain.model.DeviceMode;

import unnamed.RescheduleWorkSuspend;
import unnamed.StoreKeys;
import unnamed.FlowMerger;
import unnamed.Intrinsics;
import unnamed.AppSettings;

public final class TvBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any action other than boot completion is ignored.
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            return;
        }
        try {
            // runBlocking waits for the settings on the receiver's thread; a null result ends
            // handling with no launch.
            AppSettings appSettings = (AppSettings) FlowMerger.runBlocking(StoreKeys.emptyContext, new RescheduleWorkSuspend(context, null, (byte) 1));
            if (appSettings == null) {
                return;
            }
            PackageManager packageManager = context.getPackageManager();

            // A TV or leanback feature is enough; failing that, the UI mode type must equal 4, and
            // a missing UiModeManager counts as not TV.
            boolean system = packageManager.hasSystemFeature("android.hardware.type.television")
                    || packageManager.hasSystemFeature("android.software.leanback");

            UiModeManager modeManager = null;
            Object systemService = context.getSystemService("uimode");
            if (systemService instanceof UiModeManager) {
                modeManager = (UiModeManager) systemService;
            }
            boolean leanback;
            if (modeManager == null) {
                leanback = false;
            } else if (modeManager.getCurrentModeType() != 4) {
                leanback = false;
            } else {
                leanback = true;
            }

            if ((system || leanback ? DeviceMode.TV : DeviceMode.MOBILE) != DeviceMode.TV) {
                return;
            }
            // Even on a TV, a stored deviceMode of MOBILE or a false launchOnBoot stops the
            // launch.
            if (Intrinsics.areEqual(appSettings.deviceMode, "MOBILE") || !appSettings.launchOnTvBoot) {
                return;
            }
            Intent launch = new Intent(context, MainActivity.class).addFlags(872415232);
            // Any exception from startActivity goes to the catch below and is logged as blocked.
            context.startActivity(launch);
            Log.i("TvBootReceiver", "TV boot launch requested");
        } catch (Exception e) {
            Log.w("TvBootReceiver", "TV boot launch was blocked", e);
        }
    }
}
