/*
 * Insets whose four sides are all fixed at zero. Each side converts 0 through DensityScope.t0.
 * equals, hashCode and toString are written as if four stored sides existed, all zero.
 */
package unnamed;

public final class ZeroInsets implements x47 {

   @Override
   public final int a(DensityScope densityScope) {
      return densityScope.t0(0.0f);
   }

   @Override
   public final int b(DensityScope densityScope, t63 layoutDirection) {
      return densityScope.t0(0.0f);
   }

   @Override
   public final int c(DensityScope densityScope) {
      return densityScope.t0(0.0f);
   }

   @Override
   public final int d(DensityScope densityScope, t63 layoutDirection) {
      return densityScope.t0(0.0f);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof ZeroInsets) {
         // Every comparison is 0 against 0, so any two ZeroInsets are equal.
         return ua1.b(0.0f, 0.0f) && ua1.b(0.0f, 0.0f) && ua1.b(0.0f, 0.0f) && ua1.b(0.0f, 0.0f);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Always gives the same hash, because all inputs are the constant 0.
      return Float.hashCode(0.0f) + Objects2.d(0.0f, Objects2.d(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      return "Insets(left=" + ua1.c(0.0f) + ", top=" + ua1.c(0.0f) + ", right=" + ua1.c(0.0f) + ", bottom=" + ua1.c(0.0f) + ")";
   }
}
