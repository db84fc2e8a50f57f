/*
 * Written from its caller ScreenComponents (the restart block its endRestartGroup scope stores): recomposes
 * ScreenComponents.b with the same arguments, $changed with bit 0 forced (updateChangedFlags). Waits with
 * ScreenComponents.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds what one recomposition of the settings screen needs. Each invoke calls ScreenComponents.b
 * again with the five navigation callbacks and the view model as they were captured, so a
 * recomposition sees the same references as the call that built this block.
 */
public final class SettingsScreenUpdate implements Function2<Composer, Integer, Unit> {
    public final c02 onNavigateToMain;
    public final c02 onNavigateToAbout;
    public final c02 onNavigateToLicense;
    public final c02 onNavigateToThemeSelection;
    public final c02 onNavigateToFontSelection;
    public final ChannelSource2 viewModel;
    /**
     * Example: a stored mask of 6 becomes 6 | 1 = 7 before updateChangedFlags sees it. A mask that
     * already has bit 0 set, such as 7, stays 7.
     */
    public final int changed;
    public final byte kind;

    public SettingsScreenUpdate(c02 onNavigateToMain, c02 onNavigateToAbout, c02 onNavigateToLicense,
            c02 onNavigateToThemeSelection, c02 onNavigateToFontSelection, ChannelSource2 viewModel, int changed,
            byte kind) {
        this.onNavigateToMain = onNavigateToMain;
        this.onNavigateToAbout = onNavigateToAbout;
        this.onNavigateToLicense = onNavigateToLicense;
        this.onNavigateToThemeSelection = onNavigateToThemeSelection;
        this.onNavigateToFontSelection = onNavigateToFontSelection;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The composer is the one this block is invoked with. The Integer argument plays no part
        // in the call.
        ScreenComponents.b(onNavigateToMain, onNavigateToAbout, onNavigateToLicense, onNavigateToThemeSelection,
                onNavigateToFontSelection, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
