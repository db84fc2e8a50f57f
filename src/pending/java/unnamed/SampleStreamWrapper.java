/*
 * Exposes one track of a media period controller as a sample stream: reads, skips and readiness
 * checks go to the sample queue at index and pass the controller's loadingFinished flag. While the
 * controller suppresses reads, reads return -3 and skips return 0 without touching the queue. An
 * empty read or skip asks the controller to start its deferred retry for this track.
 * maybeThrowError reports queue errors, a fatal loader error, or the current task's last error
 * once the error count passes the retry limit.
 */
package unnamed;

import java.io.IOException;

public final class SampleStreamWrapper implements MediaSampleStream {
  public final MediaPeriodController owner;
  public final int index;

  public SampleStreamWrapper(MediaPeriodController owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final int readData(FormatSlot format, InputBuffer buffer, int readFlags) {
    MediaPeriodController owner = this.owner;
    if (owner.isReadSuppressed()) {
      return -3;
    }
    int i = index;
    owner.notifyFormat(i);
    int v0 = owner.sampleQueues[i].read(format, buffer, readFlags, owner.loadingFinished);
    // Nothing was read, so the controller is asked to retry for this track.
    if (v0 == -3) {
      owner.startDeferredRetry(i);
    }
    return v0;
  }

  @Override
  public final void maybeThrowError() {
    try {
      int i = index;
      MediaPeriodController owner = this.owner;
      owner.sampleQueues[i].throwErrorIfAny();
      LoadRunner loader = owner.loader;
      // Integer.MIN_VALUE from the policy means the task's own default count applies; with a
      // default of 3, the last error is thrown once errorCount reaches 4.
      int minRetryCount = owner.retryPolicy.minimumRetryCount(owner.dataType);
      // A fatal loader error is thrown at once, before any retry check.
      IOException iOException = (IOException) loader.fatalError;
      if (iOException != null) {
        throw iOException;
      }
      LoadTask task = (LoadTask) loader.currentTask;
      if (task != null) {
        int retryLimit = minRetryCount == Integer.MIN_VALUE ? task.defaultRetryCount : minRetryCount;
        IOException lastError = task.lastError;
        if (lastError != null && task.errorCount > retryLimit) {
          throw lastError;
        }
      }
    } catch (Throwable thrown) {
      // Checked exceptions such as the IOException above leave this method unchanged, although it
      // declares none.
      throw rethrow(thrown);
    }
  }

  @Override
  public final boolean isReady() {
    MediaPeriodController owner = this.owner;
    return !owner.isReadSuppressed() && owner.sampleQueues[index].isReady(owner.loadingFinished);
  }

  @Override
  public final int skipData(long positionUs) {
    MediaPeriodController owner = this.owner;
    if (owner.isReadSuppressed()) {
      return 0;
    }
    int index = this.index;
    owner.notifyFormat(index);
    SampleBuffer sampleQueue = owner.sampleQueues[index];
    int skippedCount = sampleQueue.skipCount(positionUs, owner.loadingFinished);
    sampleQueue.skip(skippedCount);
    // No sample could be skipped, so the controller is asked to retry just as after an empty read.
    if (skippedCount == 0) {
      owner.startDeferredRetry(index);
    }
    return skippedCount;
  }

  // Rethrows a checked exception from a method that does not declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is thrown unchanged; the return type only lets
    // callers write throw at the call site.
    throw (T) thrown;
  }
}
