/*
 * Written from its caller (SwitchFunction kind 7, which pairs an item's Kotlin class with its key): an item that
 * has a key. No file constructs that kind; only the member called is here.
 */
package unnamed;

public interface KeyedItem {
    Object getKey();
}
