/*
 * Base type of layout keys, written from its one user: IndexedKey extends it and pairs another
 * LayoutKey with an index. Callers use only equals and hashCode, so it declares nothing more.
 */
package unnamed;

public abstract class LayoutKey {
}
