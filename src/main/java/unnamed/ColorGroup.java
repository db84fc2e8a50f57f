/*
 * Written from its caller (AvatarRenderer.drawImageAvatar: `new ColorGroup(placeholder, error, fallback, (byte) 4)`):
 * the image's placeholder, error and fallback painters, here each a ColorState.
 */
package unnamed;

public final class ColorGroup {
    public final ColorState placeholder;
    public final ColorState error;
    public final ColorState fallback;
    public final byte kind;

    public ColorGroup(ColorState placeholder, ColorState error, ColorState fallback, byte kind) {
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.kind = kind;
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) (ComposableKt.card)
     * under the name LambdaBlock (the first commit, kind 2's channel overlay) calls it by.
     */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposableKt.card(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
    }
}
