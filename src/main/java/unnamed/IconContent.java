/*
 * Written from its caller (AppContentLambda's playlist row, variant 2: three icon buttons AppHelpers.n(action, ...,
 * ComposeUtils.R(key, new IconContent(strings, 7 | 8 | 9)))): the icons of a source's row, in the order of the
 * actions after Activate: tag 7 Edit, tag 8 Refresh, tag 9 Delete (material icons; the labels as the
 * written settings page shows them, as content descriptions).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class IconContent implements s02 {
    public final AppStrings strings;
    public final byte tag;

    public IconContent(AppStrings strings, byte tag) {
        this.strings = strings;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (tag) {
            case 7:
                NavigationUi.icon(EditKt.getEdit(Icons.Filled.INSTANCE), SettingsRoutePage.EDIT, c);
                break;
            case 8:
                NavigationUi.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), SettingsRoutePage.REFRESH, c);
                break;
            default:
                NavigationUi.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), SettingsRoutePage.DELETE, c);
                break;
        }
        return Unit.INSTANCE;
    }
}
