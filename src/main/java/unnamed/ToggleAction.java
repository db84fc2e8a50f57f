/*
 * Written from its callers ChannelListContent (mode 7, the panel's search icon): flips the boolean state it holds
 * (the panel's search field shown or not). The pending ToggleAction.java is a different class of the first commit
 * (foundation's stylus-handwriting lambda copy), which waits. ThemeSettingsScreen's switch rows build it over the
 * settings view model with tags 13-26: there it is the row's change handler and writes the row's setting
 * (ThemeSettingsToggles). StreamInfoRenderer's settings list builds it over ChannelSource2 with tags 1-11: the row's
 * setting is written by StreamInfoToggles.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ToggleAction implements Action0, ToggleHandler {
    private final MutableState state;
    private final ColorSelectCallback viewModel;
    private final byte mode;
    private final ChannelSource2 settingsModel;

    public ToggleAction(MutableState state, byte mode) {
        this.state = state;
        this.viewModel = null;
        this.settingsModel = null;
        this.mode = mode;
    }

    public ToggleAction(ChannelSource2 settingsModel, byte mode) {
        this.state = null;
        this.viewModel = null;
        this.settingsModel = settingsModel;
        this.mode = mode;
    }

    public ToggleAction(ColorSelectCallback viewModel, byte mode) {
        this.state = null;
        this.viewModel = viewModel;
        this.settingsModel = null;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object checked) {
        if (settingsModel != null) {
            StreamInfoToggles.write(settingsModel, mode, Boolean.TRUE.equals(checked));
            return kotlin.Unit.INSTANCE;
        }
        ThemeSettingsToggles.write(viewModel, mode, Boolean.TRUE.equals(checked));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
