/*
 * Thin holder (MainActivity's inlined ComponentActivity.setContent): the layout params the
 * library gives a new ComposeView, wrap_content both ways.
 */
package unnamed;

import android.view.ViewGroup;

public final class ContentLayout {
    private ContentLayout() {
    }

    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
