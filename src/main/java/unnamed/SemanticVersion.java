/*
 * Version value passed to VersionBase, with a shared DEFAULT built from 1, 0 and 2.
 */
package unnamed;

public final class SemanticVersion extends VersionBase {
  public static final SemanticVersion DEFAULT = new SemanticVersion(1, 0, 2);

  public SemanticVersion(int i, int i2, int i3) {
    super(i, i2, i3);
  }
}
