/*
 * Holds the suspended state of the view model's content-type resolution: the public fields keep
 * values across a suspension, and resuming stores the outcome and then calls resolveContentType
 * again with this same object.
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.Playlist;
import kotlin.coroutines.Continuation;

public final class PlaylistLoadContinuation extends BaseContinuation {
  public String text;
  public Playlist playlist;
  public String extraText;
  public Object result;
  public int label;
  public final MovieDetailViewModel viewModel;

  public PlaylistLoadContinuation(MovieDetailViewModel movieDetailViewModel, Continuation continuation) {
    super(continuation);
    this.viewModel = movieDetailViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Sets only the top bit of label and leaves the lower bits unchanged.
    label |= Integer.MIN_VALUE;
    return viewModel.resolveContentType(null, this);
  }
}
