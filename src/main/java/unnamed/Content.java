/*
 * The content a ContentHolder hands out through getContent (written from that one user). No caller
 * uses any member of it, so it declares none.
 */
package unnamed;

public interface Content {
}
