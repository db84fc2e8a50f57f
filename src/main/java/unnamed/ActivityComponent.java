/*
 * Written from its caller (MainActivity.getOrCreateComponent and restoreViewModelState): Hilt's
 * activity component manager. It holds the activity, the retained-state holder whose view model
 * survives configuration changes (stateHolder, viewModelHolder) and builds the activity's
 * component (ActivityGraph) from the application's singleton component on first use.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityComponent {
    public final ComponentActivity owner;
    public final ActivityStateHolder stateHolder;
    public ViewModelHolder viewModelHolder;
    private volatile ActivityGraph component;

    public ActivityComponent(ComponentActivity owner) {
        this.owner = owner;
        this.stateHolder = new ActivityStateHolder(owner);
    }

    public ActivityGraph getComponentContext() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Object app = owner.getApplication();
                    if (!(app instanceof ComponentProvider)) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + app.getClass());
                    }
                    AppComponent singleton = (AppComponent) ((ComponentProvider) app).component();
                    component = new ActivityGraph(owner, singleton, viewModelHolder);
                }
            }
        }
        return component;
    }
}
