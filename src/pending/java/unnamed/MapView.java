/*
 * Presents an ok4 map as a collection whose kind selects entry behaviour (0) or key behaviour (any
 * other value). Size always comes from the map's s field. Membership goes through the map's get
 * and containsKey. Iteration starts a wk4 walk from the map's root r, using a fresh eight-slot
 * path of un6 objects tagged with the same kind split.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends u2 implements sg2 {
    public final byte kind;
    public final ok4 map;

    public MapView(ok4 map, byte kind) {
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final int c() {
      byte kind = this.kind;
      ok4 map = this.map;
      int size;
      switch (kind) {
         case 0:
            // Both branches read the same counter, so entry and key views always report the same
            // size.
            size = map.s;
            break;
         default:
            size = map.s;
      }

      return size;
   }

   @Override
   public final boolean contains(Object element) {
      byte kind = this.kind;
      ok4 map = this.map;
      switch (kind) {
         case 0:
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)element;
               // A null from get can mean either that the key is absent or that its value is null.
               // The null-value case is therefore confirmed with containsKey below, so an entry
               // such as (k, null) matches only when k is really present.
               Object value = map.get(entry.getKey());
               if (value != null) {
                  return value.equals(entry.getValue());
               }

               if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                  return true;
               }
            }

            return false;
         default:
            return map.containsKey(element);
      }
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      ok4 map = this.map;
      int index = 0;
      tn6[] path;
      wk4 result;
      switch (kind) {
         case 0:
            sn6 root = map.r;
            // The path holds eight un6 objects built with tag 0. The key branch builds the same
            // array with tag 1, and that tag is the only difference between the two iterators.
            path = new tn6[8];

            for (int slot = 0; slot < 8; ++slot) {
               path[slot] = new un6((byte)0);
            }

            result = new wk4(root, path);
            break;
         default:
            sn6 otherRoot = map.r;
            path = new tn6[8];

            for (; index < 8; ++index) {
               path[index] = new un6((byte)1);
            }

            result = new wk4(otherRoot, path);
      }

      return result;
   }
}
