/*
 * Written from its callers: R8's merged callback class under this name (SourceSettingsContent's M3U form runs one
 * through CallbackActionLambda; ScreenComponents and SettingsScreenContent build others with their own
 * arguments). Three kinds are written: kind 0 opens the document picker for a playlist file (the
 * launcher ColorFactory2.addSourceScreen registers); kind 1 opens it for an image (the profile form's photo card,
 * ScreenContentLambda kind 13 through ProfileScreenContent, with the launcher ProfileScreenKt registers). MovieDetailContent holds two, handed on to the Download card's
 * click object ButtonContent, which starts the download itself.
 * Kind 3 (ScreenComponents' settings screen): the download-folder picker. As a launcher holder
 * (the folder row FolderIconComposable/LayoutSection clicks it) a() opens the system folder picker (f9 kind 3,
 * OpenDocumentTree); as the picker's result callback (context, settings view model, strings) invoke keeps the
 * picked folder's access and stores its address as the download location. A cancelled pick (null) changes nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;

public final class ActionCallback implements c02, e02 {
    public final ActivityResultLauncher launcher;
    public final byte kind;
    public final Context context;
    public final ChannelSource2 viewModel;
    public final StringResources strings;

    public ActionCallback(ActivityResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
        this.context = null;
        this.viewModel = null;
        this.strings = null;
    }

    public ActionCallback(Context context, ChannelSource2 viewModel, StringResources strings, byte kind) {
        this.launcher = null;
        this.kind = kind;
        this.context = context;
        this.viewModel = viewModel;
        this.strings = strings;
    }

    @Override
    public Object a() {
        if (kind == 3) {
            launcher.launch(null);
        } else {
            launcher.launch(new String[]{kind == 1 ? "image/*" : "*/*"});
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 3 && result instanceof Uri) {
            Uri folder = (Uri) result;
            context.getContentResolver().takePersistableUriPermission(folder, 3);
            SettingsScreenJoins.setDownloadLocation(viewModel, folder.toString());
        }
        return Unit.INSTANCE;
    }
}
