/*
 * Written from the first commit's on-screen keyboard (TurkishKeyboardContent, index 0, which waits in pending) for
 * the Remote page (RemoteDevicePage, JOBS.md job 39 "text keyboard"): its four rows of character keys
 * ("1234567890", "qwertyuıopğü", "asdfghjklşi,", "zxcvbnmöç.") and its bottom row of shift, space, delete and
 * enter, laid out plainly as rows of buttons. The key actions (KeyClickAction, KeyAction, ShiftToggleAction) are not
 * in the decompile; here each hands on to the page's onCommand (RemoteControlManager.send, /api/remote/send) with
 * the commands the receiving device's RemoteCommandHandler reads: a character key sends "text" with its label (upper
 * case while shift is on, Locale.ROOT as the first commit does), space sends "text" " ", delete "del" (one press),
 * enter "enter". Shift toggles the remembered flag and, like a phone keyboard, drops after one typed character.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Unit;

public final class RemoteKeyboard {
    /** The character rows of TurkishKeyboardContent, one key per character. */
    static final String[] ROWS = {"1234567890", "qwertyu\u0131op\u011f\u00fc", "asdfghjkl\u015fi,", "zxcvbnm\u00f6\u00e7."};

    private RemoteKeyboard() {
    }

    /** The keyboard's shift flag, remembered once as false (TurkishKeyboardContent's shiftState). */
    static MutableState rememberShift(Composer composer) {
        return (MutableState) ComposeRemember.remember(composer, () -> i43.D(Boolean.FALSE));
    }

    /** Adds the keyboard's rows to the page's list; the keys are enabled once a target device is chosen. */
    static void rows(LazyListScope list, SuspendFunction2 onCommand, boolean ready, MutableState shift) {
        boolean upperCase = (Boolean) shift.getValue();
        for (int r = 0; r < ROWS.length; r++) {
            String row = ROWS[r];
            ScreenRows.item(list, "keyboard:" + r, c -> {
                RemoteDevicePage.buttonRow(rowScope -> {
                    LazyListScope keys = (LazyListScope) rowScope;
                    for (int i = 0; i < row.length(); i++) {
                        String label = String.valueOf(row.charAt(i));
                        if (upperCase) {
                            label = label.toUpperCase(Locale.ROOT);
                        }
                        String typed = label;
                        RemoteDevicePage.rowButton(keys, label, ready, () -> {
                            onCommand.invoke("text", typed);
                            shift.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, (Composer) c);
                return Unit.INSTANCE;
            });
        }
        ScreenRows.item(list, "keyboard:bottom", c -> {
            RemoteDevicePage.buttonRow(rowScope -> {
                LazyListScope keys = (LazyListScope) rowScope;
                RemoteDevicePage.rowButton(keys, upperCase ? "SHIFT" : "Shift", ready, () -> {
                    shift.setValue(!(Boolean) shift.getValue());
                    return Unit.INSTANCE;
                });
                RemoteDevicePage.rowButton(keys, "Space", ready, () -> {
                    onCommand.invoke("text", " ");
                    return Unit.INSTANCE;
                });
                RemoteDevicePage.rowButton(keys, "Delete", ready, () -> {
                    onCommand.invoke("del", null);
                    return Unit.INSTANCE;
                });
                RemoteDevicePage.rowButton(keys, "Enter", ready, () -> {
                    onCommand.invoke("enter", null);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, (Composer) c);
            return Unit.INSTANCE;
        });
    }
}
