/*
 * Handles a click on an item by looking up the clicked id in a shared map. When an entry is found,
 * it clears the selected item and passes the item's id to the movie or series callback, chosen by
 * the item's type. A missing entry, or an id for which u86.i0 returns true, shows a short toast
 * instead. The byte index fixed at construction picks one of three switch branches. Branch 0
 * checks each callback for null before calling it, while the others call them directly.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;

public final class ItemSelectionHandler implements e02 {
    /**
     * Chooses the branch in invoke. 0 tolerates null callbacks, while 1 and every other value
     * require both callbacks to be non-null.
     */
    public final byte $index;
    public final StringResources $strings;
    public final Context $context;
    public final e02 $onMovie;
    public final e02 $onSeries;
    /**
     * Maps a clicked item id to its ItemInfo. A missing key is handled exactly like an unavailable
     * item.
     */
    public final LinkedHashMap $itemsById;
    /**
     * Set to null on every successful lookup, before any callback runs. This happens even when the
     * type matches neither MOVIE nor SERIES.
     */
    public final MutableState $selectedItem;

    public ItemSelectionHandler(LinkedHashMap itemsById, e02 onMovie, e02 onSeries, Context context, StringResources strings, MutableState selectedItem, byte index) {
        this.$index = index;
        this.$itemsById = itemsById;
        this.$onMovie = onMovie;
        this.$onSeries = onSeries;
        this.$context = context;
        this.$strings = strings;
        this.$selectedItem = selectedItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is always cast to ItemClickEvent, so any other type throws
        // ClassCastException.
        ItemClickEvent clickEvent = (ItemClickEvent) obj;
        switch (this.$index) {
            case 0: {
                LinkedHashMap itemsById = this.$itemsById;
                String itemId = clickEvent.itemId;
                ItemInfo itemInfo = (ItemInfo) itemsById.get(itemId);
                if (itemInfo != null) {
                    String type = itemInfo.type;
                    String id = itemInfo.id;
                    // Only ids for which u86.i0 returns false lead to navigation. Otherwise
                    // control falls through to the same toast as a missing entry.
                    if (!u86.i0(id)) {
                        this.$selectedItem.setValue(null);
                        if (type.equals("MOVIE")) {
                            e02 onMovie = this.$onMovie;
                            if (onMovie != null) {
                                onMovie.invoke(id);
                            }
                        } else if (type.equals("SERIES")) {
                            e02 onSeries = this.$onSeries;
                            if (onSeries != null) {
                                onSeries.invoke(id);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Duration 0 is Toast.LENGTH_SHORT. Every path, toast or not, returns the same
                // rw6.a.
                Toast.makeText(this.$context, this.$strings.itemUnavailableMessage, 0).show();
                return Unit.INSTANCE;
            }
            case 1: {
                LinkedHashMap itemsById = this.$itemsById;
                String itemId = clickEvent.itemId;
                ItemInfo itemInfo = (ItemInfo) itemsById.get(itemId);
                if (itemInfo != null) {
                    String type = itemInfo.type;
                    String id = itemInfo.id;
                    if (!u86.i0(id)) {
                        this.$selectedItem.setValue(null);
                        if (type.equals("MOVIE")) {
                            // No null check here, so this branch expects onMovie and onSeries to
                            // be set.
                            this.$onMovie.invoke(id);
                        } else if (type.equals("SERIES")) {
                            this.$onSeries.invoke(id);
                        }
                        return Unit.INSTANCE;
                    }
                }
                Toast.makeText(this.$context, this.$strings.itemUnavailableMessage, 0).show();
                return Unit.INSTANCE;
            }
            default: {
                LinkedHashMap itemsById = this.$itemsById;
                String itemId = clickEvent.itemId;
                ItemInfo itemInfo = (ItemInfo) itemsById.get(itemId);
                if (itemInfo != null) {
                    String type = itemInfo.type;
                    String id = itemInfo.id;
                    if (!u86.i0(id)) {
                        this.$selectedItem.setValue(null);
                        if (type.equals("MOVIE")) {
                            this.$onMovie.invoke(id);
                        } else if (type.equals("SERIES")) {
                            this.$onSeries.invoke(id);
                        }
                        return Unit.INSTANCE;
                    }
                }
                Toast.makeText(this.$context, this.$strings.itemUnavailableMessage, 0).show();
                return Unit.INSTANCE;
            }
        }
    }
}
