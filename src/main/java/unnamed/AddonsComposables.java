/*
 * Written from its callers: the add-ons page whose restart lambda is SwitchLambda case 5
 * (a one-argument action and the AddonsViewModel). The action is the one the first commit's addon row takes
 * (ComposeContentRenderer case 1: its Open button, ClickAction 4, calls it with the addon; its second action,
 * ClickAction 5, removes the addon); the Settings page's Sources section hands it the AddonBrowse(addon.id) push.
 * The page: a URL field and Install (AddonsViewModel.install: IptvRepositoryImpl.installAddon), the view model's
 * error under the field (the repository's message) and Install disabled while loading, then one first-commit row per
 * installed addon. Once saved, WatchNextSyncJob case 3 turns saved off (its state is the collected saved flag).
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AddonsComposables {
    public static final String URL_LABEL = "Addon URL";
    public static final String INSTALL = "Install";

    private AddonsComposables() {
    }

    public static void addonsScreen(e02 onAddonClick, AddonsViewModel viewModel, Composer composer, int changed) {
        StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
        List<?> addons = (List<?>) h43.j(viewModel.getAddons(), composer).getValue();
        boolean loading = (Boolean) h43.j(viewModel.getLoading(), composer).getValue();
        String error = (String) h43.j(viewModel.getErrorMessage(), composer).getValue();
        State saved = h43.j(viewModel.getSaved(), composer);
        MutableState url = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        long errorColor = ColorValue2.error((ColorScheme) composer.consume(LocalColor.a));
        // collectAsState's State is produceState's MutableState, the type case 3 reads
        o77.i(new WatchNextSyncJob(viewModel, saved, null, (byte) 3), composer, saved.getValue());
        ColumnKt.Column(NavigationUiValues.fillWidth(), NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(),
                (Function3) (column, c, ch) -> {
                    Composer rows = (Composer) c;
                    NavigationUi.textField((String) url.getValue(), (Function1) text -> {
                        url.setValue(text);
                        viewModel.updateUrl((String) text);
                        return Unit.INSTANCE;
                    }, NavigationUiValues.fillWidth(), URL_LABEL, error != null, false, rows);
                    rows.startReplaceGroup(error != null ? 1 : 2);
                    if (error != null) {
                        NavigationUi.text(error, errorColor, rows);
                    }
                    rows.endReplaceGroup();
                    NavigationUi.button(() -> {
                        viewModel.install();
                        return Unit.INSTANCE;
                    }, NavigationUiValues.fillWidth(), !loading, INSTALL, rows);
                    for (Object each : addons) {
                        StremioAddonEntity addon = (StremioAddonEntity) each;
                        rows.startMovableGroup(3, addon.getId());
                        new ComposeContentRenderer(onAddonClick, addon, viewModel, strings, (byte) 1)
                                .b((ColumnScope) column, rows, 1);
                        rows.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
