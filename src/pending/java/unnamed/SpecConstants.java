/*
 * Creates four nl0 constants at class load, each built from a fixed int, false, and one of r.I,
 * r.J, r.K or r.L in that order.
 */
package unnamed;

public abstract class SpecConstants {
   public static final nl0 PRIMARY_SPEC;
   public static final nl0 QUATERNARY_SPEC;
   public static final nl0 SECONDARY_SPEC;
   public static final nl0 TERTIARY_SPEC;

   static {
      r content = r.I;
      PRIMARY_SPEC = new nl0(1519764251, false, content);
      content = r.J;
      SECONDARY_SPEC = new nl0(836907051, false, content);
      content = r.K;
      TERTIARY_SPEC = new nl0(-297736342, false, content);
      content = r.L;
      QUATERNARY_SPEC = new nl0(1545895435, false, content);
   }
}
