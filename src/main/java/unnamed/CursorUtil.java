/*
 * Thin holder under the name the decompiled DAO code uses: columnIndex hands on to Room 2.7's
 * SQLiteStatementUtil.getColumnIndexOrThrow (the statement is the real SQLiteStatement or its
 * SqlStatement view). linkInfo is the add-source form's address-field icon (a stand-in: Icons.Filled.Share);
 * getLanguageIcon the Settings page's language row icon (SettingsItemContent; a stand-in).
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** MainActivity's inlined setContent: ViewTreeViewModelStoreOwner.get(view). */
    public static androidx.lifecycle.ViewModelStoreOwner get(android.view.View view) {
        return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view);
    }

    /** l (ChannelListLambda, the guide's search field and its empty result): material-icons-core's Search. */
    public static androidx.compose.ui.graphics.vector.ImageVector l() {
        return androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The address fields' icon (SourceSettingsContent). */
    public static InfoItem linkInfo() {
        return new InfoItem(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** ColumnMapper kind 3's untinted icon (no caller names it; a stand-in: material-icons-core's Check). */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** SettingsItemContent's language row icon (a stand-in: Icons.Filled.Place). */
    public static InfoItem getLanguageIcon() {
        return new InfoItem(androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
