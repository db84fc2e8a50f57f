/*
 * The default service DrawerHost's second constructor accepts and does not use, so it declares no
 * members.
 */
package unnamed;

public interface HostService {
}
