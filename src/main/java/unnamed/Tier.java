/*
 * Value pair of a badge label and a color held as a long.
 */
package unnamed;

public final class Tier {
  public final String badge;
  public final long color;

  @Override
  public final boolean equals(Object obj) {
    // Colors are compared through ColorEquality.same, while the hash uses the raw long value.
    return this == obj || ((obj instanceof Tier) && this.badge.equals(((Tier) obj).badge) && ColorEquality.same(this.color, ((Tier) obj).color));
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.color) + (this.badge.hashCode() * 31);
  }

  @Override
  public final String toString() {
    // Prints the color as hex instead of the raw long.
    String colorToHex = Color2.toHex(this.color);
    return Objects2.concat("Tier(badge=", this.badge, ", color=", colorToHex, ")");
  }

  public Tier(String str, long j) {
    this.badge = str;
    this.color = j;
  }
}
