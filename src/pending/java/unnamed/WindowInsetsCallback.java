/*
 * Hook that receives a view and root insets and returns insets.
 */
package unnamed;

import android.view.View;

// Callback for insets handling
public interface WindowInsetsCallback {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat rootInsets);
}
