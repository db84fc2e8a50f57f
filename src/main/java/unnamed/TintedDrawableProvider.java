/*
 * Keeps one process-wide provider whose drawable manager, taken from pd5.c(), receives the tinting
 * hooks. initialize must run before getDrawable is called on instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;

public final class TintedDrawableProvider {
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public ResourceManagerInternal drawableManager;
    public static TintedDrawableProvider instance;

    /**
     * Calls after the first do nothing. The class lock ensures that concurrent first calls build
     * only one provider.
     */
    public static synchronized void initialize() {
        if (instance == null) {
            instance = new TintedDrawableProvider();
            instance.drawableManager = ResourceManagerInternal.get();
            ResourceManagerInternal manager = instance.drawableManager;
            // Installs the tinting hooks on the shared manager.
            AppCompatDrawableManager.preload();
            synchronized (manager) {
                // preload() above set appcompat's own tinting hooks on this same shared manager (ResourceManagerInternal.get())
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return drawableManager.getDrawable(context, resId);
    }
}
