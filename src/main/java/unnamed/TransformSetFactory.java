/*
 * Written from its callers (SourceSettingsContent: userInfo is the Xtream username field's icon): a stand-in,
 * material-icons-core's Icons.Filled.Person, as the first commit's icon is not in the decompile.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;

public final class TransformSetFactory {
    private TransformSetFactory() {
    }

    public static InfoItem userInfo() {
        return new InfoItem(PersonKt.getPerson(Icons.Filled.INSTANCE));
    }
}
