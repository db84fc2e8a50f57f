/*
 * Written from its caller (AvatarRenderer.drawImageAvatar kind 4: the image request's onError, wrapping the error
 * callback): hands the error on to the callback it wraps.
 */
package unnamed;

public final class WrappedCallback implements SuspendFunction1 {
    public final SuspendFunction1 callback;
    public final byte kind;

    public WrappedCallback(SuspendFunction1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        return callback.invoke(error);
    }
}
