/*
 * A c02 action that, chosen by kind, starts a coroutine on the view model's scope or calls handle
 * directly with the stored name, then always sets the loading state to false. Several kinds share
 * a task: 0 and 6 launch ImportCoroutine with byte 0, 3 and 5 launch SettingsSyncCoroutine with
 * byte 3, 2 uses byte 0, and 1 and any unlisted kind use byte 1.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ActionRunnable implements c02
  {
    public final MutableState loadingState$delegate;
    public final String name;
    public final ChannelSource2 viewModel;
    /**
     * Selects the branch in a(); values above 6 fall to the default branch.
     */
    public final byte kind;

    public ActionRunnable(ChannelSource2 paramIptvViewModel2, String paramString, MutableState paramMutableState3,
        byte kind)
    {
      this.kind = kind;
      this.viewModel = paramIptvViewModel2;
      this.name = paramString;
      this.loadingState$delegate = paramMutableState3;
    }

    @Override
    public final Object a()
    {
      switch (kind)
      {
        case 0:
          {
            // The loading flag is cleared right after the launch call returns, within the same
            // call to a().
            ListFactory.launch(ScopeKt.scopeOf(this.viewModel), null, null, new ImportCoroutine(this.viewModel, this.name, null, (byte)0), 3);
            MutableState localMutableState3 = this.loadingState$delegate;
            localMutableState3.setValue(Boolean.FALSE);
          } break;
        case 1:
          {
            ListFactory.launch(ScopeKt.scopeOf(this.viewModel), null, null, new SettingsSyncCoroutine(this.viewModel, this.name, null, (byte)1), 3);
            MutableState localMutableState3 = this.loadingState$delegate;
            localMutableState3.setValue(Boolean.FALSE);
          } break;
        case 2:
          {
            ListFactory.launch(ScopeKt.scopeOf(this.viewModel), null, null, new SettingsSyncCoroutine(this.viewModel, this.name, null, (byte)0), 3);
            MutableState localMutableState3 = this.loadingState$delegate;
            localMutableState3.setValue(Boolean.FALSE);
          } break;
        case 3:
          {
            ListFactory.launch(ScopeKt.scopeOf(this.viewModel), null, null, new SettingsSyncCoroutine(this.viewModel, this.name, null, (byte)3), 3);
            MutableState localMutableState3 = this.loadingState$delegate;
            localMutableState3.setValue(Boolean.FALSE);
          } break;
        case 4:
          {
            ChannelSource2 localIptvViewModel2 = this.viewModel;
            String paramSortRequest = this.name;
            // The only branch that launches no coroutine: handle is called directly with the name
            // before the loading flag is cleared.
            localIptvViewModel2.handle(paramSortRequest);
            MutableState t2 = this.loadingState$delegate;
            t2.setValue(Boolean.FALSE);
          } break;
        case 5:
          {
            ListFactory.launch(ScopeKt.scopeOf(this.viewModel), null, null, new SettingsSyncCoroutine(this.viewModel, this.name, null, (byte)3), 3);
            MutableState localMutableState3 = this.loadingState$delegate;
            localMutableState3.setValue(Boolean.FALSE);
          } break;
        case 6:
          {
            ListFactory.launch(ScopeKt.scopeOf(this.viewModel), null, null, new ImportCoroutine(this.viewModel, this.name, null, (byte)0), 3);
            MutableState localMutableState3 = this.loadingState$delegate;
            localMutableState3.setValue(Boolean.FALSE);
          } break;
        default:
          {
            ListFactory.launch(ScopeKt.scopeOf(this.viewModel), null, null, new SettingsSyncCoroutine(this.viewModel, this.name, null, (byte)1), 3);
            MutableState localMutableState3 = this.loadingState$delegate;
            localMutableState3.setValue(Boolean.FALSE);
          } break;
      }

      // Every branch returns the same rw6.a value, so callers get no per-kind result.
      return Unit.INSTANCE;
    }
  }
