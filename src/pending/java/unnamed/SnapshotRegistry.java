/*
 * Manages a single snapshot-flow subscription. The constructor advances the global snapshot,
 * registers an apply observer under the manager's lock and wraps that handler in a subscriber.
 * createFlow records the subscription and always returns the same flow, onStart moves the current
 * state to pending under this.lock, and onStop cancels the subscriber and clears everything.
 */
package unnamed;

public final class SnapshotRegistry extends l2 {
    public SnapshotRegistry() {
        super((byte) 6);
        final TextBinding handler = new TextBinding(this, (byte) 26);
        SnapshotManager.advance(SnapshotManager.GLOBAL_SNAPSHOT);
        synchronized (SnapshotManager.lock) {
            // The lock guards the shared observer collection while the handler is added.
            SnapshotManager.applyObservers = CollectionUtils.add(SnapshotManager.applyObservers, handler);
        }
        this.subscriber = new SnapshotSubscriber(handler, (byte) 4);
    }

    public final SnapshotSubscriber subscriber;
    public final SnapshotFlow flow = new SnapshotFlow(this, (byte) 19);
    public cr5 subscription;

    @Override
    public final void onSubscribe(final cr5 subscription) {
        // A new subscription starts with no current value or list.
        this.currentValue = null;
        this.currentList = null;
    }

    @Override
    public final void onStart() {
        synchronized (this.lock) {
            // The pending value takes the current value, and a null current list clears the
            // pending list instead of swapping.
            this.pendingValue = this.currentValue;
            if (this.currentList == null) {
                this.pendingList = null;
            } else {
                // Swap the current and pending lists, creating the pending one when missing.
                SnapshotList pendingList = this.pendingList;
                if (pendingList == null) {
                    final SnapshotList emptyList = Snapshots.EMPTY;
                    pendingList = new SnapshotList();
                    this.pendingList = pendingList;
                }
                this.pendingList = this.currentList;
                this.currentList = pendingList;
            }
        }
    }

    @Override
    public final void onStop() {
        this.subscriber.cancel();
        this.currentValue = null;
        this.currentList = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.pendingValue = null;
            this.pendingList = null;
        }
    }

    @Override
    public final SuspendFunction1 createFlow(final cr5 subscription) {
        final cr5 subscription2 = this.subscription;
        // A second, different subscription only logs a warning and still replaces the stored one.
        if (subscription2 != null && !subscription2.equals(subscription)) {
            Diagnostics.warn("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return this.flow;
    }

    public Object currentValue;
    public SnapshotList currentList;
    public Object pendingValue;
    public SnapshotList pendingList;
}
