/*
 * A modifier node that links nodes of its own type: sibling points to a following node and child
 * to the nested node currently active for a position. updateChildren finds which node contains a
 * container's position, testing the current child first and otherwise traversing the tree. It then
 * attaches and recurses into the new active node, detaches the old one or the sibling chain, and
 * records the result in child. onDetach clears both links, and onSized only records the value it
 * is given.
 */
package unnamed;

public final class SiblingNode extends ModifierNode implements TraversalNode, SizeAwareNode {
    public SiblingNode child;
    public SiblingNode sibling;
    public long timestamp;

    @Override
    public final void onDetach() {
        this.sibling = null;
        this.child = null;
    }

    public final boolean hasAttachedNode() {
        SiblingNode containingNode = this.child;
        return containingNode == null ? this.sibling != null && this.sibling.hasAttachedNode() : containingNode.hasAttachedNode();
    }

    public final void attachNodes() {
        SiblingNode next = this.sibling;
        if (next != null) {
            next.attachNodes();
        } else {
            SiblingNode child = this.child;
            if (child != null) {
                child.attachNodes();
            }
        }
    }

    /**
     * Recurses down the sibling side first and then into the child, clearing child links
     * throughout that part of the tree.
     */
    public final void detachNodes() {
        SiblingNode next = this.sibling;
        if (next != null) {
            next.detachNodes();
        }
        SiblingNode child = this.child;
        if (child != null) {
            child.detachNodes();
        }
        this.child = null;
    }

    public final void updateChildren(AppContainer container) {
        SiblingNode childNode = this.child;
        SiblingNode activeNode;
        // Keeping the current child when it still contains the container's position avoids a tree
        // traversal on every update.
        if (childNode != null && ComposeUtils.containsOffset(childNode, ComponentKit.positionOf(container))) {
            activeNode = childNode;
        } else {
            TraversalNode newNode;
            // A detached node never searches, so its active node becomes null and the branch below
            // that drops the child runs.
            if (!node.isAttached) {
                newNode = null;
            } else {
                // Search the node tree for a node that contains the container's position
                ChannelList bucket = new ChannelList();
                // The visitor stores any match in bucket.value, which stays null when nothing
                // matched; the result is then cast to SiblingNode.
                NodeTraversal.traverse(this, new TraversalVisitor(bucket, this, container, (byte) 2));
                newNode = (TraversalNode) bucket.value;
            }
            activeNode = (SiblingNode) newNode;
        }
        // Gained a child: attach and descend into it, then detach the sibling chain.
        if (activeNode != null && childNode == null) {
            activeNode.attachNodes();
            activeNode.updateChildren(container);
            SiblingNode next = this.sibling;
            if (next != null) {
                next.detachNodes();
            }
        } else if (activeNode == null && childNode != null) {
            SiblingNode next = this.sibling;
            if (next != null) {
                next.attachNodes();
                next.updateChildren(container);
            }
            childNode.detachNodes();
        } else if (!Equality.areEqual(activeNode, childNode)) {
            if (activeNode != null) {
                activeNode.attachNodes();
                activeNode.updateChildren(container);
            }
            if (childNode != null) {
                childNode.detachNodes();
            }
        } else if (activeNode != null) {
            activeNode.updateChildren(container);
        } else {
            SiblingNode next = this.sibling;
            if (next != null) {
                next.updateChildren(container);
            }
        }
        // Assigned last, so each case above still sees the previous child in childNode.
        this.child = activeNode;
    }

    public final void resetAttached() {
        SiblingNode next = this.sibling;
        if (next != null) {
            next.resetAttached();
        } else {
            SiblingNode child = this.child;
            if (child != null) {
                child.resetAttached();
            }
        }
    }

    @Override
    public final void onSized(long j) {
        this.timestamp = j;
    }

    @Override
    public final Object traverseKey() {
        return TraversalKeys.SIBLING_NODE;
    }
}
