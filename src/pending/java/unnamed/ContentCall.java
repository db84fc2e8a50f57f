/*
 * Holds the arguments for one TextBlocks.box call and replays them when a composer invokes it,
 * adjusting only the changed flags.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentCall implements BinaryCallback {
   public final String text;
   public final ModifierChain modifier;
   public final TextAppearance style;
   public final byte variant;
   public final boolean enabled;
   public final int count;
   public final boolean checked;
   public final int changedFlags;

   public ContentCall(String text, ModifierChain modifier, TextAppearance style, int variant, boolean enabled, int count, int checked, int changedFlags) {
      this.text = text;
      this.modifier = modifier;
      this.style = style;
      // Only the low 8 bits are kept, so 300 becomes 44 and 200 reads back as -56.
      this.variant = (byte)variant;
      this.enabled = enabled;
      this.count = count;
      boolean isChecked;
      // Any nonzero int counts as checked; invoke turns it back into 1 or 0.
      if (checked != 0) {
         isChecked = true;
      } else {
         isChecked = false;
      }

      this.checked = isChecked;
      this.changedFlags = changedFlags;
   }

   public final Object invoke(Object composer, Object changed) {
      Composer uiComposer = (Composer)composer;
      ((Integer)changed).getClass();
      // The changed argument must be a non-null Integer, but its value is unused; the stored flags
      // with bit 0 set go through ResourceKeys.updateChangedFlags instead.
      int flags = ResourceKeys.updateChangedFlags(this.changedFlags | 1);
      int checkedArg;
      if (this.checked) {
         checkedArg = 1;
      } else {
         checkedArg = 0;
      }

      TextBlocks.box(this.text, this.modifier, this.style, this.variant, this.enabled, this.count, checkedArg, uiComposer, flags);
      return Unit.INSTANCE;
   }
}
