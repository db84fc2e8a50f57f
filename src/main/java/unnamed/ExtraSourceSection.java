/*
 * Written from its callers (SourceSettingsContent's fourth tab, selected by PlaylistSaveAction 4, hands the whole
 * tab to ExtraSourceSection.render(launcher, modifier, composer, changed)): the first commit's section is not in
 * the decompile. Written plain as the file tab (a guess from its one-argument launcher): one button that hands the
 * MIME type of any file to the launcher, which opens the document picker (ColorFactory2.addSourceScreen).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExtraSourceSection {
    private ExtraSourceSection() {
    }

    public static void render(UnaryCallback launcher, Modifier modifier, Composer composer, int changed) {
        StringResources strings = ResourceResolver.current(composer);
        Function0 onPick = () -> launcher.invoke("*/*");
        NavigationUi.button(onPick, modifier != null ? modifier : NavigationUiValues.fillWidth(), true,
                strings.pickFileButton, composer);
    }
}
