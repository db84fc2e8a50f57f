/*
 * Wraps a DelegateSource, passing it to DelegateBase unchanged.
 */
package unnamed;

public final class SourceDelegate extends DelegateBase {
    public SourceDelegate(DelegateSource delegateSource) {
        super(delegateSource);
    }
}
