/*
 * Written from its callers (SourceSettingsContent kinds 21-24: the add-source forms' button labels; the kind picks
 * the text): a button's RowScope content showing one label of the strings. 21 the Xtream login, 22 the EPG save,
 * 23 the M3U add, 24 the M3U form's file pick. The first commit's labels are not in the decompile; the words are
 * StringResources' (written) ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActionContent implements Function3 {
    public final StringResources strings;
    public final byte kind;

    public ActionContent(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String label = kind == 21 ? strings.xtreamLoginButton : kind == 22 ? strings.saveEpgButton
                    : kind == 23 ? strings.addPlaylistButton : strings.pickFileButton;
            NavigationUi.text(label, 0L, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
