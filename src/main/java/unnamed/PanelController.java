/*
 * Written from its callers (ContentScreen kind 2, the panel screen: the owner its four callbacks act on, through
 * PanelActivityAction 1, PanelAction 2 and 3 and PanelStateAction 2). No file of the first commit builds the panel
 * or shows this owner's class (the type name is the decompile's), so nothing implements it yet; the members are
 * the four calls the panel makes, named after them (GUESS).
 */
package unnamed;

import android.app.Activity;
import androidx.compose.runtime.State;

public interface PanelController {
    /** PanelActivityAction 1: an entry of the panel chosen, with the activity that shows the panel. */
    void onEntry(Activity activity, Object entry);

    /** PanelAction 2: the panel's first action. */
    void onFirstAction(Object value);

    /** PanelAction 3: the panel's second action. */
    void onSecondAction(Object value);

    /** PanelStateAction 2: the panel's state action, with the panel's state slot. */
    void onState(State state);
}
