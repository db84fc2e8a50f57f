/*
 * Thin holder under the obfuscated name Color2Holder: the same ColorScheme getters as ColorValue2 (static getters
 * taking the ColorScheme, each returning the raw long of the Color), inherited from it.
 */
package unnamed;

public final class Color2Holder extends ColorValue2 {
    private Color2Holder() {
    }
}
