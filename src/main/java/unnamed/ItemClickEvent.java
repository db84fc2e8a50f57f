/*
 * Written from its caller (ItemSelectionHandler, the click callback of a list of movies and series): the
 * event an item click hands to that callback. itemId is the clicked item's key in the screen's item map.
 */
package unnamed;

public final class ItemClickEvent {
    public final String itemId;

    public ItemClickEvent(String itemId) {
        this.itemId = itemId;
    }
}
