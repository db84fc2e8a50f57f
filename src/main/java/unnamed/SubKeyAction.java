/*
 * Written from TurkishKeyboardContent's calls: the selection callback of the option row (ComposeUtils.optionRow)
 * in the toggle panel (index 1, tag 1) and the option-row layout (other index, tag 2), which nothing constructs.
 * The first commit does not show what a selection sends, so it holds only what it is built with.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SubKeyAction implements ValueCallback {
    public final OnKeyCallback onKey;
    public final MutableState shifted;
    public final byte tag;

    public SubKeyAction(OnKeyCallback onKey, MutableState shifted, byte tag) {
        this.onKey = onKey;
        this.shifted = shifted;
        this.tag = tag;
    }
}
