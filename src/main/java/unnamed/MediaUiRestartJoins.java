/*
 * Written restart blocks for the first commit's MediaUiHelpers (wait with it in the Settings cycle): each is what
 * a MediaUiHelpers composable stores in its endRestartGroup scope, and recomposes that composable with the same
 * arguments and $changed with bit 0 forced (updateChangedFlags).
 * - ActionBarUpdate: MediaUiHelpers.ActionBar.   - ProgressCardUpdate: MediaUiHelpers.ProgressCard.
 * - DetailsPanelUpdate: MediaUiHelpers.DetailsPanel (with its $default).
 * - ViewModelScreenUpdate: MediaUiHelpers.ViewModelScreen (the trailing byte is only a kind tag).
 * - SwitchRenderer: MediaUiHelpers.ThemeSwitchBar.
 * (InfoRow's block is InfoRowUpdate's (byte, int, String, wf2) constructor.)
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds ActionBar's six arguments in final fields so the scope can call ActionBar again with
 * exactly the values of the first call; one instance serves one scope, and the Integer the runtime
 * passes to invoke is ignored.
 */
final class ActionBarUpdate implements Function2<Composer, Integer, Unit> {
    private final StringResources s;
    private final String playInfo;
    private final String episodeTitle;
    private final c02 onPrevious;
    private final e02 onNext;
    /**
     * The caller's $changed as it was first passed; it is kept untouched and only OR'ed with 1 at
     * each call, so repeated calls never pile up bits.
     */
    private final int changed;

    ActionBarUpdate(StringResources s, String playInfo, String episodeTitle, c02 onPrevious, e02 onNext, int changed) {
        this.s = s;
        this.playInfo = playInfo;
        this.episodeTitle = episodeTitle;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The arguments go back in ActionBar's own parameter order, so the field order must follow
        // any change to that signature; with changed 6, for example, 6 | 1 = 7 is what
        // updateChangedFlags receives.
        MediaUiHelpers.ActionBar(s, playInfo, episodeTitle, onPrevious, onNext, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Same pattern for ProgressCard with nine captured values, including the three colour longs as raw
 * packed values.
 */
final class ProgressCardUpdate implements Function2<Composer, Integer, Unit> {
    private final String name;
    private final String currentTime;
    private final boolean playing;
    private final long primary;
    private final long completed;
    /**
     * Passed through to ProgressCard unchanged even though ProgressCardContent draws nothing with
     * it; dropping it would shift the call's argument order.
     */
    private final long secondary;
    private final c02 onClick;
    private final Modifier modifier;
    private final int changed;

    ProgressCardUpdate(String name, String currentTime, boolean playing, long primary, long completed, long secondary,
            c02 onClick, Modifier modifier, int changed) {
        this.name = name;
        this.currentTime = currentTime;
        this.playing = playing;
        this.primary = primary;
        this.completed = completed;
        this.secondary = secondary;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The longs, the c02 click handler and the modifier are handed back as stored, so the card
        // redraws with the colours and callback of its first call.
        MediaUiHelpers.ProgressCard(name, currentTime, playing, primary, completed, secondary, onClick, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Same pattern for DetailsPanel, which also takes a $default mask after $changed.
 */
final class DetailsPanelUpdate implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String runtime;
    private final String year;
    private final androidx.compose.ui.graphics.Color rating;
    private final c02 onClick;
    private final int changed;
    /**
     * DetailsPanel's $default bits, passed back as stored without the OR, so parameters that took
     * their default on the first call take it again.
     */
    private final int defaults;

    DetailsPanelUpdate(String title, String runtime, String year, androidx.compose.ui.graphics.Color rating, c02 onClick,
            int changed, int defaults) {
        this.title = title;
        this.runtime = runtime;
        this.year = year;
        this.rating = rating;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The rating stays a boxed Color here and goes back to DetailsPanel in that form.
        MediaUiHelpers.DetailsPanel(title, runtime, year, rating, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Same pattern for ViewModelScreen: five c02 callbacks and the view model.
 */
final class ViewModelScreenUpdate implements Function2<Composer, Integer, Unit> {
    private final c02 onBackPressed;
    private final c02 onNavigateToSettings;
    private final c02 onLogoutPressed;
    private final c02 onAddProfilePressed;
    private final c02 onManageProfilesPressed;
    private final ChannelSource2 viewModel;
    private final int changed;

    /**
     * The trailing byte is accepted but not stored, so two instances differing only in it behave
     * identically.
     */
    ViewModelScreenUpdate(c02 onBackPressed, c02 onNavigateToSettings, c02 onLogoutPressed, c02 onAddProfilePressed,
            c02 onManageProfilesPressed, ChannelSource2 viewModel, int changed, byte kind) {
        this.onBackPressed = onBackPressed;
        this.onNavigateToSettings = onNavigateToSettings;
        this.onLogoutPressed = onLogoutPressed;
        this.onAddProfilePressed = onAddProfilePressed;
        this.onManageProfilesPressed = onManageProfilesPressed;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The same ChannelSource2 instance is handed back, so the screen keeps reading that view
        // model's state and toast events.
        MediaUiHelpers.ViewModelScreen(onBackPressed, onNavigateToSettings, onLogoutPressed, onAddProfilePressed,
                onManageProfilesPressed, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Same pattern for ThemeSwitchBar.
 */
final class SwitchRenderer implements Function2<Composer, Integer, Unit> {
    private final String name;
    private final String label;
    private final boolean enabled;
    /**
     * An e02 handed to ThemeSwitchBar as its fourth argument, despite the field name.
     */
    private final e02 viewModel;
    private final int changed;

    SwitchRenderer(String name, String label, boolean enabled, e02 viewModel, int changed) {
        this.name = name;
        this.label = label;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The enabled flag goes back as captured, so the switch's on or off position comes from
        // the first call's value.
        MediaUiHelpers.ThemeSwitchBar(name, label, enabled, viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
