/*
 * Written from its callers (SourceSettingsContent): a form field's input callback on MainViewModel; the kind says
 * which field the typed text goes to (3 M3U name, 8 M3U URL, 9 Xtream name, 4 server, 5 username, 6 password,
 * 7 EPG URL), the view model's input flows that PlaylistSaveAction 5-7 read.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelInputLambda implements UnaryCallback {
    public final MainViewModel viewModel;
    public final byte kind;

    public ViewModelInputLambda(MainViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object text) {
        MutableStateFlow target;
        switch (kind) {
            case 3: target = viewModel.playlistName; break;
            case 4: target = viewModel.loginServerUrl; break;
            case 5: target = viewModel.loginUsername; break;
            case 6: target = viewModel.loginPassword; break;
            case 7: target = viewModel.activePlaylistUrl; break;
            case 8: target = viewModel.playlistUrl; break;
            default: target = viewModel.loginName; break;
        }
        target.setValue(text);
        return Unit.INSTANCE;
    }
}
