/*
 * Written from its callers (SourceSettingsContent: the M3U form's outlined button): runs the callback it wraps.
 */
package unnamed;

public final class CallbackActionLambda implements Action {
    public final ActionCallback callback;
    public final byte kind;

    public CallbackActionLambda(ActionCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.a();
    }
}
