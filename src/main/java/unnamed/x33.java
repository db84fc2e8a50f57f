/*
 * Thin holder under the name the decompiled code uses: l hands on to
 * androidx.core.content.ContextCompat.checkSelfPermission (0 = PERMISSION_GRANTED).
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class x33 {
    private x33() {
    }

    public static int l(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
