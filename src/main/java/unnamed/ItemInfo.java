/*
 * Written from its caller (ItemSelectionHandler): one entry of the screen's item map, keyed by the clicked
 * item's id. type is "MOVIE" or "SERIES" and picks the movie or series callback; id is handed to that callback.
 */
package unnamed;

public final class ItemInfo {
    public final String type;
    public final String id;

    public ItemInfo(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
