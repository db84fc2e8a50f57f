/*
 * Value key made from a list, an index and a position; two keys match only when the list contents,
 * the index and positionUs all agree.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CompositeKey {

   public final ImmutableList items;
   public final int index;
   public final long positionUs;

   public CompositeKey(List list, int index, long positionUs) {
      // Equality and hashing go through the ng2 made here, not through the caller's list.
      this.items = ImmutableList.copyOf(list);
      this.index = index;
      this.positionUs = positionUs;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof CompositeKey)) {
         return false;
      }
      CompositeKey compositeKey = (CompositeKey) obj;
      if (this.items.equals(compositeKey.items)) {
         Integer num = this.index;
         Integer num2 = compositeKey.index;
         int ignored = py6.a;
         if (num.equals(num2) && Long.valueOf(this.positionUs).equals(compositeKey.positionUs)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Computes ((items hash * 31 + index) * 31) + x43.p(positionUs); for example, an items hash
      // of 1 and index 2 give 1023 before the position term.
      return x43.p(this.positionUs) + ((this.items.hashCode() * 31 + this.index) * 31);
   }
}
