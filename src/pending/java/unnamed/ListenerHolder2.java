/*
 * Modifier node that holds a switchable event listener: onEvent passes each callback to the
 * current listener, enabled can change, and cancelable is fixed at construction.
 */
package unnamed;

public final class ListenerHolder2 extends ModifierNode implements SwitchListener {

    public final boolean cancelable;

    public boolean enabled;

    /**
     * Not final, so the handler can be replaced after construction.
     */
    public e02 listener;

    @Override
    public final void onEvent(final ResultCallback2 resultCallback2) {
        this.listener.invoke(resultCallback2);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isCancelable() {
        return this.cancelable;
    }

    public ListenerHolder2(boolean enabled, boolean cancelable, e02 listener) {
        this.enabled = enabled;
        this.cancelable = cancelable;
        this.listener = listener;
    }
}
