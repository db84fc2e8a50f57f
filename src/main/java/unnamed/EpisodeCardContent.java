/*
 * Composes one episode card as a row: a 44 by 64 rounded thumbnail, a spacer, and a column with a
 * season/episode label above the episode title. The thumbnail uses the episode's image, or the
 * fallback URL when that image is null or blank. isHighlighted switches both texts to the accent
 * color, and together with the selected flag passed at call time it sets the title's weight. The
 * row and the column are opened in order and closed by the two end(true) calls, so new children
 * must go between them.
 */
package unnamed;

import kotlin.io.CloseableKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocal;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.obdadex.iptvstream.domain.model.Episode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class EpisodeCardContent implements ComposeFunction4 {

    public final Episode episode;

    public final String fallbackImageUrl;

    public final boolean isHighlighted;

    public EpisodeCardContent(Episode episode, String iconUrl, boolean isHighlighted) {
        this.episode = episode;
        this.fallbackImageUrl = iconUrl;
        this.isHighlighted = isHighlighted;
    }

    @Override
    public final Object content(Object obj, Object obj1, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        boolean isSelected = ((Boolean) obj1).booleanValue();
        Composer composer = (Composer) obj2;
        // obj3 is the int of change bits that the composer passes with the call.
        int bitsMask = ((Number) obj3).intValue();

        columnScope.getClass();
        // When neither bit in 0x30 is set, records 32 if the composer reports isSelected changed
        // and 16 otherwise.
        if ((bitsMask & 0x30) == 0) {
            bitsMask |= composer.changed(isSelected) ? 32 : 16;
        }
        // Unless shouldExecute allows it, the group is skipped and nothing below runs. Its second
        // argument is true whenever the bits masked with 0x91 differ from 144.
        boolean shouldRebuild = composer.shouldExecute((bitsMask & 0x91) != 144, bitsMask & 1);

        if (!shouldRebuild) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        Modifier modifier = PaddingModifiers.padding(SizeModifierFactory.FILL_WIDTH, 6.0F);
        Alignment.Vertical alignment = Theme.CENTER_VERTICALLY;

        MeasurePolicy boxSpec = BoxFactory.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap node = composer.getCurrentCompositionLocalMap();

        Modifier composedModifier = ComposedModifier.materialize(composer, modifier);
        ComposeDefaults.COMPANION.getClass();
        Function0 applier = ComposeNodeKeys.CONSTRUCTOR;

        // Creates a node only while inserting and reuses the existing one on recomposition. The
        // same sequence repeats for the inner column.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(applier);
        } else {
            composer.useNode();
        }

        Function2 initTarget = ComposeNodeKeys.SET_MEASURE_POLICY;
        MathUtil.set(initTarget, composer, boxSpec);

        Function2 nodeTarget = ComposeNodeKeys.SET_LOCALS;
        MathUtil.set(nodeTarget, composer, node);

        Function2 hashCodeTarget = ComposeNodeKeys.SET_KEY_HASH;
        // The key hash is written only when inserting or when the remembered value differs, so an
        // unchanged node is not updated again.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ErrorFactory.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, hashCodeTarget);
        }

        Function2 modifierTarget = ComposeNodeKeys.SET_MODIFIER;
        MathUtil.set(modifierTarget, composer, composedModifier);

        String imageUrl = this.episode.getImageUrl();
        // Falls back to fallbackImageUrl when the episode image is null or blank; the fallback
        // itself is not checked.
        if (imageUrl != null && (!StringsKt.isBlank(imageUrl) ? imageUrl : null) != null) {
            // a non-blank episode image is used as is
        } else {
            imageUrl = this.fallbackImageUrl;
        }

        Modifier baseModifier = EmptyModifier.INSTANCE;
        // The thumbnail is 44 wide and 64 high, then clipped to a shape with corner radius 6.
        Modifier episodeModifier = SizeModifierFactory.height(SizeModifierFactory.width(baseModifier, 44.0F), 64.0F);
        episodeModifier = CreationExtrasHelper.clip(episodeModifier, ShapeFactory.rounded(6.0F));

        ImageVector defaultErrorFactory = FlowUtils.placeholder();
        ItemCardKt.logoImage(
            imageUrl,
            null,
            episodeModifier,
            androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
            defaultErrorFactory,
            0.0F,
            composer,
            3120,
            32
        );

        Spacer.emit(composer, SizeModifierFactory.width(baseModifier, 8.0F));

        MeasurePolicy columnPolicy = RememberedState.columnMeasurePolicy(Arrangements.TOP, Theme.START, composer, 0);
        compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        node = composer.getCurrentCompositionLocalMap();

        Modifier anotherComposed = ComposedModifier.materialize(composer, baseModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(applier);
        } else {
            composer.useNode();
        }

        MathUtil.set(initTarget, composer, columnPolicy);
        MathUtil.set(nodeTarget, composer, node);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ErrorFactory.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, hashCodeTarget);
        }

        MathUtil.set(modifierTarget, composer, anotherComposed);

        // Builds the label from the season and episode numbers, using "S" and " · E" as the text
        // pieces.
        String formattedLabel = Objects2.join(this.episode.getSeasonNumber(), this.episode.getEpisodeNumber(), "S", " \u00b7 E");

        CompositionLocal localTypography = LocalTypography.LOCAL;
        Typography typographyHolder = (Typography) composer.consume(localTypography);

        FontWeight fontWeight = FontWeightValue.EMPHASIZED;
        // The label always uses the emphasized weight. It takes the accent color when highlighted
        // and the secondary color otherwise.
        BasicText.text(formattedLabel, null, this.isHighlighted ? HighlightColors.ACCENT : Color2.SECONDARY, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.labelMedium(typographyHolder), composer, 196608, 0, 65498);

        Spacer.emit(composer, SizeModifierFactory.height(baseModifier, 2.0F));

        String episodeTitle = this.episode.getTitle();
        typographyHolder = (Typography) composer.consume(localTypography);

        // The title is emphasized when the card is highlighted or selected, and regular only when
        // it is neither.
        FontWeight titleWeight = (!this.isHighlighted && !isSelected) ? FontWeightValue.REGULAR : fontWeight;

        BasicText.text(episodeTitle, null, this.isHighlighted ? HighlightColors.ACCENT : Color2.PRIMARY, 0L, null, titleWeight, 0L, null, 0L, 2, false, 2, 0, TypographyHolder.bodyMedium(typographyHolder), composer, 0, 3120, 55258);

        // The first end closes the column and the second closes the row, matching the two
        // startReusableNode calls.
        composer.endNode();
        composer.endNode();

        return Unit.INSTANCE;
    }
}
