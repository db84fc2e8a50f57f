/*
 * Immutable list backed by an array in which only the first length slots count; the backing array
 * is exposed directly with offset 0.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableListBase {
  public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
  public final transient Object[] elements;
  /**
   * May be smaller than elements.length; every read and copy uses this value, never the array
   * size.
   */
  public final transient int length;

  @Override
  public final boolean isPartial() {
    return false;
  }

  @Override
  public final int copyInto(int offset, Object[] destination) {
    // Copies length elements into destination starting at offset and returns the next free index,
    // so offset 2 with length 3 returns 5.
    System.arraycopy(this.elements, 0, destination, offset, this.length);
    return offset + this.length;
  }

  @Override
  public final Object get(int index) {
    SettingsSection.checkElementIndex(index, this.length);
    Object element = this.elements[index];
    // A null in a counted slot throws here instead of being returned.
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int size() {
    return this.length;
  }

  @Override
  public final int getOffset() {
    return 0;
  }

  @Override
  public final Object[] getElements() {
    return this.elements;
  }

  @Override
  public final int getInternalLength() {
    return this.length;
  }

  public ImmutableArrayList(int length, Object[] elements) {
    this.elements = elements;
    this.length = length;
  }
}
