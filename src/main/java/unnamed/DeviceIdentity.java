/*
 * Contract for a device identified by a `UUID`, with listener registration, a status, a state and
 * key lookup.
 */
package unnamed;

import java.util.UUID;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public interface DeviceIdentity {
    UUID getId();

    boolean isActive();

    /**
     * Listeners are added and removed in pairs through these two methods.
     */
    void addListener(DrmSessionEventListener.EventDispatcher listener);

    void removeListener(DrmSessionEventListener.EventDispatcher listener);

    int getCount();

    boolean containsKey(String key);

    DrmSession.DrmSessionException getState();

    CryptoConfig getStatus();
}
