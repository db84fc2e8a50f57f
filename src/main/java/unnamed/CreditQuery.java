/*
 * Value object describing one media credit lookup by type, numeric id, title, optional year,
 * poster URL and a set of normalized names, plus a mutable key.
 */
package unnamed;

import java.util.Set;

public final class CreditQuery {
  public final String displayTitle;
  public final String mediaType;
  public final Set normNames;
  /**
   * Starts empty and is the only field that can change after construction; it takes part in equals
   * and hashCode, so set it before storing the object in a hashed collection.
   */
  public String key = "";
  public final String posterUrl;
  public final int tmdbId;
  public final String year;

  @Override
  public final boolean equals(Object obj) {
    // Year is compared null-aware while the other strings must be non-null; normNames and key must
    // also match.
    return this == obj || ((obj instanceof CreditQuery) && this.mediaType.equals(((CreditQuery) obj).mediaType) && this.tmdbId == ((CreditQuery) obj).tmdbId && this.displayTitle.equals(((CreditQuery) obj).displayTitle) && ObjectChecks.areEqual(this.year, ((CreditQuery) obj).year) && this.posterUrl.equals(((CreditQuery) obj).posterUrl) && this.normNames.equals(((CreditQuery) obj).normNames) && this.key.equals(((CreditQuery) obj).key));
  }

  @Override
  public final int hashCode() {
    // Folds mediaType, tmdbId, displayTitle, year, posterUrl, normNames and key into the hash,
    // multiplying by 31 between steps; a null year contributes 0, matching equals.
    int hash = this.mediaType.hashCode() * 31;
    int titleHash = Hashing.mixString(Objects2.mixInt(this.tmdbId, hash, 31), 31, this.displayTitle);
    String year = this.year;
    int posterHash = Hashing.mixString((titleHash + (year == null ? 0 : year.hashCode())) * 31, 31, this.posterUrl);
    return this.key.hashCode() + ((this.normNames.hashCode() + posterHash) * 31);
  }

  @Override
  public final String toString() {
    String key = this.key;
    StringBuilder stringBuilder = new StringBuilder("CreditQuery(mediaType=");
    stringBuilder.append(this.mediaType);
    stringBuilder.append(", tmdbId=");
    stringBuilder.append(this.tmdbId);
    stringBuilder.append(", displayTitle=");
    Hashing.appendPairs(stringBuilder, this.displayTitle, ", year=", this.year, ", posterUrl=");
    return ErrorFactory.finish(stringBuilder.append(this.posterUrl).append(", normNames=").append(this.normNames).append(", key="), key, ")");
  }

  /**
   * The key is not a constructor argument, so every new instance starts with the empty key.
   */
  public CreditQuery(String str, int i, String str2, String str3, String str4, Set set) {
    this.mediaType = str;
    this.tmdbId = i;
    this.displayTitle = str2;
    this.year = str3;
    this.posterUrl = str4;
    this.normNames = set;
  }
}
