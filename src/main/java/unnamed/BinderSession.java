/*
 * Passes a binder, a package string and a type byte straight to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase {
    public BinderSession(IBinder binder, String pkg, byte type) {
        super(binder, pkg, type);
    }
}
