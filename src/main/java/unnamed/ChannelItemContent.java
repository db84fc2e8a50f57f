/*
 * Draws one channel tile: an outer column holding a weighted box, with the logo and, for
 * favorites, a star, above the channel name. g reads the three fields and takes the focus flag and
 * the changed bits as arguments. The same node-opening sequence runs twice, first for the column
 * and then for the box, and the two composer.q(true) calls close them in reverse order.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Channel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelItemContent implements u02 {
    public final Channel $channel;
    public final boolean $selected;
    /**
     * Only favoriteLabel is read from it, as the text passed with the star icon.
     */
    public final StringResources $state;

    public ChannelItemContent(Channel channel, boolean selected, StringResources stringResources) {
        this.$channel = channel;
        this.$selected = selected;
        this.$state = stringResources;
    }

    @Override
    public final Object g(Object scopeArg, Object focusedArg, Object composerArg, Object changedArg) {
        boolean focused = (Boolean) focusedArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // With neither bit 16 nor bit 32 in changedArg, the bits come from composer.g(focused): 32
        // when it returns true, 16 otherwise. For example, changedArg 0 with false gives 16.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(focused) ? 32 : 16;
        }
        // 145 masks bits 1, 16 and 128, so the second argument is false only for a masked value of
        // 144. With intValue 16 it is true and the tile is drawn; when V returns false,
        // composer.Y() runs instead.
        if (composer.shouldExecute((intValue & 145) != 144, intValue & 1)) {
            // Outer column holding the logo box and the channel name
            Modifier companion = rz5.c;
            MeasurePolicy columnPolicy = fj0.a(qs.c, n60.F, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = fi.I(composer, companion);
            Function0 constructor = qm0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in the order measure policy, local map, hash, modifier, and the box
            // repeats that order with the same qm0 values.
            Function2 setMeasurePolicy = qm0.f;
            j53.M(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = qm0.e;
            j53.M(setLocalMap, composer, localMap);
            Function2 setHash = qm0.g;
            if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hashCode)) {
                de4.t(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = qm0.d;
            j53.M(setModifier, composer, columnModifier);
            // Weighted box with the logo and the favorite marker
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = e40.c(n60.t, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = fi.I(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            j53.M(setMeasurePolicy, composer, boxPolicy);
            j53.M(setLocalMap, composer, localMap2);
            if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hashCode2)) {
                de4.t(hashCode2, composer, hashCode2, setHash);
            }
            j53.M(setModifier, composer, boxModifier);
            n60 boxScope = n60.J;
            Channel channel = this.$channel;
            String logo = channel.getLogo();
            String name = channel.getName();
            Modifier logoModifier = n97.e(companion, p97.f(4279506461L), mi4.j);
            ImageVector fallbackIcon = mc7.s();
            ItemCardKt.logoImage(logo, name, logoModifier, ar0.b, fallbackIcon, 0.0F, composer, 3456, 32);
            boolean favorite = channel.isFavorite();
            Modifier modifierCompanion = zw3.r;
            if (favorite) {
                // Each branch calls composer.e0 with its own key, and the shared composer.q(false)
                // below follows both.
                composer.startReplaceGroup(1701250371);
                ImageVector starIcon = pj2.P();
                String favoriteLabel = this.$state.favoriteLabel;
                long favoriteColor = TextStyleDefaults.favoriteColor;
                we2.a(starIcon, favoriteLabel, rz5.l(fv6.O(boxScope.b(modifierCompanion, n60.v), 3.0F), 14.0F), favoriteColor,
                        composer, 3072, 0);
            } else {
                composer.startReplaceGroup(1564562009);
            }
            composer.endReplaceGroup();
            composer.endNode();
            String channelName = channel.getName();
            TextStyle textStyle = gv6.n((Typography) composer.consume(hv6.a));
            boolean selected = this.$selected;
            // A tile that is selected or focused gets nx1.w. Only a tile that is neither gets
            // nx1.t, so a focused but unselected tile is still drawn with nx1.w.
            FontWeight fontWeight = !selected && !focused ? nx1.t : nx1.w;
            // Color depends on selection alone, so focus never changes it.
            long textColor = selected ? TextStyleDefaults.selectedColor : oi0.f;
            gi6.b(channelName, fv6.P(rz5.i(rz5.e(modifierCompanion, 1.0F), 34.0F, 0.0F, 2), 6.0F, 4.0F), textColor, 0L, null,
                    fontWeight, 0L, null, 0L, 2, false, 2, 0, textStyle, composer, 48, 3120, 55256);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
