/*
 * The listener type ItemComparator2.setListener takes. Its only user passes it on and calls no
 * member of it, so it declares none.
 */
package unnamed;

public interface ItemChangeListener {
}
