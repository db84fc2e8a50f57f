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

public final class EpisodeHeaderContent implements SuspendFunction3 {
    public final StringResources episode;
    public final long color;
    public final MutableState2 titleState;
    public final MutableState2 episodeIndex;
    public final MutableState2 subtitleState;

    public EpisodeHeaderContent(StringResources episode, long color, MutableState2 titleState, MutableState2 episodeIndex, MutableState2 subtitleState) {
        this.episode = episode;
        this.color = color;
        this.titleState = titleState;
        this.episodeIndex = episodeIndex;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        columnScope.getClass();
        // When composer.V returns false for bit 0 and the mask-17 test on changed, only
        // composer.Y() runs.
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            cx3 padded = PaddingModifiers.O(ColumnSize.FILL, 18.0F);
            hj0 measurePolicy = RememberedState.a(qs.c, Theme.F, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            nk4 locals = composer.l();
            cx3 modifier = FlowAwaiter.I(composer, padded);
            ComposeDefaults.d.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.b;
            composer.i0();
            // When composer.S is true, a node is made with composeNodeFactory through composer.k.
            // Otherwise composer.r0() is called instead.
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.r0();
            }
            MathUtil.M(ComposeNodeKeys.f, composer, measurePolicy);
            MathUtil.M(ComposeNodeKeys.e, composer, locals);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.g;
            // ErrorFactory.t is called only when composer.S is true or composer.Q() differs from
            // the current keyHash.
            if (composer.S || !Intrinsics.g(composer.Q(), Integer.valueOf(keyHash))) {
                ErrorFactory.t(keyHash, composer, keyHash, composeNodeUpdater);
            }
            MathUtil.M(ComposeNodeKeys.d, composer, modifier);
            String heading = this.episode.G9;
            TextStyle headingStyle = ((TypographyHolder) composer.j(LocalTypography.a)).i;
            FontWeightValue fontWeight = FontWeightValue.w;
            BasicText.b(heading, null, this.color, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 196608, 0, 65498);
            Spacer.e(composer, SizeModifierFactory.g(ColumnSize.FILL, 6.0F));
            String subtitleLabel = this.episode.H9;
            String textValue = (String) this.titleState.getValue();
            // When StringsKt.i0 returns true for the title, "..." is used instead. For example,
            // label "Title" with title "X" yields "Title X".
            if (StringsKt.i0(textValue)) {
                textValue = "...";
            }
            StringBuilder sb = new StringBuilder();
            sb.append(subtitleLabel);
            sb.append(" ");
            sb.append((Object) textValue);
            BasicText.b(sb.toString(), null, Color2.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.j(LocalTypography.a)).l, composer, 384, 0, 65530);
            // A negative episodeIndex yields "...". An index of 0 or more is formatted into J9
            // with String.format. I9, a space and that part then go to ErrorFactory.o.
            String episodeLine = ErrorFactory.o(this.episode.I9, " ", ((Number) this.episodeIndex.getValue()).intValue() >= 0 ? String.format(this.episode.J9, Arrays.copyOf(new Object[]{Integer.valueOf(((Number) this.episodeIndex.getValue()).intValue())}, 1)) : "...");
            BasicText.b(episodeLine, null, Color2.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.j(LocalTypography.a)).l, composer, 384, 0, 65530);
            Spacer.e(composer, SizeModifierFactory.g(ColumnSize.FILL, 6.0F));
            // The subtitle state value is shown as is, in colour e, without the "..." fallback
            // used for the title.
            String subtitle = (String) this.subtitleState.getValue();
            TextStyle subtitleStyle = ((TypographyHolder) composer.j(LocalTypography.a)).l;
            BasicText.b(subtitle, null, Color2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 65530);
            // q(true) closes the section opened by the i0 call before the node was set up.
            composer.q(true);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
