/*
 * Runs one of three task bodies on a thread, picked by kind. Kind 0 computes a value and posts it
 * to a Handler, kind 1 hands a request and response to Dispatcher, and any other kind reports an
 * event and listener to Dispatcher.
 */
package unnamed;

import okhttp3.Dispatcher;
import okhttp3.Request;
import okhttp3.Response;

import android.os.Handler;

public final class RunnableTask implements Runnable {
    public final byte kind;
    public Object source;
    public Object target;
    public Object handler;

    /**
     * This constructor sets kind 0 and leaves all three fields null, so source, target and handler
     * must be assigned before run is called.
     */
    public RunnableTask() {
        kind = 0;
    }

    public RunnableTask(Dispatcher dispatcher, Object target, Object handler, byte kind) {
        this.kind = kind;
        source = dispatcher;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // kind selects which of the merged task bodies runs
        switch (kind) {
            case 0:
                Object result = null;
                // An exception from call is swallowed and leaves result null, so the callback is
                // still posted, with null, on failure.
                try {
                    result = ((ValueCallable) source).call();
                } catch (Exception ignored) {
                }
                ResultCallback callback = (ResultCallback) target;
                ((Handler) handler).post(new ResultRunnable(callback, result, (byte) 2));
                return;
            // Kind 1 is set only through the four-argument constructor; any kind other than 0 or 1
            // takes the error path.
            case 1:
                Dispatcher.handleResult((Dispatcher) source, (Request) target, (Response) handler);
                return;
            default:
                Dispatcher.handleError((Dispatcher) source, (Event) target, (Listener) handler);
                return;
        }
    }
}
