/*
 * Renders one banner label. A full-width outer box with a vertical two-colour gradient holds an
 * inner box, and inside it the text from strings.bannerText is emitted once as a fill and, when
 * outlined is true, first as a stroke. All styling values are captured in the constructor, so
 * invoke reads only fields plus the current AppSettings font size. The variant byte picks a switch
 * branch, yet both branches run the same steps and differ only in the integer keys passed to
 * composer.e0. invoke returns rw6.a on every path.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements s02 {
    public final byte variant;
    /**
     * When true, invoke emits an extra text call styled with a c96 stroke before the fill call;
     * when false only the fill call is emitted.
     */
    public final boolean outlined;
    public final AppStrings strings;
    /**
     * Raw FontStyle value (1 italic, 0 normal), boxed by lx1.a on every invocation, for both text calls.
     */
    public final int fontWeight;
    public final FontWeight fontFamily;
    public final Shadow shadow;
    /**
     * Colour for the fill call only; the stroke call always uses oi0.b.
     */
    public final long textColor;
    /**
     * Read through getValue() on every invocation, so each pass picks up the AppSettings font size
     * current at that moment.
     */
    public final MutableState settingsState;

    /**
     * Arguments arrive in a different order from the field declarations, with variant passed last.
     */
    public ComposableContentLambda(boolean outlined, AppStrings strings, int fontWeight, FontWeight fontFamily, Shadow shadow, long textColor, MutableState settingsState, byte variant) {
        this.variant = variant;
        this.outlined = outlined;
        this.strings = strings;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.shadow = shadow;
        this.textColor = textColor;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals up front, and both branches read the same set of them.
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier baseModifier = zw3.r;
        State settings = this.settingsState;
        int fontWeight = this.fontWeight;
        AppStrings strings = this.strings;
        boolean outlined = this.outlined;
        switch (variant) {
            case 0:
                {
                    // obj must be an a22 and obj2 an Integer; a null obj2 fails with a
                    // NullPointerException when it is unboxed.
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Work happens only when composer.V returns true. For changed = 2 the second
                    // argument is (2 & 3) != 2, which is false, while changed = 3 gives true.
                    // Otherwise composer.Y is called and nothing is emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fillWidth = rz5.e(baseModifier, 1.0F);
                        // Vertical two-colour gradient behind the label.
                        Color[] gradientColors = new Color[2];
                        long topColor = p97.f(4282010214L);
                        gradientColors[0] = oi0.box(topColor);
                        long bottomColor = p97.f(4280100406L);
                        gradientColors[1] = oi0.box(bottomColor);
                        // The chain starts from rz5.e with 1.0F, adds the gradient brush through
                        // n97.d, then applies fv6.P with 14.0F and 18.0F. Only the outer box uses
                        // this modifier; the inner box gets plain zw3.r.
                        Modifier boxModifier = fv6.P(n97.d(fillWidth, hy5.w(a60.N(gradientColors), 0.0F, 0.0F, 14), null, 6), 14.0F, 18.0F);
                        Alignment alignment = n60.x;
                        MeasurePolicy outerPolicy = e40.c(alignment, false);
                        int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier outerModifier = fi.I(composer, boxModifier);
                        rm0.d.getClass();
                        Function0 nodeFactory = qm0.b;
                        // Node emission order is i0, then k with the factory when composer.S is
                        // true or r0 otherwise, then policy, locals, hash and modifier written
                        // through j53.M. The inner box below repeats exactly this sequence.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = qm0.f;
                        j53.M(setPolicy, composer, outerPolicy);
                        Function2 setLocals = qm0.e;
                        j53.M(setLocals, composer, outerLocals);
                        Function2 setHash = qm0.g;
                        // The hash is written only when composer.S is true or when composer.Q() no
                        // longer matches outerHash, so a pass with an unchanged hash skips the
                        // write.
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), outerHash)) {
                            de4.t(outerHash, composer, outerHash, setHash);
                        }
                        Function2 setModifier = qm0.d;
                        j53.M(setModifier, composer, outerModifier);
                        // A second box with the same alignment nests inside the first, so both
                        // text calls below land in the same container.
                        MeasurePolicy innerPolicy = e40.c(alignment, false);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = fi.I(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        j53.M(setPolicy, composer, innerPolicy);
                        j53.M(setLocals, composer, innerLocals);
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), innerHash)) {
                            de4.t(innerHash, composer, innerHash, setHash);
                        }
                        j53.M(setModifier, composer, innerModifier);
                        FontWeight fontFamily = this.fontFamily;
                        if (outlined) {
                            // Each side of this if opens with its own e0 key, and the single
                            // composer.q(false) after the if follows whichever side ran.
                            composer.startReplaceGroup(-419285276);
                            // Stroke pass drawn beneath the filled text.
                            String text = strings.bannerText;
                            long outlineColor = oi0.b;
                            // The font size is converted by e83.t before being handed to gi6.b.
                            long textSize = e83.t(((AppSettings) settings.getValue()).subtitleSizeSp);
                            TextStyle outlineStyle = bj6.a(0L, 0L, null, 0L, null, c96.a(7.0F, 0.0F, 0, 1, 22), 0, 0L, 16760831);
                            // Text, size, weight, family and ze6(3) match the fill call below so
                            // the two passes line up; changing one call without the other would
                            // offset them. The flag argument here is 384, against 0 in the fill
                            // call.
                            gi6.b(text, null, outlineColor, textSize, lx1.a(fontWeight), fontFamily, 0L, ze6.a(3), 0L, 0, false, 0, 0, outlineStyle, composer, 384, 0,
                                    64962);
                        } else {
                            composer.startReplaceGroup(-445478199);
                        }
                        composer.endReplaceGroup();
                        String text = strings.bannerText;
                        long textSize = e83.t(((AppSettings) settings.getValue()).subtitleSizeSp);
                        // The fill style carries the captured shadow and no c96 stroke, the
                        // reverse of the stroke style.
                        TextStyle fillStyle = bj6.a(0L, 0L, null, 0L, shadow, null, 0, 0L, 16769023);
                        FontStyle weight = lx1.a(fontWeight);
                        TextAlign textAlign = ze6.a(3);
                        gi6.b(text, null, this.textColor, textSize, weight, fontFamily, 0L, textAlign, 0L, 0, false, 0, 0, fillStyle, composer, 0, 0, 64962);
                        // These two q(true) calls match the two i0 calls above. Adding or removing
                        // a nested box means changing both counts.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Y runs when V rejects the pass; rw6.a is still returned.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Same steps as case 0; only the integer keys given to composer.e0 below
                    // differ.
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fillWidth = rz5.e(baseModifier, 1.0F);
                        // Vertical two-colour gradient behind the label.
                        Color[] gradientColors = new Color[2];
                        long topColor = p97.f(4282010214L);
                        gradientColors[0] = oi0.box(topColor);
                        long bottomColor = p97.f(4280100406L);
                        gradientColors[1] = oi0.box(bottomColor);
                        // Same gradient and spacing as case 0, so both variants look identical
                        // apart from the group keys.
                        Modifier boxModifier = fv6.P(n97.d(fillWidth, hy5.w(a60.N(gradientColors), 0.0F, 0.0F, 14), null, 6), 14.0F, 18.0F);
                        Alignment alignment = n60.x;
                        MeasurePolicy outerPolicy = e40.c(alignment, false);
                        int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier outerModifier = fi.I(composer, boxModifier);
                        rm0.d.getClass();
                        Function0 nodeFactory = qm0.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = qm0.f;
                        j53.M(setPolicy, composer, outerPolicy);
                        Function2 setLocals = qm0.e;
                        j53.M(setLocals, composer, outerLocals);
                        Function2 setHash = qm0.g;
                        // As in case 0, the hash is rewritten only on creation or when the stored
                        // value differs.
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), outerHash)) {
                            de4.t(outerHash, composer, outerHash, setHash);
                        }
                        Function2 setModifier = qm0.d;
                        j53.M(setModifier, composer, outerModifier);
                        MeasurePolicy innerPolicy = e40.c(alignment, false);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = fi.I(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        j53.M(setPolicy, composer, innerPolicy);
                        j53.M(setLocals, composer, innerLocals);
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), innerHash)) {
                            de4.t(innerHash, composer, innerHash, setHash);
                        }
                        j53.M(setModifier, composer, innerModifier);
                        FontWeight fontFamily = this.fontFamily;
                        if (outlined) {
                            // Key used when the stroke pass is emitted in this branch; it differs
                            // from the case 0 key.
                            composer.startReplaceGroup(-386005722);
                            // Stroke pass drawn beneath the filled text.
                            String text = strings.bannerText;
                            long outlineColor = oi0.b;
                            long textSize = e83.t(((AppSettings) settings.getValue()).subtitleSizeSp);
                            TextStyle outlineStyle = bj6.a(0L, 0L, null, 0L, null, c96.a(7.0F, 0.0F, 0, 1, 22), 0, 0L, 16760831);
                            gi6.b(text, null, outlineColor, textSize, lx1.a(fontWeight), fontFamily, 0L, ze6.a(3), 0L, 0, false, 0, 0, outlineStyle, composer, 384, 0,
                                    64962);
                        } else {
                            // Key used when no stroke is emitted; the q(false) below follows
                            // either key.
                            composer.startReplaceGroup(-416595189);
                        }
                        composer.endReplaceGroup();
                        String text = strings.bannerText;
                        // The size is read again rather than reused from the stroke pass, so both
                        // reads take the same current AppSettings value within one call.
                        long textSize = e83.t(((AppSettings) settings.getValue()).subtitleSizeSp);
                        TextStyle fillStyle = bj6.a(0L, 0L, null, 0L, shadow, null, 0, 0L, 16769023);
                        FontStyle weight = lx1.a(fontWeight);
                        TextAlign textAlign = ze6.a(3);
                        gi6.b(text, null, this.textColor, textSize, weight, fontFamily, 0L, textAlign, 0L, 0, false, 0, 0, fillStyle, composer, 0, 0, 64962);
                        // Closes the inner then the outer box opened by the two i0 calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Skipped passes emit nothing but still return rw6.a.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
