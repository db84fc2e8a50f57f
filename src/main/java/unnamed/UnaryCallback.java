/*
 * Written from its callers (SourceSettingsContent: the fields' input and focus callbacks, the extra section's
 * launcher): a one-argument callback, the Function1 that ColorFactory2.textField hands to the text field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface UnaryCallback extends Function1<Object, Unit> {
}
