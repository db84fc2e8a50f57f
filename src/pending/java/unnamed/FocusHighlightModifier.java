/*
 * Builds a modifier that enlarges an element while it is focused and draws a highlight through
 * FocusHighlightDrawer. A remembered boolean state is created once and stored in the composer
 * slots. A focus callback updates that state, and the animated scale follows it. The draw callback
 * is rebuilt only when highlightScale or the theme colour changes, so all three remembered values
 * live inside one group opened by e0 and closed by q(false).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class FocusHighlightModifier implements t02 {
    public final float highlightScale;

    public FocusHighlightModifier(float highlightScale) {
        this.highlightScale = highlightScale;
    }

    @Override
    public final Object b(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        modifier.getClass();
        composer.startReplaceGroup(-1770735813);
        Object focusedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Comparing with the xm0.a sentinel tells a first run from a later one, so the state is
        // created only once.
        if (focusedValue == empty) {
            focusedValue = i43.D(Boolean.FALSE);
            composer.updateRememberedValue(focusedValue);
        }
        MutableState focused = (MutableState) focusedValue;
        // Target scale is 1.06 when focused and 1.0 otherwise; the value is passed to i43.H for
        // both axes, so the element grows evenly.
        i76 scale = xm.b(((Boolean) focused.getValue()).booleanValue() ? 1.06F : 1.0F, n97.D(120, 0, null, 6),
                "tv_focus_highlight_scale", composer, 3120, 20);
        long color = ((xi0) composer.consume(yi0.a)).a;
        float scaleValue = ((Number) scale.getValue()).floatValue();
        Modifier scaled = i43.H(modifier, scaleValue, scaleValue);
        Object focusCallback = composer.rememberedValue();
        if (focusCallback == empty) {
            focusCallback = new StateUpdateLambda(focused, (byte) 25);
            composer.updateRememberedValue(focusCallback);
        }
        Modifier withFocus = r60.C(scaled, (e02) focusCallback);
        float highlightScale = this.highlightScale;
        // Bitwise OR rather than || makes both checks run, so both stored comparison values are
        // refreshed every time.
        boolean invalid = composer.changed(highlightScale) | composer.changed(color);
        Object drawCallback = composer.rememberedValue();
        if (invalid || drawCallback == empty) {
            drawCallback = new FocusHighlightDrawer(highlightScale, color, focused);
            composer.updateRememberedValue(drawCallback);
        }
        Modifier result = bu6.A(withFocus, (e02) drawCallback);
        composer.endReplaceGroup();
        return result;
    }
}
