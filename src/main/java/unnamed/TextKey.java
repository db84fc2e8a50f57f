/*
 * Immutable key of five nullable strings with value-based equality, so two keys built from the
 * same texts match in hash-based collections. equals and hashCode both read all five fields, so
 * equal keys always get equal hashes.
 */
package unnamed;

import java.util.Objects;

public final class TextKey {
   public final String first;
   public final String second;
   public final String third;
   public final String fourth;
   public final String fifth;

   public TextKey(String first, String second, String third, String fourth, String fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   public final boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof TextKey)) return false;
      TextKey other = (TextKey)object;
      String otherFirst = other.first;
      int marker = Markers.value;
      // Objects.equals treats two null fields as equal and a null against a non-null as different.
      return Objects.equals(this.first, otherFirst) && Objects.equals(this.second, other.second) && Objects.equals(this.third, other.third) && Objects.equals(this.fourth, other.fourth) && Objects.equals(this.fifth, other.fifth);
   }

   /**
    * Starts from 17 times 31, then for each field in order multiplies by 31 and adds its hash,
    * with null counting as 0; all five null gives 527·31^4 = 486695567, and larger sums wrap
    * silently in int.
    */
   public final int hashCode() {
      String value = this.first;
      int fieldHash = value != null ? value.hashCode() : 0;
      value = this.second;
      int partial;
      if (value != null) {
         partial = value.hashCode();
      } else {
         partial = 0;
      }

      int nextHash;
      int result;
      value = this.third;
      result = (partial + (fieldHash + 527) * 31) * 31;
      if (value != null) {
         nextHash = value.hashCode();
      } else {
         nextHash = 0;
      }

      value = this.fourth;
      partial = (result + nextHash) * 31;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      value = this.fifth;
      result = (partial + fieldHash) * 31;
      if (value != null) {
         nextHash = value.hashCode();
      } else {
         nextHash = 0;
      }

      return result + nextHash;
   }
}
