/*
 * Runs a suspending pointer handler in a coroutine launched on the first event, and lets that
 * handler wait for events one pass at a time. awaitNextEvent registers an AwaitEntry under lock.
 * Each dispatch snapshots the registered entries and resumes those waiting for the current pass
 * with the event. An event that still has unreleased changes is remembered, so that cancellation
 * can replay a released copy through all three passes. Configuration changes, density changes and
 * detach cancel the job, so a fresh one starts with the next event.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputModifier extends ModifierNode implements SuspendingPointerInputNode, DensityScope, PointerInputNode {
    /**
     * awaiters and lock are the same vector. Synchronizing on lock guards the awaiter list shared
     * by awaitNextEvent and dispatchEvent.
     */
    public final EventVector awaiters;
    public SyncJobHandle inputJob;
    public final EventVector lock;
    public Object keyOne;
    public Object keyTwo;
    public PointerInputEventHandler pointerHandler;
    public yt4 lastEvent;
    public yt4 unconsumedEvent;
    /**
     * Per-dispatch snapshot of awaiters, always emptied by dispatchEvent's finally block.
     */
    public final EventVector resumeQueue;
    public long eventTime;

    public PointerInputModifier(Object keyOne, Object keyTwo, PointerInputEventHandler pointerInputEventHandler) {
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.pointerHandler = pointerInputEventHandler;
        this.lastEvent = EmptyPointerEvent.instance;
        EventVector vector = new EventVector(new AwaitEntry[16]);
        this.awaiters = vector;
        this.lock = vector;
        this.resumeQueue = new EventVector(new AwaitEntry[16]);
        this.eventTime = 0L;
    }

    @Override
    public final void onCancelPointerInput() {
        yt4 event = unconsumedEvent;
        if (event == null) {
            return;
        }
        List changes = event.a;
        int size = changes.size();
        boolean anyPressed = false;
        for (int i = 0; i < size; i++) {
            if (((fu4) changes.get(i)).d) {
                anyPressed = true;
                break;
            }
        }
        // The release is replayed only when some change in the kept event is pressed. Otherwise
        // nothing is dispatched and unconsumedEvent is left as it is.
        if (!anyPressed) {
            return;
        }
        ArrayList released = new ArrayList(changes.size());
        int count = changes.size();
        // Each change is rebuilt from its id, uptime, position, pressure, pressed flag and type.
        // The resulting list forms a new event that also replaces lastEvent.
        for (int index = 0; index < count; index = index + 1) {
            fu4 change = (fu4) changes.get(index);
            long id = change.a;
            long position = change.c;
            long uptime = change.b;
            float pressure = change.e;
            boolean pressed = change.d;
            int type = change.i;
            released.add(new fu4(id, uptime, position, false, pressure, uptime, position, pressed, pressed, type, 0L, 1.0f, 0L));
        }
        yt4 lastEvent = new yt4(released, null);
        this.lastEvent = lastEvent;
        // Dispatched in Initial, Main, Final order like a real event. unconsumedEvent is then
        // cleared, so a second cancel does nothing.
        dispatchEvent(lastEvent, zt4.Initial);
        dispatchEvent(lastEvent, zt4.Main);
        dispatchEvent(lastEvent, zt4.Final);
        unconsumedEvent = null;
    }

    public final Object awaitNextEvent(s02 block, Continuation continuation) {
        ja0 cancellableContinuation = new ja0(1, CoroutineUtils.intercepted(continuation));
        cancellableContinuation.q();
        AwaitEntry entry = new AwaitEntry(this, cancellableContinuation);
        // The add and the start of block's coroutine both happen while holding lock, which
        // dispatchEvent also takes while copying awaiters.
        synchronized (this.lock) {
            awaiters.add(entry);
            new CheckedContinuation(CoroutineUtils.intercepted(CoroutineUtils.createCoroutine(entry, entry, block))).resumeWith(Unit.INSTANCE);
        }
        // Cancelling the returned continuation runs a CancelCallback built around this entry.
        cancellableContinuation.t(new CancelCallback(entry, (byte) 18));
        return cancellableContinuation.o();
    }

    @Override
    public final float getFontScale() {
        return ComposeNodeReset.layoutNodeOf(this).density.getFontScale();
    }

    @Override
    public final float getDensity() {
        return ComposeNodeReset.layoutNodeOf(this).density.getDensity();
    }

    @Override
    public final void onConfigurationChange() {
        cancelInput();
    }

    @Override
    public final void onDetach() {
        cancelInput();
    }

    @Override
    public final void onDensityChange() {
        cancelInput();
    }

    @Override
    public final void onPointerEvent(yt4 event, zt4 pass, long time) {
        this.eventTime = time;
        if (pass == zt4.Initial) {
            this.lastEvent = event;
        }
        // The handler job is launched lazily on the first event after creation or after
        // cancelInput. This happens before that event is dispatched to any awaiter.
        if (this.inputJob == null) {
            ConfigProvider scope = getCoroutineScope();
            ChangeListener listener = new ChangeListener(this, null, (byte) 4);
            this.inputJob = ListFactory.launch(scope, null, DispatchMode.UNDISPATCHED, listener, 1);
        }
        dispatchEvent(event, pass);
        List changes = event.a;
        int count = changes.size();
        int i = 0;
        // Looks for a change that is not released, and if every change is released the event
        // becomes null. For example, with two changes of which one is still down, the loop breaks
        // at that change and the event is kept.
        while (true) {
            if (i < count) {
                if (!PointerChangeChecks.isReleased((fu4) changes.get(i))) {
                    break;
                } else {
                    i = i + 1;
                }
            } else {
                event = null;
                break;
            }
        }
        // Kept only while some change is still not released.
        this.unconsumedEvent = event;
    }

    public final void cancelInput() {
        lw2 job = this.inputJob;
        if (job != null) {
            // Cancels with a PointerInputCancelled cause and drops the reference, so the next
            // onPointerEvent launches a new job.
            job.w(
                    new PointerInputCancelled("Pointer input was reset", (byte) 2)
                    );
            this.inputJob = null;
        }
    }

    public final void dispatchEvent(yt4 event, zt4 pass) {
        synchronized (lock) {
            // Awaiters are copied under lock and then resumed outside it. An awaiter that
            // registers again while being resumed is added to awaiters, not to the list being
            // walked.
            resumeQueue.addAll(resumeQueue.size, awaiters);
        }
        try {
            switch (pass.ordinal()) {
                case 0:
                case 2: {
                    Object[] items = resumeQueue.items;
                    int count = resumeQueue.size;
                    for (int i = 0; i < count; i++) {
                        AwaitEntry entry = (AwaitEntry) items[i];
                        // Entries waiting for another pass are skipped. Nulling the continuation
                        // before resumeWith ensures each entry is resumed at most once.
                        if (pass == entry.pass) {
                            ja0 continuation = entry.continuation;
                            if (continuation != null) {
                                entry.continuation = null;
                                continuation.resumeWith(event);
                            }
                        }
                    }
                    return;
                }
                case 1: {
                    // Main pass resumes awaiters in reverse order.
                    int i = resumeQueue.size - 1;
                    Object[] items = this.resumeQueue.items;
                    // Walks from the last snapshot entry down to index 0, only when the last index
                    // lies within the backing array.
                    if (i < items.length) {
                        for (; i >= 0; i--) {
                            AwaitEntry entry = (AwaitEntry) items[i];
                            if (pass == entry.pass) {
                                ja0 continuation = entry.continuation;
                                if (continuation != null) {
                                    entry.continuation = null;
                                    continuation.resumeWith(event);
                                }
                            }
                        }
                    }
                    return;
                }
                default:
                    // Any other ordinal throws, and resumeQueue is still cleared by the finally
                    // block.
                    throw new NoBranchException(0);
            }

        } finally {
            resumeQueue.clear();
        }
    }
}
