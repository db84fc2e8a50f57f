/*
 * Base adapter, written from its one user: BaseCheckAdapter passes its configuration and
 * callbacks straight to this constructor, which keeps them.
 */
package unnamed;

public abstract class CheckAdapter {
    public final AdapterConfig config;
    public final AdapterCallbacks callbacks;

    public CheckAdapter(AdapterConfig config, AdapterCallbacks callbacks) {
        this.config = config;
        this.callbacks = callbacks;
    }
}
