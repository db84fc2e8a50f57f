/*
 * Written from its callers (SourceSettingsContent, SettingsPageContent, ThemeSettingsScreen, ...: the inlined
 * Layout bodies declare ComposeNodeKeys' node updaters under this name): one of ComposeUiNode's setters (measure
 * policy, composition locals, composite key hash, modifier), a Function2 handing on to the library's setter.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposeNodeUpdater<T> extends Function2<ComposeUiNode, T, Unit> {
    static <T> ComposeNodeUpdater<T> of(Function2<ComposeUiNode, T, Unit> setter) {
        return setter::invoke;
    }
}
