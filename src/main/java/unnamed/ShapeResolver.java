/*
 * Resolves three vector states to one: resolve feeds the index from selectIndex into selectFrom,
 * so implementers must supply both; build and isReady are separate operations.
 */
package unnamed;
import androidx.compose.animation.core.AnimationVector;

public interface ShapeResolver {
   default AnimationVector resolve(AnimationVector first, AnimationVector second, AnimationVector third) {
      return this.selectFrom(this.selectIndex(first, second, third), first, second, third);
   }

   AnimationVector build(long value, AnimationVector first, AnimationVector second, AnimationVector third);

   boolean isReady();

   long selectIndex(AnimationVector first, AnimationVector second, AnimationVector third);

   AnimationVector selectFrom(long index, AnimationVector first, AnimationVector second, AnimationVector third);
}
