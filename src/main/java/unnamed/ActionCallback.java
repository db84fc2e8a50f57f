/*
 * Written from its callers: R8's merged callback class under this name (SourceSettingsContent's M3U form runs one
 * through CallbackActionLambda; ScreenComponents and SettingsScreenContent build others with their own
 * arguments). Two kinds are written: kind 0 opens the document picker for a playlist file (the
 * launcher ColorFactory2.addSourceScreen registers); kind 1 opens it for an image (the profile form's photo card,
 * ScreenContentLambda kind 13 through ProfileScreenContent, with the launcher ProfileScreenKt registers). MovieDetailContent holds two, handed on to the Download card's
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
        launcher.launch(new String[]{kind == 1 ? "image/*" : "*/*"});
        return Unit.INSTANCE;
    }
}
