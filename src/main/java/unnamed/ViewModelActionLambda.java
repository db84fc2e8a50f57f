/*
 * Written from its callers (SourceSettingsContent: the forms' submit buttons, kinds 7 M3U, 5 Xtream, 6 EPG): runs
 * the first commit's PlaylistSaveAction of the same kind on the view model.
 */
package unnamed;

public final class ViewModelActionLambda implements Action {
    public final MainViewModel viewModel;
    public final byte kind;

    public ViewModelActionLambda(MainViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        new PlaylistSaveAction(viewModel, kind).a();
    }
}
