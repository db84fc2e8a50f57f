/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the empty
 * Modifier (Modifier.Companion).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierRoot {
    private ModifierRoot() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
