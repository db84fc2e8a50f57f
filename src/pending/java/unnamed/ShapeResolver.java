/*
 * Resolves three vector states to one: resolve feeds the index from selectIndex into selectFrom,
 * so implementers must supply both; build and isReady are separate operations.
 */
package unnamed;

public interface ShapeResolver {
   default VectorState resolve(VectorState first, VectorState second, VectorState third) {
      return this.selectFrom(this.selectIndex(first, second, third), first, second, third);
   }

   VectorState build(long value, VectorState first, VectorState second, VectorState third);

   boolean isReady();

   long selectIndex(VectorState first, VectorState second, VectorState third);

   VectorState selectFrom(long index, VectorState first, VectorState second, VectorState third);
}
