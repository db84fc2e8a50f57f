/*
 * Defines how node-tree changes are applied: applyContent passes currentNode and a value to a
 * block, and beginChanges does nothing unless overridden.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Composer2 {
    default void beginChanges() {
    }

    default void applyContent(Function2 block, Object value) {
        block.invoke(currentNode(), value);
    }

    void insertValue(int index, Object value);

    void insertNode(Object node);

    void removeNode();

    void moveGroup(int from, int to, int count);

    void startGroup(int index, int count);

    void endGroup();

    void updateValue(int index, Object value);

    Object currentNode();
}
