/*
 * Written from its caller (ServiceFactory case 19 builds it from the settings store): a singleton
 * over the settings store. Only the constructor is called by code in the build so far.
 */
package unnamed;

public final class ServiceHolder {
    public final AccountSettingsStore settingsStore;

    public ServiceHolder(AccountSettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }
}
