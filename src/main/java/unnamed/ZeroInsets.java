/*
 * Insets whose four sides are all fixed at zero. Each side converts 0 through DensityScope.t0.
 * equals, hashCode and toString are written as if four stored sides existed, all zero.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ZeroInsets implements WindowInsets {

   @Override
   public final int getTop(Density densityScope) {
      return ua1.roundToPx(densityScope, 0.0f);
   }

   @Override
   public final int getLeft(Density densityScope, LayoutDirection layoutDirection) {
      return ua1.roundToPx(densityScope, 0.0f);
   }

   @Override
   public final int getBottom(Density densityScope) {
      return ua1.roundToPx(densityScope, 0.0f);
   }

   @Override
   public final int getRight(Density densityScope, LayoutDirection layoutDirection) {
      return ua1.roundToPx(densityScope, 0.0f);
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
      return Float.hashCode(0.0f) + Objects2.accumulateHash(0.0f, Objects2.accumulateHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      return "Insets(left=" + ua1.c(0.0f) + ", top=" + ua1.c(0.0f) + ", right=" + ua1.c(0.0f) + ", bottom=" + ua1.c(0.0f) + ")";
   }
}
