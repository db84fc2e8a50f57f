/*
 * Wraps one fixed thread and returns it unchanged from getThread to ThreadProviderBase callers.
 */
package unnamed;
import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadDelegate extends EventLoopImplBase {
    public final Thread thread;

    public ThreadDelegate(Thread thread) {
        this.thread = thread;
    }

    @Override // unnamed.ThreadProviderBase
    public final Thread getThread() {
        return this.thread;
    }
}
