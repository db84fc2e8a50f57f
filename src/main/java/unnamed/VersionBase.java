/*
 * Base of version values, written from its one user: SemanticVersion passes its three numbers
 * (DEFAULT is 1, 0, 2) to this constructor, which keeps them in order.
 */
package unnamed;

public abstract class VersionBase {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionBase(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
