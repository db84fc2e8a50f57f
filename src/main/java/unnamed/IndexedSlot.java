/*
 * Slot whose index goes to SlotBase and which records its owning SlotOwner.
 */
package unnamed;

public final class IndexedSlot extends SlotBase {
   public final SlotOwner owner;

   public IndexedSlot(int index, SlotOwner owner) {
      super(index);
      this.owner = owner;
   }
}
