/*
 * Written from its callers: R8's merged callback class under this name (SourceSettingsContent's M3U form runs one
 * through CallbackActionLambda; ScreenComponents and SettingsScreenContent build others with their own
 * arguments). Only the add-source kind is written: kind 0 opens the document picker for a playlist file (the
 * launcher ColorFactory2.addSourceScreen registers). MovieDetailContent holds two, handed on to the Download card's
 * click object ButtonContent, which starts the download itself.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;

public final class ActionCallback implements c02 {
    public final ActivityResultLauncher launcher;
    public final byte kind;

    public ActionCallback(ActivityResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object a() {
        launcher.launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
