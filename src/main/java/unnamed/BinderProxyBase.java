/*
 * Base of the client-side Binder proxies BinderSession and RemoteProxy, written from their
 * constructors: it keeps the remote binder, the interface descriptor and the kind byte they pass,
 * and hands the binder out through IInterface.asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final byte kind;

    public BinderProxyBase(IBinder binder, String descriptor, byte kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
