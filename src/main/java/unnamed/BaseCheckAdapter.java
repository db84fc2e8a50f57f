/*
 * Abstract CheckAdapter that passes its configuration and callbacks straight to the base class.
 */
package unnamed;

public abstract class BaseCheckAdapter extends CheckAdapter {
  public BaseCheckAdapter(AdapterConfig config, AdapterCallbacks callbacks) {
    super(config, callbacks);
  }
}
