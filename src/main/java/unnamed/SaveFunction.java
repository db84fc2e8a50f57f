/*
 * Written from its caller (ChannelScreens.defaultHandlers, tag 4, paired with SwitchFunction 5, which turns a
 * saved list back into four entries with blanks as null): saves the cells' stream URLs as a list of strings, an
 * empty cell as "".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SaveFunction implements Function2 {
    public final byte tag;

    public SaveFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        ArrayList<String> saved = new ArrayList<>();
        for (Object url : (List<?>) value) {
            saved.add(url == null ? "" : (String) url);
        }
        return saved;
    }
}
