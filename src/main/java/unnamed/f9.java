/*
 * Thin holder under the obfuscated name f9 (R8's merged activity-result contracts, chosen by kind): kind 0 is
 * ActivityResultContracts.StartActivityForResult (an Intent in, an ActivityResult out), which the series page's
 * LauncherResultHandler receives. Kind 6 is ActivityResultContracts.RequestPermission (a permission name in, a
 * Boolean out), which the movie page's MovieDetailActionLambda kind 8 receives. Kind 3 is
 * ActivityResultContracts.OpenDocumentTree (the settings screen's download-folder picker, ScreenComponents). Other kinds are joined where their callers are brought in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class f9 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract<Object, Object> contract;

    @SuppressWarnings("unchecked")
    public f9(byte kind) {
        if (kind == 0) {
            contract = (ActivityResultContract<Object, Object>) (ActivityResultContract<?, ?>) new ActivityResultContracts.StartActivityForResult();
        } else if (kind == 3) {
            contract = (ActivityResultContract<Object, Object>) (ActivityResultContract<?, ?>) new ActivityResultContracts.OpenDocumentTree();
        } else if (kind == 6) {
            contract = (ActivityResultContract<Object, Object>) (ActivityResultContract<?, ?>) new ActivityResultContracts.RequestPermission();
        } else {
            throw new IllegalArgumentException("activity-result contract kind " + kind + " is not joined");
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
