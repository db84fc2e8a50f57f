/*
 * Contract for deciding whether two items are equal, with a listener for item changes.
 */
package unnamed;

public interface ItemComparator2 {
  void setListener(ItemChangeListener listener);

  boolean areItemsEqual(Object item1, Object item2);
}
