/*
 * Hook that receives a view and root insets and returns insets.
 */
package unnamed;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

// Callback for insets handling
public interface WindowInsetsCallback {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat rootInsets);
}
