/* Written from its caller (MainActivity): the marker type of the activity's entry point into its component. */
package unnamed;

public interface EntryPoint {
}
