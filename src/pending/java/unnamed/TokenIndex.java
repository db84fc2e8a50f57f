/*
 * Pairs a required ResultInfo token with an int slot; a null token fails at construction.
 */
package unnamed;

public final class TokenIndex {
  public final ResultInfo token;
  public final int slot;

  public TokenIndex(ResultInfo token, int slot) {
    Checks.checkNotNull(token);
    this.token = token;
    this.slot = slot;
  }
}
