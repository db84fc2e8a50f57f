/*
 * Written from its caller (DownloadStatusContent, variant 20): the click action of the button on the download
 * card's row shown while the work has not finished; it cancels that download's WorkManager work by its id.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import kotlin.Unit;

public final class RetryAction implements NoArgFunction {
    public final WorkManager workManager;
    public final WorkInfo workInfo;
    public final byte variant;

    public RetryAction(WorkManager workManager, WorkInfo workInfo, byte variant) {
        this.workManager = workManager;
        this.workInfo = workInfo;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.workManager.cancelWorkById(this.workInfo.getId());
        return Unit.INSTANCE;
    }
}
