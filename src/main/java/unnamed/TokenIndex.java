/*
 * Pairs a required ConnectionResult token with an int slot; a null token fails at construction.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class TokenIndex {
  public final ConnectionResult token;
  public final int slot;

  public TokenIndex(ConnectionResult token, int slot) {
    Preconditions.checkNotNull(token);
    this.token = token;
    this.slot = slot;
  }
}
