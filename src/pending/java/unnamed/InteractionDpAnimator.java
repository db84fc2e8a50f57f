/*
 * Chooses a target size in ua1 units from the expanded flag and the last item that processor has
 * delivered, and returns a state that animates toward that target. An ItemCollector effect gathers
 * the processor's items into a remembered BackStack. A SliderFlowCollector effect moves the
 * remembered Holder toward each new target. Cached objects are read with composer.Q() and stored
 * with composer.o0() only when the empty marker comes back, so each object is created once and
 * reused on later calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class InteractionDpAnimator {
    public final float leadingDp;
    public final float trailingDp;
    public final float expandedDp;

    public InteractionDpAnimator(float leadingDp, float trailingDp, float expandedDp) {
        this.leadingDp = leadingDp;
        this.trailingDp = trailingDp;
        this.expandedDp = expandedDp;
    }

    public final MutableState animateSize(boolean expanded, SuspendingProcessor processor, Composer composer, int changed) {
        composer.startReplaceGroup(-1763481333);
        composer.startReplaceGroup(-734838460);
        float dp = this.leadingDp;
        Object empty = Composer.Companion.getEmpty();
        // Without a processor, nothing is collected or animated. A remembered state fixed at
        // leadingDp is returned, and both open groups are closed.
        if (processor == null) {
            Object cached = composer.rememberedValue();
            if (cached == empty) {
                cached = i43.D(new ua1(dp));
                composer.updateRememberedValue(cached);
            }
            MutableState initial = (MutableState) cached;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return initial;
        }
        composer.endReplaceGroup();
        Object stored = composer.rememberedValue();
        if (stored == empty) {
            stored = new BackStack();
            composer.updateRememberedValue(stored);
        }
        BackStack backStack = (BackStack) stored;
        boolean selfChanged = true;
        // True when the caller's bits under mask 0x30 mark processor as changed, or leave it
        // undecided and composer.f reports a change. In either case a new ItemCollector replaces
        // the cached one.
        int processorChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(processor) || (changed & 0x30) == 32 ? 1 : 0;
        Object effect = composer.rememberedValue();
        if (processorChanged != 0 || effect == empty) {
            effect = new ItemCollector(processor, backStack, null, (byte) 1);
            composer.updateRememberedValue(effect);
        }
        o77.i((SuspendFunction2) effect, composer, processor);
        ItemSource item = (ItemSource) ii0.C0(backStack);
        // The target is 0 when collapsed or when the last item is a ResultCallback or an
        // EmptyItem. It is trailingDp for a ShortItem, expandedDp for a LongItem, and leadingDp
        // for anything else, including no item at all.
        if (expanded && !(item instanceof ResultCallback)) {
            if (item instanceof ShortItem) {
                dp = trailingDp;
            } else if (!(item instanceof EmptyItem)) {
                if (item instanceof LongItem) {
                    dp = this.expandedDp;
                }
            } else {
                dp = 0.0F;
            }
        } else {
            dp = 0.0F;
        }
        Object holderObject = composer.rememberedValue();
        if (holderObject == empty) {
            holderObject = new Holder(new ua1(dp), ql2.I, null, 12);
            composer.updateRememberedValue(holderObject);
        }
        Holder holder = (Holder) holderObject;
        ua1 dpValue = new ua1(dp);
        // A new SliderFlowCollector is built when the holder, the target, the expanded flag, this
        // animator or the item may have changed. This is judged from the composer checks and the
        // caller's bits in changed.
        boolean inputsChanged = composer.changedInstance(holder) | composer.changed(dp) | ((changed & 0xe ^ 6) > 4 && composer.changed(expanded) || (changed & 6) == 4)
                | (((changed & 0x380 ^ 0x180) <= 256 || !composer.changed(this)) && (changed & 0x180) != 256 ? false : selfChanged) | composer.changedInstance(item);
        Object animation = composer.rememberedValue();
        Holder holder2;
        if (!inputsChanged && animation != empty) {
            holder2 = holder;
        } else {
            SliderFlowCollector collector = new SliderFlowCollector(holder2 = holder, dp, expanded, this, item, null, (byte) 1);
            composer.updateRememberedValue(collector);
            animation = collector;
        }
        o77.i((SuspendFunction2) animation, composer, dpValue);
        // The returned state belongs to the remembered holder, so the caller sees the same object
        // on every call while its value animates.
        zn state = holder2.state;
        composer.endReplaceGroup();
        return state;
    }

    /**
     * Equality and the hash use only leadingDp and trailingDp; expandedDp takes no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && o instanceof InteractionDpAnimator) {
                InteractionDpAnimator other = (InteractionDpAnimator) o;
                float leading = other.leadingDp;
                if (ua1.b(this.leadingDp, leading) && ua1.b(0.0F, 0.0F) && ua1.b(0.0F, 0.0F) && ua1.b(trailingDp, other.trailingDp) && ua1.b(0.0F, 0.0F)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int d = Objects2.d(0.0F, Objects2.d(0.0F, Float.hashCode(leadingDp) * 31, 31), 31);
        int d1 = Objects2.d(trailingDp, d, 31);
        return Float.hashCode(0.0F) + d1;
    }
}
