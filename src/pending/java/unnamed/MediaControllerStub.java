/*
 * Binder base for the media controller interface, paired with a converter from a raw IBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class MediaControllerStub extends Binder implements MediaControllerInterface {
    /**
     * Returns null for a null binder. When the binder lives in this process and implements the
     * interface, the local object is returned; otherwise a proxy is returned that forwards calls
     * to the remote binder.
     */
    public static MediaControllerInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localIface = iBinder.queryLocalInterface("androidx.media3.session.IMediaController");
        if (localIface != null && localIface instanceof MediaControllerInterface) {
            return (MediaControllerInterface) localIface;
        }
        MediaControllerProxy proxy = new MediaControllerProxy();
        proxy.remote = iBinder;
        return proxy;
    }
}
