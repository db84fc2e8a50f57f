/*
 * Written from its callers (SourceSettingsContent, SettingsPageContent, ThemeSettingsScreen, ChannelScreens, ...:
 * the inlined Layout bodies declare ComposeNodeKeys' node constructor under this name and hand it to
 * composer.createNode; LIBRARY-MAP: Function0<ComposeUiNode>): the layout-node factory, handed on to
 * ComposeUiNode.Companion's real Constructor.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class ComposeApplier implements NodeConstructor {
    private final Function0<ComposeUiNode> constructor;

    public ComposeApplier(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }

    static ComposeApplier of(Function0<ComposeUiNode> constructor) {
        return new ComposeApplier(constructor);
    }

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}
