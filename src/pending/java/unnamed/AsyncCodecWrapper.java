/*
 * Wraps a MediaCodec with its HandlerThread, a ConditionLock for waiting on that thread, and a
 * slot for a RuntimeException that maybeThrowError rethrows once; a static deque pools
 * PooledBuffer objects for reuse.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecWrapper {
  public final MediaCodec codec;
  public final HandlerThread codecThread;
  public final ConditionLock condition;
  public final AtomicReference<RuntimeException> pendingError;
  public CodecHandler handler;
  public boolean started;

  public AsyncCodecWrapper(MediaCodec codec, HandlerThread codecThread) {
    this.codec = codec;
    this.codecThread = codecThread;
    this.condition = new ConditionLock();
    this.pendingError = new AtomicReference<RuntimeException>();
  }

  public final void maybeThrowError()
  {
    // getAndSet(null) clears the slot as it reads, so a stored error is thrown at most once.
    RuntimeException err = (RuntimeException)this.pendingError.getAndSet(null);
    if (err != null) {
      throw err;
    }
  }

  public static final ArrayDeque<PooledBuffer> pool = new ArrayDeque<PooledBuffer>();
  public static final Object lock = new Object();

  public static PooledBuffer obtainBufferInfo()
  {
    PooledBuffer buffer;
    synchronized (pool)
    {
      if (!pool.isEmpty()) {
        return (PooledBuffer)pool.removeFirst();
      }
      buffer = new PooledBuffer();
    }
    return buffer;
  }

  // Posts a marker message to the codec thread and blocks until it signals the condition.
  public final void flushAndWait()
  {
    if (!this.started) {
      return;
    }
    try
    {
      // Drops every pending message and callback so the marker is not queued behind stale work.
      this.handler.removeCallbacksAndMessages(null);
      synchronized (this.condition)
      {
        // The flag is reset before posting, because a leftover signal would otherwise end the wait
        // below at once.
        this.condition.signaled = false;
      }
      this.handler.obtainMessage(3)
        .sendToTarget();
      synchronized (this.condition)
      {
        // Looped so a wakeup without the flag set goes back to waiting.
        while (!this.condition.signaled) {
          this.condition.wait();
        }
      }
    }
    catch (InterruptedException ex)
    {
      // Restores the interrupt status before rethrowing as an unchecked exception.
      Thread.currentThread().interrupt();
      throw new IllegalStateException(ex);
    }
  }
}
