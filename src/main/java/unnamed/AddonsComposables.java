/*
 * Written from its caller (SwitchLambda case 5, the add-ons page's restart lambda, which no first-commit file
 * builds): the installed add-ons by name and a Back button, plain.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity;
import java.util.List;
import kotlin.Unit;

public final class AddonsComposables {
    private AddonsComposables() {
    }

    public static void addonsScreen(e02 navigateBack, AddonsViewModel viewModel, Composer composer, int changed) {
        State addons = h43.j(viewModel.getAddons(), composer);
        NavigationUi.lazyColumn(NavigationUiValues.fillWidth(), Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), (kotlin.jvm.functions.Function1<LazyListScope, Unit>) list -> {
                    ScreenRows.button(list, "back", "Back", true, () -> navigateBack.invoke(null));
                    for (Object each : (List<?>) addons.getValue()) {
                        StremioAddonEntity addon = (StremioAddonEntity) each;
                        ScreenRows.text(list, "addon:" + addon.getId(), addon.getName());
                    }
                    return Unit.INSTANCE;
                }, composer);
    }
}
