/*
 * Click action bound to a paged list model: most types trigger a full refresh, and one type
 * requests the next page.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class UiStateAction implements Thunk {
  public final byte type;
  public final PagedListModel model;

  public UiStateAction(PagedListModel model, byte type) {
    this.type = type;
    this.model = model;
  }

  @Override
  public final Object call() {
    // Types 0 to 5 and any value other than 6 all call refresh, so these separate cases have
    // identical effect.
    switch (this.type) {
      case 0:
        this.model.refresh();
        return Unit.INSTANCE;
      case 1:
        this.model.refresh();
        return Unit.INSTANCE;
      case 2:
        this.model.refresh();
        return Unit.INSTANCE;
      case 3:
        this.model.refresh();
        return Unit.INSTANCE;
      case 4:
        this.model.refresh();
        return Unit.INSTANCE;
      case 5:
        this.model.refresh();
        return Unit.INSTANCE;
      case 6:
        // Load the next page only when idle and not yet at the end
        if (!(Boolean) this.model.isLoading.getValue() && !(Boolean) this.model.endReached.getValue()) {
          // The current item count is the offset of the next page, so with 20 items loaded this
          // calls loadMore(20, true).
          this.model.loadMore(((List) this.model.items.getValue()).size(), true);
        }
        return Unit.INSTANCE;
      default:
        this.model.refresh();
        return Unit.INSTANCE;
    }
  }
}
