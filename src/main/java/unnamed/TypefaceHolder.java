/*
 * Written from its caller ScreenContentLambda (kind 16 puts a resolved font span on a Spannable, a copy of ui-text's span styling; no
 * file builds kind 16): holds the typeface cache the font is resolved through.
 */
package unnamed;

public final class TypefaceHolder {
    public final Object source;

    public TypefaceHolder(Object source) {
        this.source = source;
    }
}
