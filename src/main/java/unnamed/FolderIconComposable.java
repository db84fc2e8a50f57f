/*
 * Composable body that renders an info row for a folder. The title and subtitle come from
 * StringResources, and the row uses a rounded folder vector that is built once and cached in
 * o77.h_2. A click handler is remembered across recompositions and rebuilt only when
 * actionCallback changes. When the composer reports nothing to do, the body is skipped through
 * Y().
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class FolderIconComposable implements t02 {

   public final StringResources scope;
   public final long durationMs;
   public final ActionCallback bounds;
   public final boolean enabled;
   public final MutableState onClick;

   public FolderIconComposable(StringResources stringResources, long durationMs, ActionCallback actionCallback, boolean enabled, MutableState onClick) {
      this.scope = stringResources;
      this.durationMs = durationMs;
      this.bounds = actionCallback;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object b(Object obj, Object obj2, Object obj3) {
      androidx.compose.foundation.lazy.LazyItemScope contentScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
      Composer composer = (Composer) obj2;
      int changed = (Integer) obj3;
      contentScope.getClass();
      // changed = 16 makes the second argument false, while 17 or 0 make it true; V uses bit 0 and
      // this flag to decide whether to emit content.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         StringResources stringResources = this.scope;
         String title = stringResources.folderTitle;
         String subtitle = stringResources.folderSubtitle;
         wf2 icon = o77.h_2;
         if (icon == null) {
            // Build the rounded folder icon once and cache it.
            vf2 builder = new vf2("Rounded.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int ignored = uz6.a;
            l36 fill = new l36(oi0.b);
            // The path is drawn on a 24 by 24 viewport; its points are fixed, so the cached icon
            // never needs rebuilding.
            vp3 path = Objects2.g(10.59f, 4.59f);
            path.Q(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f);
            path.T(4.0f);
            path.R(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.V(2.0f, 18.0f);
            path.R(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.U(16.0f);
            path.R(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.h0(8.0f);
            path.R(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.U(-8.0f);
            path.W(-1.41f, -1.41f);
            path.P();
            vf2.a(builder, (ArrayList) path.s, fill);
            icon = builder.b();
            // Stored in a static field, so every instance after the first reuses this icon.
            o77.h_2 = icon;
         }
         wf2 folderIcon = icon;
         ActionCallback actionCallback = this.bounds;
         // Only actionCallback is checked, so onClick and enabled are captured when the handler is
         // rebuilt; a change to enabled alone reuses the old handler.
         boolean stateChanged = composer.changedInstance(actionCallback);
         Object remembered = composer.rememberedValue();
         if (stateChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new qh3((byte) 1, actionCallback, this.onClick, this.enabled);
            composer.updateRememberedValue(remembered);
         }
         // durationMs goes straight to the row; the two null arguments leave those slots unset.
         ScreenComponents.InfoRow(title, subtitle, folderIcon, this.durationMs, null, null, (c02) remembered, composer, 0, 48);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
