/*
 * Gives access to a navigation state as part of the base provider contract.
 */
package unnamed;

/**
 * Provider interface that exposes a {@link NavigationState}.
 */
public interface NavigationStateProvider extends BaseProvider {
  public NavigationState getNavigationState();
}
