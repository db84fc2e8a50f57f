/*
 * Written from its callers: ScreenRouteContent case 3 (AppContentLambda's variant 0 Search branch) calls
 * LauncherPublisher.LauncherRow(onPlay, onOpenMovie, onOpenSeries, onAssistant, null, Composer, 0), the same four
 * callbacks (ActionLambda 8, ContentLambda3 15/16, ScreenNavigationAction 0: a channel plays, a movie or series
 * opens its page, the AI assistant opens) that the variant 1 switch hands to ContentScreens.ContentScreen for the
 * Search tab. LauncherRow is that search page: it hands on to ContentScreens.ContentScreen. publishWatchNext is
 * WatchNextSyncJob case 14's preview-channel publishing (publishPreviewProgram in WatchNextSyncJoins.kt). The class's
 * other members (the Settings files' dialogs) are not written here.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.ContentType;

public final class LauncherPublisher {
    private LauncherPublisher() {
    }

    public static void LauncherRow(u02 onPlay, e02 onOpenMovie, e02 onOpenSeries, c02 onAssistant, Modifier modifier,
            Composer composer, int changed) {
        ContentScreens.ContentScreen(onPlay, onOpenMovie, onOpenSeries, onAssistant, modifier, composer, changed);
    }

    public static void publishWatchNext(Context context, String id, String title, String logo, String streamUrl,
            long positionMs, long durationMs, ContentType type, long engagedAt) {
        WatchNextSyncJoinsKt.publishPreviewProgram(context, id, title, logo, streamUrl, positionMs, durationMs, type);
    }

    /** PlayerScreenContent's PIN dialog (text, error flag, on change, confirm, dismiss): InputDialogKt.InputDialog. */
    public static void e(String value, boolean isError, SuspendFunction1 onValueChange, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        InputDialogKt.InputDialog(value, isError, onValueChange, onConfirm, onDismiss, composer, changed);
    }

    /** SettingsScreenContent's text dialog (section10): the field with its error flag, Save and Cancel
     *  (SettingsInputDialogs.showInput). */
    public static void show(String value, boolean error, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        SettingsInputDialogs.showInput(value, error, onValueChange, onSave, onDismiss, composer);
    }

    /** SettingsScreen2's PIN dialog (text, error flag, on change, save, dismiss): the same text dialog as show. */
    public static void InputDialog(String value, boolean error, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        show(value, error, onValueChange, onSave, onDismiss, composer, changed);
    }
}
