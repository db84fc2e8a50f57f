/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the icon of the movie card's action button on its poster (kind 10), material's Close as a plain stand-in (no
 * caller names the icon; the action is the row's own, e.g. removing the entry).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class IconContentLambda implements Function2<Object, Object, Object> {
    public final StringResources resources;
    public final byte kind;

    public IconContentLambda(StringResources resources, byte kind) {
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        NavigationUi.icon(CloseKt.getClose(Icons.Filled.INSTANCE), null, composer);
        return Unit.INSTANCE;
    }
}
