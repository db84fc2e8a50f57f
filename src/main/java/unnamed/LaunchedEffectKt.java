/*
 * Written from its caller (the first commit's MovieDetailContent, which calls it as
 * launchedEffect(modifier, 0, true, downloadId, ...), under a decompiled wrong name, with the page's download work
 * id while that id is set, in a box brought into view by the page's requester): the movie page's download status
 * card. It follows the
 * WorkManager work of that id (getWorkInfoByIdFlow) and hands what the work reports, in a plain material3 Card
 * carrying the caller's modifier (none: the box places it), to the first commit's DownloadStatusContent: the title, a status line by the work's state, the chosen location once the work has
 * finished, the bytes done and total and the percentage from MediaDownloadWorker's progress ("downloaded",
 * "total"), the worker's ERR_* code, and WorkManager for the card's cancel button.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class LaunchedEffectKt {
    private LaunchedEffectKt() {
    }

    /** The card under the page's strings and context; the title is the Download label. */
    public static void launchedEffect(Modifier modifier, int flags, boolean enabled, UUID workId, Composer composer,
            int changed, int defaults) {
        StringResources strings = ResourceResolver.current(composer);
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        show(workId, strings.downloadTitle, strings, context, modifier == null ? Modifier.Companion : modifier, composer);
    }

    public static void show(UUID workId, String title, StringResources strings, Context context, Modifier modifier,
            Composer composer) {
        WorkManager workManager = WorkManagerInstance.getInstance(context);
        Object flow = ComposeRemember.remember(composer, composer.changed(workId),
                () -> workManager.getWorkInfoByIdFlow(workId));
        State state = SnapshotStateKt.collectAsState((Flow) flow, null, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        WorkInfo info = (WorkInfo) state.getValue();
        composer.startReplaceGroup(info == null ? 0x6d6c0 : 0x6d6c1);
        if (info == null) {
            composer.endReplaceGroup();
            return;
        }
        Data progress = info.getProgress();
        Data output = info.getOutputData();
        WorkInfo.State workState = info.getState();
        String status;
        if (workState == WorkInfo.State.RUNNING) {
            status = strings.downloadRunning;
        } else if (workState == WorkInfo.State.SUCCEEDED) {
            status = strings.downloadCompleted;
        } else if (workState == WorkInfo.State.FAILED) {
            status = strings.downloadFailed;
        } else if (workState == WorkInfo.State.CANCELLED) {
            status = strings.downloadCancelled;
        } else {
            status = strings.downloadQueued;
        }
        String location = output.getString("location");
        long done = progress.getLong("downloaded", 0L);
        long total = progress.getLong("total", 0L);
        int percent = total > 0 ? (int) (done * 100 / total) : -1;
        String error = output.getString("error");
        // In a plain material3 Card (default shape, colours, elevation and border).
        pj2.k(modifier, null, null, null, null, new DownloadStatusContent(title, status, workState == WorkInfo.State.SUCCEEDED,
                location != null && !location.isBlank(), strings, location, done, total, error == null ? "" : error,
                info, context, percent, workManager), composer, 0, 30);
        composer.endReplaceGroup();
    }

    /** PlayerScreenContent's system Back: activity-compose's BackHandler(enabled, onBack) with the caller's masks. */
    public static void c(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
