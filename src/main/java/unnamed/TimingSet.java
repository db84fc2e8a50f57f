/*
 * Immutable bundle of ten long durations with field-by-field equality and hashing; pickDuration
 * reads four of them using two flags. equals compares every pair through ColorEquality.equal and
 * hashCode mixes all ten, so instances can serve as map keys.
 */
package unnamed;

public final class TimingSet {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;
   public final long fifth;
   public final long sixth;
   public final long seventh;
   public final long eighth;
   public final long ninth;
   public final long tenth;

   public TimingSet(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth, long ninth, long tenth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
   }

   /**
    * The first flag chooses the second/fourth pair over the seventh/ninth pair, and the second
    * flag picks within it: (true, true) gives second, (true, false) fourth, (false, true) seventh
    * and (false, false) ninth; the other six fields are never read here.
    */
   public final long pickDuration(boolean firstFlag, boolean secondFlag) {
      return firstFlag ? (secondFlag ? this.second : this.fourth) : (secondFlag ? this.seventh : this.ninth);
   }

   public final boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || !(object instanceof TimingSet)) return false;
      TimingSet other = (TimingSet)object;
      int count = Color2.count;
      return ColorEquality.equal(this.first, other.first) && ColorEquality.equal(this.second, other.second) && ColorEquality.equal(this.third, other.third) && ColorEquality.equal(this.fourth, other.fourth) && ColorEquality.equal(this.fifth, other.fifth) && ColorEquality.equal(this.sixth, other.sixth) && ColorEquality.equal(this.seventh, other.seventh) && ColorEquality.equal(this.eighth, other.eighth) && ColorEquality.equal(this.ninth, other.ninth) && ColorEquality.equal(this.tenth, other.tenth);
   }

   public final int hashCode() {
      int count = Color2.count;
      // Starts from the first field's hash times 31, chains second through ninth through
      // Objects2.combine with 31, and adds the tenth field's hash outside that chain.
      return Long.hashCode(this.tenth) + Objects2.combine(Objects2.combine(Objects2.combine(Objects2.combine(Objects2.combine(Objects2.combine(Objects2.combine(Objects2.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth), 31, this.sixth), 31, this.seventh), 31, this.eighth), 31, this.ninth);
   }
}
