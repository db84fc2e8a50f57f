/*
 * Written from its caller (WatchNextSyncJob case 10, the body of kotlinx's runInterruptible, whose ThreadState the
 * library keeps internal): while a blocking task runs, a cancellation of the coroutine's job interrupts the running
 * thread. State 0 working, 1 finished, 2 interrupting, 3 interrupted; handle is the job's completion registration.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class InterruptGuard implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(InterruptGuard.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int state;
    public final Thread target = Thread.currentThread();
    public DisposableHandle handle;

    /** The job is cancelling: interrupt the thread unless the task has finished. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                    target.interrupt();
                    state = 3;
                    return Unit.INSTANCE;
                }
            } else if (current == 1 || current == 2 || current == 3) {
                return Unit.INSTANCE;
            } else {
                throwInvalidState(current);
            }
        }
    }

    /** The task is over: stop listening, or clear the interrupt that was delivered. */
    public void release() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                throwInvalidState(current);
            }
        }
    }

    public static void throwInvalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
