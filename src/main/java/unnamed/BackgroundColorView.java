/*
 * On each configuration change, reads the parent's background color and stores it in a shared
 * color state, notifying listeners only when the color changed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
  public final BackgroundState backgroundState;
  public final ViewGroup parent;

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    int color;
    Drawable background = this.parent.getBackground();
    if (background instanceof ColorDrawable) {
      color = ((ColorDrawable) background).getColor();
    } else {
      // Any background that is not a ColorDrawable, or no background, counts as color 0.
      color = 0;
    }
    BackgroundState state = this.backgroundState;
    ArrayList arrayList = state.listeners;
    if (state.color != color) {
      state.color = color;
      // Walks listeners last to first, so a listener that removes itself at its own index does not
      // shift the ones still to be called.
      for (int i = arrayList.size() - 1; i >= 0; i--) {
        ((ColorListener) arrayList.get(i)).onColorChanged(color);
      }
    }
  }

  public BackgroundColorView(BackgroundState state, Context context, ViewGroup viewGroup) {
    super(context);
    this.backgroundState = state;
    this.parent = viewGroup;
  }
}
