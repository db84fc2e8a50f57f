/*
 * Written from its caller (ChannelScreens.channelGrid's load effect, kind 1, keyed on unit): while the grid shows,
 * its view model's channels are collected (PlaylistViewModel's channels, kept up to date by the Live TV view
 * model it reads); the effect holds the view model and releases nothing.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ViewModelEffect implements ClickCallback {
    public final PlaylistViewModel viewModel;
    public final byte kind;

    public ViewModelEffect(PlaylistViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> { };
    }
}
