/*
 * Written from its callers (SourceSettingsContent reads `Color2Factory.HOLDER` into a local it does not use, R8's
 * leftover of ButtonDefaults' receiver): the holder of Color2Factory's button colours.
 */
package unnamed;

public final class ColorFactory2Holder {
}
