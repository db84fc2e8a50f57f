/*
 * At class load, builds an int table as long as the array de4.C(3) returns, setting only entry 0
 * to 1.
 */
package unnamed;

public abstract class OrdinalSwitchMap {
   public static final int[] ordinals;

   static {
      int[] mapping = new int[de4.C(3).length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
         // a constant missing at runtime keeps its default mapping
      }
      ordinals = mapping;
   }
}
