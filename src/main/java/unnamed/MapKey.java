/*
 * Key type wrapped by ValueHolder (written from that one user). ValueHolder uses only equals and
 * hashCode of the key, so it declares no members of its own.
 */
package unnamed;

public interface MapKey {
}
