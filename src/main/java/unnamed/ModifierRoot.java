/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the empty
 * Modifier (Modifier.Companion).
 * Thin holder under the obfuscated name ModifierRoot (WatchHistoryItemContent): INSTANCE is the empty Modifier
 * (Modifier.Companion).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierRoot {
    private ModifierRoot() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
