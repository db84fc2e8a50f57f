/*
 * Written from its callers (SourceSettingsContent, SettingsPageContent, ThemeSettingsScreen, ...: the inlined
 * Layout bodies declare ComposeNodeKeys' node constructor under this name): the ComposeUiNode constructor that
 * composer.createNode takes, a Function0 handing on to the library's ComposeUiNode.Constructor.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface ComposeApplier extends NodeFactory {
    static ComposeApplier of(Function0<ComposeUiNode> constructor) {
        return constructor::invoke;
    }
}
