/*
 * Renders an episode header column with four text lines. The first is heading G9 in the given
 * colour with font weight w. The second joins label H9 and the title. The third joins I9 and the
 * formatted episode number. The fourth is the subtitle, with spacers between groups. Three
 * MutableState2 holders are read during composition, so changing them affects the next composition
 * of these lines. The node setup before the texts follows a fixed order: measure policy, locals,
 * key hash, modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import java.util.Arrays;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EpisodeHeaderContent implements SuspendFunction3 {
    public final StringResources episode;
    public final long color;
    public final MutableState titleState;
    public final MutableState episodeIndex;
    public final MutableState subtitleState;

    public EpisodeHeaderContent(StringResources episode, long color, MutableState titleState, MutableState episodeIndex, MutableState subtitleState) {
        this.episode = episode;
        this.color = color;
        this.titleState = titleState;
        this.episodeIndex = episodeIndex;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        columnScope.getClass();
        // When composer.V returns false for bit 0 and the mask-17 test on changed, only
        // composer.Y() runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier padded = PaddingModifiers.O(ColumnSize.FILL, 18.0F);
            MeasurePolicy measurePolicy = RememberedState.a(qs.c, Theme.F, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = FlowAwaiter.I(composer, padded);
            ComposeDefaults.d.getClass();
            Function0 composeNodeFactory = ComposeNodeKeys.b;
            composer.startReusableNode();
            // When composer.S is true, a node is made with composeNodeFactory through composer.k.
            // Otherwise composer.r0() is called instead.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            MathUtil.M(ComposeNodeKeys.f, composer, measurePolicy);
            MathUtil.M(ComposeNodeKeys.e, composer, locals);
            Function2 composeNodeUpdater = ComposeNodeKeys.g;
            // ErrorFactory.t is called only when composer.S is true or composer.Q() differs from
            // the current keyHash.
            if (composer.getInserting() || !Intrinsics.g(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ErrorFactory.t(keyHash, composer, keyHash, composeNodeUpdater);
            }
            MathUtil.M(ComposeNodeKeys.d, composer, modifier);
            String heading = this.episode.G9;
            TextStyle headingStyle = TypographyHolder.i((Typography) composer.consume(LocalTypography.a));
            FontWeight fontWeight = FontWeightValue.w;
            BasicText.b(heading, null, this.color, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 196608, 0, 65498);
            Spacer.e(composer, SizeModifierFactory.g(ColumnSize.FILL, 6.0F));
            String subtitleLabel = this.episode.H9;
            String textValue = (String) this.titleState.getValue();
            // When StringsKt.i0 returns true for the title, "..." is used instead. For example,
            // label "Title" with title "X" yields "Title X".
            if (StringsKt.isBlank(textValue)) {
                textValue = "...";
            }
            StringBuilder sb = new StringBuilder();
            sb.append(subtitleLabel);
            sb.append(" ");
            sb.append((Object) textValue);
            BasicText.b(sb.toString(), null, Color2.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.l((Typography) composer.consume(LocalTypography.a)), composer, 384, 0, 65530);
            // A negative episodeIndex yields "...". An index of 0 or more is formatted into J9
            // with String.format. I9, a space and that part then go to ErrorFactory.o.
            String episodeLine = ErrorFactory.o(this.episode.I9, " ", ((Number) this.episodeIndex.getValue()).intValue() >= 0 ? String.format(this.episode.J9, Arrays.copyOf(new Object[]{Integer.valueOf(((Number) this.episodeIndex.getValue()).intValue())}, 1)) : "...");
            BasicText.b(episodeLine, null, Color2.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.l((Typography) composer.consume(LocalTypography.a)), composer, 384, 0, 65530);
            Spacer.e(composer, SizeModifierFactory.g(ColumnSize.FILL, 6.0F));
            // The subtitle state value is shown as is, in colour e, without the "..." fallback
            // used for the title.
            String subtitle = (String) this.subtitleState.getValue();
            TextStyle subtitleStyle = TypographyHolder.l((Typography) composer.consume(LocalTypography.a));
            BasicText.b(subtitle, null, Color2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 65530);
            // q(true) closes the section opened by the i0 call before the node was set up.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
