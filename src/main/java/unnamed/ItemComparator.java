/*
 * Written from its callers (R8 merged several comparators into one class keyed by a byte): kinds 20
 * (MediaUiHelpers' downloaded-video list) and 23 (ScreenComponents.e, the same list for the settings screen)
 * order the found video files newest first by File.lastModified. Kind 3 (ContentSuspendLambda's
 * name order) compares strings ignoring case.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class ItemComparator implements Comparator<Object> {
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 20:
            case 23:
                return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
            case 3:
                // Names in alphabetical order, ignoring case (ContentSuspendLambda kind 5 through SelectorComparator).
                return String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
            default:
                throw new UnsupportedOperationException("ItemComparator kind " + kind + " is not written yet");
        }
    }
}
