/*
 * Keeps a pool of reusable vo5 segments split into one lock-free bucket per group of threads. Each
 * bucket is an AtomicReference to the head of a singly linked list through f. The head's c holds
 * the running byte total of its list. Briefly swapping in the sentinel a acts as a lock. a()
 * pushes a free segment and b() pops one, or makes a new one when the bucket is empty or busy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ep5 {
    // Sentinel stored in a bucket while that bucket is being modified.
    public static final vo5 a;
    public static final int b;
    public static final AtomicReference[] c;

    static {
        int i = 0;
        a = new vo5(new byte[0], 0, 0, false);
        // Bucket count is a power of two so ids can be masked; for example, 4 processors give
        // highestOneBit(7) = 4 buckets, and 6 give highestOneBit(11) = 8.
        int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        b = highestOneBit;
        AtomicReference[] references = new AtomicReference[highestOneBit];
        for (; i < highestOneBit; i++) {
            references[i] = new AtomicReference<>();
        }
        c = references;
    }

    /**
     * Accepts only a segment unlinked in both directions (f and g null); segments with d set are
     * not pooled.
     */
    public static final void a(vo5 segment) {
        segment.getClass();
        if (segment.f == null && segment.g == null) {
            if (!segment.d) {
                // Masking with b - 1 maps the thread id into 0..b-1, for example id 13 with 4
                // buckets gives index 1.
                int index = (int) (Thread.currentThread().getId() & b - 1L);
                AtomicReference reference = ep5.c[index];
                vo5 lock = ep5.a;
                vo5 first = (vo5) reference.getAndSet(lock);
                // If another thread holds the bucket, the segment is simply dropped rather than
                // waiting.
                if (first != lock) {
                    int size;
                    if (first != null) {
                        size = first.c;
                    } else {
                        size = 0;
                    }
                    // Each pooled segment adds 8192, so a bucket stops accepting once it holds
                    // 65536, that is eight segments; the old head is put back to release the lock.
                    if (size >= 65536) {
                        reference.set(first);
                        return;
                    }
                    segment.f = first;
                    // The segment's b is reset to 0 before it joins the list.
                    segment.b = 0;
                    size += 8192;
                    segment.c = size;
                    reference.set(segment);
                    return;
                }
            }
            return;
        }
        h.p("Failed requirement.");
    }

    public static final vo5 b() {
        int index = (int) (Thread.currentThread().getId() & b - 1L);
        AtomicReference reference = c[index];
        vo5 lock = ep5.a;
        vo5 first = (vo5) reference.getAndSet(lock);
        // A busy bucket is not waited on; a fresh segment is returned instead.
        if (first == lock) {
            return new vo5();
        }
        if (first == null) {
            // Writing null back releases the sentinel lock on an empty bucket.
            reference.set(null);
            return new vo5();
        }
        // Storing the next segment both pops the head and releases the lock in one write.
        reference.set(first.f);
        first.f = null;
        first.c = 0;
        return first;
    }
}
