/*
 * Written from its callers (MovieDetailContent): the click objects of the page's chips. Kind 0 (a version in the
 * versions list: the movie and the page's selection state) selects that version; kind 1 (a genre chip: the view model
 * and the genre) opens the sheet of that category's films, which MovieDetailScreen shows while the view model's
 * episodeState (its selectedCategory) holds a value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.obdadex.iptvstream.domain.model.Movie;
import kotlin.Unit;

public final class ItemClickLambda implements Lambda0, ClickAction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ItemClickLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Written from its caller ContentItemRenderer (kind 4: a list entry; kind 16: a programme row): the click hands
     * the item to the list's callback.
     */
    public ItemClickLambda(byte kind, ClickCallback callback, Object item, boolean unused) {
        this.first = item;
        this.second = callback;
        this.kind = kind;
    }

    @Override
    public Object launchVideo() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 4 || kind == 16) {
            ((ClickCallback) second).invoke(first);
        } else if (kind == 0) {
            ((MutableState) second).setValue(((Movie) first).getId());
        } else {
            ((MovieDetailViewModel) first).episodeState.setValue((String) second);
        }
        return Unit.INSTANCE;
    }
}
