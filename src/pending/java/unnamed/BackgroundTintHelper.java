/*
 * Serves two separate jobs depending on the constructor, and each job reads the same Object fields
 * as different types. Built with a kc5 output, it is a bounded buffer ordered by timestamp.
 * queueData copies incoming wi4 data into recycled buffers, groups them by timestamp in a priority
 * queue, and trimQueue sends head entries to the output once more than resourceId are held. Built
 * with a TextView, it resolves a background tint: loadFromAttributes reads styled attributes,
 * setBackgroundTintList stores a tint, and applyBackgroundTint picks which tint to apply to the
 * background drawable. Call only the members that match the constructor used, since each member
 * casts the fields to that mode's types.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class BackgroundTintHelper {

    /**
     * In buffering mode this is the kc5 output; in tint mode it is the TextView.
     */
    public Object view;
    /**
     * In buffering mode, a stack of spare wi4 buffers; in tint mode, the shared
     * TintedDrawableProvider.
     */
    public Object tintManager;
    /**
     * In buffering mode, a stack of spare jc5 entries; in tint mode, the yo0 background tint, or
     * null when none is set.
     */
    public Object pool;
    /**
     * In buffering mode, the priority queue of pending jc5 entries; in tint mode, an internal yo0
     * tint.
     */
    public Object queue;
    /**
     * In buffering mode, the entry queued most recently, so data with the same timestamp can join
     * it; in tint mode, a scratch yo0 that applyBackgroundTint reuses.
     */
    public Object lastBuffer;
    /**
     * In buffering mode, the queue capacity: -1 means unbounded and 0 sends all data straight
     * through. In tint mode, the resource id read from attribute 0.
     */
    public int resourceId;

    /**
     * Sets up 32-slot arrays and two new o34 objects, and leaves resourceId at 0.
     */
    public BackgroundTintHelper() {
        this.view = new KindedRef[32];
        this.tintManager = new float[32];
        this.pool = new byte[32];
        o34 other = mk5.a;
        this.queue = new o34();
        this.lastBuffer = new o34();
    }

    /**
     * Routes one timestamped chunk in one of three ways: straight to the output, into the entry
     * with the same timestamp, or into a new queued entry followed by a trim. Example: resourceId
     * is 2 and the queue is full with a head whose s is 100. Data at 50 is output at once. Data at
     * 150 is copied and queued, then trimQueue(2) flushes one entry.
     */
    public void queueData(long timestamp, wi4 data) {
        ArrayDeque arrayDeque = (ArrayDeque) this.pool;
        PriorityQueue priorityQueue = (PriorityQueue) this.queue;
        int limit = this.resourceId;
        if (limit != 0) {
            if (limit != -1 && priorityQueue.size() >= this.resourceId) {
                jc5 head = (jc5) priorityQueue.peek();
                int ignored = py6.a;
                // Older than everything kept: hand it straight on.
                if (timestamp < head.s) {
                    ((kc5) this.view).b(timestamp, data);
                    return;
                }
            }
            ArrayDeque bufferPool = (ArrayDeque) this.tintManager;
            // The bytes go into a pooled or new wi4, so the queued entry never shares data's
            // array.
            wi4 copy = bufferPool.isEmpty() ? new wi4() : (wi4) bufferPool.pop();
            // D sizes the copy from data.a(); then copy.a() bytes are taken from data's array,
            // starting at offset data.b.
            copy.D(data.a());
            byte[] source = data.a;
            int offset = data.b;
            byte[] target = copy.a;
            int length = copy.a();
            System.arraycopy(source, offset, target, 0, length);
            Object obj = this.lastBuffer;
            jc5 last = (jc5) obj;
            // Data with the same timestamp shares one entry and is emitted together; there is no
            // trim here because the number of entries does not change.
            if (last != null && timestamp == last.s) {
                last.r.add(copy);
                return;
            }
            jc5 entry = arrayDeque.isEmpty() ? new jc5() : (jc5) arrayDeque.pop();
            ArrayList arrayList = entry.r;
            // The timestamp must differ from the value checked here, and a recycled entry must
            // already be empty, which trimQueue guarantees by clearing it.
            ComposeUtils.checkCondition(timestamp != -9223372036854775807L);
            ComposeUtils.checkAssertion(arrayList.isEmpty());
            entry.s = timestamp;
            arrayList.add(copy);
            // Recording the entry lets the next call with the same timestamp append to it.
            priorityQueue.add(entry);
            this.lastBuffer = entry;
            int maxSize = this.resourceId;
            // An unbounded queue (-1) is never trimmed here.
            if (maxSize != -1) {
                trimQueue(maxSize);
                return;
            }
            return;
        }
        ((kc5) this.view).b(timestamp, data);
    }

    /**
     * Does nothing when there is no background drawable. The view's own tint is read only when a
     * background tint is set. It is gathered into the reused scratch yo0, and the flags are reset
     * first so that a list or mode from an earlier call is never applied.
     */
    public void applyBackgroundTint() {
        TextView textView = (TextView) this.view;
        Drawable background = textView.getBackground();
        if (background != null) {
            // The view's own tint wins, then the internal tint, then the background tint.
            if ((yo0) this.pool != null) {
                yo0 tempInfo = (yo0) this.lastBuffer;
                if (tempInfo == null) {
                    tempInfo = new yo0((byte) 1);
                    this.lastBuffer = tempInfo;
                }
                tempInfo.d = null;
                tempInfo.c = false;
                tempInfo.e = null;
                tempInfo.b = false;
                Field field = o17.a;
                ColorStateList tintList = h17.b(textView);
                if (tintList != null) {
                    tempInfo.c = true;
                    tempInfo.d = tintList;
                }
                PorterDuff.Mode tintMode = h17.c(textView);
                if (tintMode != null) {
                    tempInfo.b = true;
                    tempInfo.e = tintMode;
                }
                // If the view set neither a list nor a mode, the method falls through to the
                // stored tints.
                if (tempInfo.c || tempInfo.b) {
                    int[] drawableState = textView.getDrawableState();
                    PorterDuff.Mode defaultMode = TintedDrawableProvider.tintMode;
                    VectorDrawableManager.i(background, tempInfo, drawableState);
                    return;
                }
            }
            yo0 internalTint = (yo0) this.queue;
            if (internalTint != null) {
                int[] drawableState = textView.getDrawableState();
                PorterDuff.Mode defaultMode = TintedDrawableProvider.tintMode;
                VectorDrawableManager.i(background, internalTint, drawableState);
                return;
            }
            yo0 backgroundTint = (yo0) this.pool;
            if (backgroundTint != null) {
                int[] drawableState = textView.getDrawableState();
                PorterDuff.Mode defaultMode = TintedDrawableProvider.tintMode;
                VectorDrawableManager.i(background, backgroundTint, drawableState);
            }
        }
    }

    /**
     * Polls head entries until at most i remain. Each buffer goes to the output with the entry's
     * timestamp, in the order it was added, and only then back to the buffer pool, because the
     * next queueData may pop it and overwrite its bytes. The emptied entry then returns to the
     * entry pool.
     */
    public void trimQueue(int i) {
        PriorityQueue priorityQueue = (PriorityQueue) this.queue;
        while (priorityQueue.size() > i) {
            jc5 entry = (jc5) priorityQueue.poll();
            int ignored = py6.a;
            int index = 0;
            ArrayList arrayList;
            while (true) {
                arrayList = entry.r;
                if (index >= arrayList.size()) {
                    break;
                }
                ((kc5) this.view).b(entry.s, (wi4) arrayList.get(index));
                ((ArrayDeque) this.tintManager).push((wi4) arrayList.get(index));
                index++;
            }
            arrayList.clear();
            Object obj = this.lastBuffer;
            // Clears lastBuffer when it is the entry being recycled, so later data with that
            // timestamp starts a fresh entry instead of joining a pooled one.
            if (((jc5) obj) != null && ((jc5) obj).s == entry.s) {
                this.lastBuffer = null;
            }
            ((ArrayDeque) this.pool).push(entry);
        }
    }

    /**
     * Reads pool as a list and lastBuffer as an ArrayList. Returns true when the list holds more
     * than resourceId items or lastBuffer is not empty.
     */
    public boolean hasPending() {
        return this.resourceId < ((List) this.pool).size() || !((ArrayList) this.lastBuffer).isEmpty();
    }

    /**
     * Reads three indexes of c55.i. Index 0 is a tint resource looked up through the provider.
     * Index 1 is a color list for the view's own tint. Index 2 is an int converted by ad1.a into
     * the view's tint mode. The TypedArray is recycled in finally, even if a lookup throws.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TextView textView = (TextView) this.view;
        Context context = textView.getContext();
        int[] attrs = c55.i;
        TypedArray array = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0);
        TextView textView2 = (TextView) this.view;
        o17.c(textView2, textView2.getContext(), attrs, attributeSet, array, defStyleAttr);
        try {
            if (array.hasValue(0)) {
                this.resourceId = array.getResourceId(0, -1);
                TintedDrawableProvider tintedDrawableProvider = (TintedDrawableProvider) this.tintManager;
                Context viewContext = textView.getContext();
                int tintResId = this.resourceId;
                ColorStateList tintList;
                // The provider is locked while its drawableManager resolves the id.
                synchronized (tintedDrawableProvider) {
                    tintList = tintedDrawableProvider.drawableManager.g(viewContext, tintResId);
                }
                // A resource that resolves to null leaves any earlier background tint in place.
                if (tintList != null) {
                    setBackgroundTintList(tintList);
                }
            }
            if (array.hasValue(1)) {
                ColorStateList tintList;
                int resId;
                // Prefers the list that x33.z resolves; a missing, zero or unresolved resource
                // falls back to getColorStateList(1).
                if (!array.hasValue(1) || (resId = array.getResourceId(1, 0)) == 0
                        || (tintList = x33.z(context, resId)) == null) {
                    tintList = array.getColorStateList(1);
                }
                h17.d(textView, tintList);
            }
            if (array.hasValue(2)) {
                h17.e(textView, ad1.a(array.getInt(2, -1)));
            }
        } finally {
            array.recycle();
        }
    }

    /**
     * A non-null list goes into the existing yo0, or a new one, with c set to true; null drops the
     * background tint. In both cases the background is tinted again at once.
     */
    public void setBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            yo0 tint = (yo0) this.pool;
            if (tint == null) {
                tint = new yo0((byte) 1);
                this.pool = tint;
            }
            tint.d = colorStateList;
            tint.c = true;
        } else {
            this.pool = null;
        }
        applyBackgroundTint();
    }

    /**
     * Buffering mode; resourceId -1 keeps the queue unbounded until the field is changed.
     */
    public BackgroundTintHelper(kc5 output) {
        this.view = output;
        this.tintManager = new ArrayDeque();
        this.pool = new ArrayDeque();
        this.queue = new PriorityQueue();
        this.resourceId = -1;
    }

    /**
     * The provider singleton is created under the class lock on first use, so concurrent
     * constructors share one instance.
     */
    public BackgroundTintHelper(TextView textView) {
        this.resourceId = -1;
        this.view = textView;
        PorterDuff.Mode mode = TintedDrawableProvider.tintMode;
        TintedDrawableProvider tintedDrawableProvider;
        synchronized (TintedDrawableProvider.class) {
            if (TintedDrawableProvider.instance == null) {
                TintedDrawableProvider.initialize();
            }
            tintedDrawableProvider = TintedDrawableProvider.instance;
        }
        this.tintManager = tintedDrawableProvider;
    }

    /**
     * Leaves every field null and resourceId at 0.
     */
    public BackgroundTintHelper(int i) {
    }
}
