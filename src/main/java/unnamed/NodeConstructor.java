/*
 * Written from its callers (ContentScreen declares ComposeNodeKeys.CONSTRUCTOR under this name before
 * composer.createNode): the layout-node factory; ComposeApplier is one.
 */
package unnamed;

public interface NodeConstructor extends NodeFactory {
}
