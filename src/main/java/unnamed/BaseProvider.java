/*
 * Base provider contract that NavigationStateProvider extends. No file calls a member on it, so it
 * declares none.
 */
package unnamed;

public interface BaseProvider {
}
