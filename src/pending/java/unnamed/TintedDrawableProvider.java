/*
 * Keeps one process-wide provider whose drawable manager, taken from pd5.c(), receives the tinting
 * hooks. initialize must run before getDrawable is called on instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedDrawableProvider {
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public pd5 drawableManager;
    public static TintedDrawableProvider instance;

    /**
     * Calls after the first do nothing. The class lock ensures that concurrent first calls build
     * only one provider.
     */
    public static synchronized void initialize() {
        if (instance == null) {
            instance = new TintedDrawableProvider();
            instance.drawableManager = pd5.c();
            pd5 manager = instance.drawableManager;
            // Installs the tinting hooks on the shared manager.
            vq hooks = new vq((byte) 0);
            synchronized (manager) {
                manager.e = hooks;
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return drawableManager.d(context, resId);
    }
}
