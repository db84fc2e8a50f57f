/*
 * Written from its callers (MainActivity and NavigationKt hand it to ViewModelCreationExtras): the
 * names of the view models the app's own factory builds (Hilt's view-model key set); any other
 * view model goes to the default factory.
 */
package unnamed;

import java.util.Set;

public final class ComponentContext {
    public final Set<String> viewModelKeys;

    public ComponentContext(Set<String> viewModelKeys) {
        this.viewModelKeys = viewModelKeys;
    }
}
