/*
 * Holds one segment of a linked chain of channel slots, stored as element and state pairs in a
 * single atomic array, and cancels individual slots. cleanUpSlot maps an index to its slot and
 * swaps a waiting state for an interrupted marker. It then clears the element and reports released
 * lower-half slots to the owner by their global position.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotSegment extends LinkedSegment {
    public final Channel2 owner;
    // Two entries per slot: the element at index * 2, its state at index * 2 + 1.
    public final AtomicReferenceArray slots;

    public SlotSegment(long id, SlotSegment prev, Channel2 owner, int initialRefs) {
        super(id, prev, initialRefs);
        this.owner = owner;
        this.slots = new AtomicReferenceArray(ChannelStates.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelStates.SEGMENT_SIZE;
    }

    @Override
    public final void cleanUpSlot(int index, CancelContext context) {
        int segmentSize = ChannelStates.SEGMENT_SIZE;
        boolean upper;
        // An index of SEGMENT_SIZE or more names the same slot as index - SEGMENT_SIZE, but marks
        // it INTERRUPTED_SEND. A lower index marks it INTERRUPTED_RCV and releases it.
        if (index >= segmentSize) {
            upper = true;
        } else {
            upper = false;
        }
        if (upper) {
            index -= segmentSize;
        }
        int slotIndex = index * 2;
        this.slots.get(slotIndex);
        // RESUMING states and a failed swap loop back to re-read the state; every other path
        // returns.
        while (true) {
            Object state = getState(index);
            boolean isCell = state instanceof SlotWaiter;
            Channel2 owner = this.owner;
            if (!isCell && !(state instanceof BufferWaiter)) {
                if (state != ChannelStates.INTERRUPTED_SEND && state != ChannelStates.INTERRUPTED_RCV) {
                    if (state == ChannelStates.RESUMING_BY_EB || state == ChannelStates.RESUMING_BY_RCV) continue;
                    // DONE_RCV, BUFFERED and CHANNEL_CLOSED need no change, and any other state is
                    // passed to Failures.fail.
                    if (state != ChannelStates.DONE_RCV && state != ChannelStates.BUFFERED && state != ChannelStates.CHANNEL_CLOSED) {
                        Failures.fail(state, "unexpected state: ");
                        return;
                    }
                } else {
                    setElement(index, null);
                    if (upper) {
                        owner.getClass();
                        return;
                    }
                }
            } else {
                // Only a SlotWaiter or BufferWaiter is swapped. The element is cleared and the
                // slot released only after the swap succeeds.
                if (!casState(index, state, upper ? ChannelStates.INTERRUPTED_SEND : ChannelStates.INTERRUPTED_RCV)) continue;
                setElement(index, null);
                releaseSlot(index, !upper);
                if (upper) {
                    owner.getClass();
                }
            }
            return;
        }
    }

    // Retries the swap while the slot still holds the expected state.
    public final boolean casState(int index, Object expected, Object update) {
        // The loop returns false as soon as the slot no longer holds expected.
        int slotIndex = (index * 2) + 1;
        AtomicReferenceArray slots;
        do {
            slots = this.slots;
            if (slots.compareAndSet(slotIndex, expected, update)) {
                return true;
            }
        } while (slots.get(slotIndex) == expected);
        return false;
    }

    public final Object getState(int index) {
        return this.slots.get((index * 2) + 1);
    }

    public final void releaseSlot(int index, boolean released) {
        if (released) {
            Channel2 owner = this.owner;
            owner.getClass();
            long size = ChannelStates.SEGMENT_SIZE;
            // The global slot number is id * SEGMENT_SIZE + index; for example, with a size of 32,
            // slot 5 of segment 2 is 69. onSlotCleaned runs whether or not the release is
            // reported.
            owner.onSlotReleased((this.id * size) + index);
        }
        onSlotCleaned();
    }

    public final void setElement(int index, Object element) {
        this.slots.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        this.slots.set((index * 2) + 1, state);
    }
}
