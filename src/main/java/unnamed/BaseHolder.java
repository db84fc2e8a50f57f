/*
 * Base holder contract, written from its one user: ContentHolder extends it and adds getContent().
 * No caller uses any member of its own, so it declares none.
 */
package unnamed;

public interface BaseHolder {
}
