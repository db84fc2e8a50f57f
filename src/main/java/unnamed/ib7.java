/*
 * Subclass of BinderProxyBase (o97) that forwards binder, descriptor and kind unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class ib7 extends BinderProxyBase {
    public ib7(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
