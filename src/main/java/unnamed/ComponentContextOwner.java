/*
 * Written from its callers (MainActivity implements it; EntryPoints reads it): an object that
 * holds a dependency component, Hilt's generated-component-manager contract.
 */
package unnamed;

public interface ComponentContextOwner {
    Object getComponentContext();
}
