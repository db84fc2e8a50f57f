/*
 * Written from its callers (PlayerScreen's invoke casts its first argument to it and uses nothing of it; the
 * overlay places its children through Theme.scope): the scope PlayerUiKt.PlayerScreen hands the overlay.
 */
package unnamed;

public final class ListScope {
    public static final ListScope INSTANCE = new ListScope();

    private ListScope() {
    }
}
