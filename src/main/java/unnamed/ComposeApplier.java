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
 * Written from its callers (ChannelScreens keeps ComposeNodeKeys.constructor under this name and hands it to
 * composer.createNode; LIBRARY-MAP: Function0<ComposeUiNode>): the layout-node factory, handed on to
 * ComposeUiNode.Companion's real Constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeApplier implements Function0 {
    private final Function0 constructor;

    public ComposeApplier(Function0 constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return constructor.invoke();
    }
}
