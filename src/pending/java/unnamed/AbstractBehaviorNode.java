/*
 * Tracks a pending flag driven by pointer events and pushes a source into a ChangeableNode found
 * through a composition local. A Main-pass event of type 4 sets pending and then, unless a
 * descendant vetoes, applies the source of an ancestor or of this node. Type 5, pointer
 * cancellation and detach all clear pending. They hand control back to an active ancestor, or
 * reset the policy to null when there is none. Touch bounds are expanded only when config is set.
 */
package unnamed;

import okio.Source;

import java.util.List;

public abstract class AbstractBehaviorNode extends ModifierNode implements TraversalNode, PointerInputNode, LocalConsumerNode {

    /**
     * Set by a type-4 Main-pass event and reset by clearPending. It guards clearPending so its
     * reset logic runs once per pending period.
     */
    public boolean pending;
    public ya1 config;
    public Source defaultSource;

    public AbstractBehaviorNode(Source source, ya1 expansion) {
        this.config = expansion;
        this.defaultSource = source;
    }

    public final void clearPending() {
        // Does nothing unless pending. When still attached, an ancestor found by
        // ActiveAncestorSearch reapplies its own state, and otherwise the policy is cleared. When
        // detached, only the flag is reset.
        if (this.pending) {
            this.pending = false;
            if (this.attached) {
                SeriesState ref = new SeriesState();
                NodeUtils.visitAncestors(this, new ActiveAncestorSearch(ref, (byte) 1));
                AbstractBehaviorNode ancestor = (AbstractBehaviorNode) ref.value;
                if (ancestor != null) {
                    ancestor.propagateParentState();
                } else {
                    this.applyPolicy(null);
                }
                return;
            }
        }
    }

    public void applyPolicy(Policy policy) {
        // The value from Locals.changeableNodeLocal is treated as a PolicyHolder. When the local
        // yields null, the policy is dropped.
        ChangeableNode node = (ChangeableNode) FlowShare.currentValue(this, Locals.changeableNodeLocal);
        if (node != null) {
            ((PolicyHolder) node).policy = policy;
        }
    }

    @Override
    public final void onCancelPointerInput() {
        this.clearPending();
    }

    @Override
    public final void onDetach() {
        this.clearPending();
    }

    public final void propagateParentState() {
        SeriesState ref = new SeriesState();
        NodeUtils.visitAncestors(this, new AncestorSearch(ref, (byte) 15));
        AbstractBehaviorNode ancestor = (AbstractBehaviorNode) ref.value;
        Source source = this.defaultSource;
        // The ancestor's defaultSource takes precedence over this node's. For example, an ancestor
        // source A and own source B give A, while an ancestor with a null source gives B.
        if (ancestor != null && ancestor.defaultSource != null) {
            source = ancestor.defaultSource;
        }
        this.applyPolicy(source);
    }

    // Applies the policy only if no descendant cleared the flag.
    public final void requestRelayout() {
        MutableFlag flag = new MutableFlag();
        // Starts true, so with no descendants to clear it the state is always propagated.
        flag.value = true;
        NodeUtils.visitDescendants(this, new DescendantCheck(flag));
        if (flag.value) {
            this.propagateParentState();
        }
    }

    // Pointer types 3 and 4 are not handled.
    public boolean isPassThroughKey(int pointerType) {
        return pointerType != 3 && pointerType != 4;
    }

    @Override
    public final long getTouchBoundsExpansion() {
        // With config set, the expansion is built by a63.t from 10, 40, 10 and 40 density units
        // converted to pixels. Without config, it is ZeroDefaults.none.
        if (this.config != null) {
            DensityScope density = ComposeNodeReset.layoutNodeOf(this).density;
            int marker = ZeroDefaults.marker;
            return a63.t(density.toPixels(10.0F), density.toPixels(40.0F), density.toPixels(10.0F), density.toPixels(40.0F));
        }
        return ZeroDefaults.none;
    }

    @Override
    public final void onPointerEvent(yt4 event, zt4 pass, long time) {
        if (pass == zt4.Main) {
            List changes = event.a;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                // Only the first change whose pointer type passes isPassThroughKey decides the
                // outcome, and later changes are never examined. Event types other than 4 and 5
                // are ignored.
                if (this.isPassThroughKey(((fu4) changes.get(i)).i)) {
                    int type = event.f;
                    if (type == 4) {
                        this.pending = true;
                        this.requestRelayout();
                        return;
                    }
                    if (type == 5) {
                        this.clearPending();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
