/*
 * The navigation state NavigationStateProvider.getNavigationState returns. No file calls a member
 * on it, so it declares none.
 */
package unnamed;

public interface NavigationState {
}
