/*
 * The one-method cancel interface that MultiFunction implements (its cancel does nothing), written
 * from that class: no other file uses it, and no library interface could be told from its shape alone.
 */
package unnamed;

public interface fa4 {
    void cancel();
}
