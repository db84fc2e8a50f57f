/*
 * Contract for a device identified by a `UUID`, with listener registration, a status, a state and
 * key lookup.
 */
package unnamed;

import java.util.UUID;

public interface DeviceIdentity {
    UUID getId();

    boolean isActive();

    /**
     * Listeners are added and removed in pairs through these two methods.
     */
    void addListener(DeviceListener listener);

    void removeListener(DeviceListener listener);

    int getCount();

    boolean containsKey(String key);

    DeviceState getState();

    DeviceStatus getStatus();
}
