/*
 * Written from its callers (SourceSettingsContent kind 3: an EPG preset button with the preset's address): puts
 * the address into the EPG form's URL field (MainViewModel's activePlaylistUrl, which PlaylistSaveAction 6 reads).
 */
package unnamed;

public final class ViewModelStringAction implements Action {
    public final MainViewModel viewModel;
    public final String value;
    public final byte kind;

    public ViewModelStringAction(MainViewModel viewModel, String value, byte kind) {
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.activePlaylistUrl.setValue(value);
    }
}
