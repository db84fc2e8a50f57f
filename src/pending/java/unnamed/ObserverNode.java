/*
 * A UI node that forwards every received event unchanged to the callback it was built with.
 */
package unnamed;

public final class ObserverNode extends UiNode implements SwitchListener {
    public final UnaryCallback callback;

    public ObserverNode(UnaryCallback handler) {
        this.callback = handler;
    }

    @Override
    public final void onEvent(EventReceiver receiver) {
        this.callback.invoke(receiver);
    }
}
