/*
 * Declares a Source that also exposes a Transition through getTransition.
 */
package unnamed;

public interface ProviderSource extends Source {
    public abstract Transition getTransition();
}
