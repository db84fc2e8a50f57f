/*
 * Client-side Binder proxy that forwards its binder, descriptor and kind to the base.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteProxy extends BinderProxyBase {
  public RemoteProxy(IBinder iBinder, String descriptor, byte kind) {
    super(iBinder, descriptor, kind);
  }
}
