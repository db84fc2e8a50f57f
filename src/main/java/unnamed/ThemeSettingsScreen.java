package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import android.graphics.Color;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.material3.Typography;

/**
 * Implements the three-argument invoke of SuspendFunction3 so that an instance can be handed to
 * ComposableLambdaFactory.composableLambda as content; case 10 relies on this when it passes a new
 * instance as a card body.
 */
public final class ThemeSettingsScreen implements SuspendFunction3 {
    /**
     * Picks the branch in invoke. Values 0 to 15 each have a case, and any other byte value,
     * negative ones included, falls through to the default switch row.
     */
    public final byte switchId;
    /**
     * Source of every label, title and summary string; it is only read, never changed here.
     */
    public final StringResources info;
    /**
     * Accent color used as the preview border at 0.45 alpha, passed to chip colors and option chip
     * content, and given to every switch row.
     */
    public final long color;
    /**
     * Never called directly here; it is only captured by the action objects built for clicks and
     * toggles. changedInstance on it decides whether a cached action must be rebuilt.
     */
    public final ColorSelectCallback callback;
    /**
     * Its AppSettings value is fetched with getValue() and cast again at every use, so each read
     * sees the value current at that moment of composition.
     */
    public final MutableState settingsState;

    /**
     * The parameter order differs from the field order: switchId comes last, and case 10 relies on
     * this order when it creates the nested instance with tag 14.
     */
    /**
     * SettingsScreen's subtitles card passes the settings view model as ChannelSource2; the instance is binding 18's
     * ColorSelectCallback (see ChannelSource2).
     */
    public ThemeSettingsScreen(StringResources info, ChannelSource2 callback, MutableState settingsState, long color, byte switchId) {
        this(info, (ColorSelectCallback) callback, settingsState, color, switchId);
    }

    public ThemeSettingsScreen(StringResources info, ColorSelectCallback callback, MutableState settingsState, long color, byte switchId) {
        this.switchId = switchId;
        this.info = info;
        this.color = color;
        this.callback = callback;
        this.settingsState = settingsState;
    }

    // Text style editor shown inside the card of switch id 10
    private final Object renderContent(Object scope, Object composerArg, Object changedArg) {
        // Draws the editor shown for switchId 14: a column padded by 16 that holds a bold title, a
        // bordered preview surface, four labelled rows of surface buttons (text colors, sizes,
        // font styles, edge types) and a final action button. A 4-unit spacer separates the rows.
        // Unlike case 0, the rows here do not scroll and every label color comes from a Color2
        // constant. The method always returns Unit.
        MutableState settingsState = this.settingsState;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Vertical rowAlignment = Theme.rowAlignment;
        // For changed = 16, changed & 0x11 is 16, so the second argument is false. For changed =
        // 17, the masked value is 17, so it is true. changed & 1 goes in as the first argument.
        // When shouldExecute answers false, the else branch calls skipToGroupEnd and none of the
        // emission below runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier base = ModifierFactory.BASE;
            Modifier paddedModifier = PaddingModifiers.padding(base, 16.0F);
            // The column and the rows are each built from a TextConfig. Its first value is 12 for
            // the column and 10 for every row in this method, and the rows in case 0 use 10 or 8.
            MeasurePolicy columnPolicy = RememberedState.columnMeasurePolicy(
                    new TextConfig(12.0F, true, new TextStyleHolder((byte) 0)), Theme.columnAlignment, composer, 6);
            // Long.hashCode folds the 64-bit compound key into an int as (int)(x ^ (x >>> 32)).
            // For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = FlowAwaiter.materializeModifier(composer, paddedModifier);
            ComposeApplier columnFactory = ComposeNodeKeys.nodeFactory;
            // This node is emitted in a fixed order: start a reusable node, create it on the first
            // insertion or reuse the existing one otherwise, then apply the measure policy, the
            // locals, the key hash and the modifier. The setters act on the node that was just
            // created or reused, so they must follow that choice.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, columnPolicy);
            MathUtil.set(ComposeNodeKeys.localsSetter, composer, columnLocals);
            ComposeNodeUpdater columnKeyHashSetter = ComposeNodeKeys.keyHashSetter;
            // The key hash is written only when the node is new or the remembered value differs
            // from the current hash. On an unchanged pass this setter is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ErrorFactory.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnKeyHashSetter);
            }
            // The modifier is set last, after the policy and locals are in place. It was
            // materialized against the composer before the node started.
            MathUtil.set(ComposeNodeKeys.modifierSetter, composer, columnModifier);
            // Falls back to an unspecified color when the stored hex string cannot be parsed
            Object parsed;
            try {
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws for
                // anything else. Because the catch takes any Throwable, every failure of this call
                // ends in the fallback instead of stopping composition.
                long argb = ColorFactory2.fromArgb(Color.parseColor(((AppSettings) settingsState.getValue()).textColor));
                parsed = new Color2(argb);
            } catch (Throwable e) {
                parsed = new Failure(e);
            }
            long unspecified = Color2.UNSPECIFIED;
            Color2 fallback = new Color2(unspecified);
            // Only a Failure selects the fallback, so a stored string that parses always wins.
            // textColor.value is the raw long later handed to the preview content.
            Color2 textColor = (Color2) (parsed instanceof Failure ? fallback : parsed);
            // fontStyle 1 or 3 gives bold and every other value gives normal. For example, 3 gives
            // bold and 2 gives normal.
            FontWeight weight = ((AppSettings) settingsState.getValue()).fontStyle != 1
                    && ((AppSettings) settingsState.getValue()).fontStyle != 3 ? FontWeightValue.NORMAL : FontWeightValue.BOLD;
            int italic;
            // fontStyle 2 or 3 sets italic to 1. Combined with the weight above, 3 gives bold
            // italic, 0 gives plain and an unknown value such as 7 also gives plain.
            if (((AppSettings) settingsState.getValue()).fontStyle != 2 && ((AppSettings) settingsState.getValue()).fontStyle != 3) {
                italic = 0;
            } else {
                italic = 1;
            }
            // Only edgeType 1 draws the preview boxed. The shadow below is dropped for both 1 and
            // 2.
            boolean boxed = ((AppSettings) settingsState.getValue()).edgeType == 1;
            // Any edgeType other than 1 or 2, including 0 and unknown values, gets the shadow. In
            // the packing, the & 0xffffffffL mask stops the low float's int bits from
            // sign-extending over the high half.
            int edgeType = ((AppSettings) settingsState.getValue()).edgeType;
            // Shadow offset (4, 5) packed into one long, blur radius 5
            Shadow shadow = edgeType != 1 && edgeType != 2
                    ? ColorBorder.shadow(Color2.SHADOW,
                    (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(5.0F) & 0xffffffffL, 5.0F)
                    : null;
            // The same StringResources instance feeds the title, the preview content and every row
            // label.
            StringResources info = this.info;
            String styleTitle = info.styleTitle;
            CompositionLocal typographyLocal = LocalTypography.local;
            TextStyle titleStyle = TypographyHolder.bodyMedium((Typography) composer.consume(typographyLocal));
            FontWeight bold = FontWeightValue.BOLD;
            // The title uses the body text style from the typography local with a bold weight and
            // the fixed Color2.TITLE color. Case 0 uses the title style and the palette's content
            // color instead.
            BasicText.text(styleTitle, null, Color2.TITLE, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    196992, 0, 65498);
            // The preview fills the full width and has 12-unit rounded corners, a fixed background
            // and a 1-unit border in the accent color at 0.45 alpha. Its content lambda receives
            // every derived style value together with the state, so it renders with the same
            // settings read here.
            Modifier previewModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
            Shape previewShape = ShapeFactory.rounded(12.0F);
            long previewBackground = ColorFactory2.fromArgbLong(4281022024L);
            long color = this.color;
            ScreenSurface.surface(previewModifier, previewShape, previewBackground, 0L, 0.0F, 0.0F,
                    CloseableKt.borderStroke(1.0F, Color2.withAlpha(0.45F, color)),
                    ComposableLambdaFactory.composableLambda(-1954909653,
                            new ComposableContentLambda(boxed, info, italic, weight, shadow, textColor.value, settingsState, (byte) 1),
                            composer),
                    composer, 12583302, 56);
            String colorLabel = info.colorLabel;
            TextStyle colorLabelStyle = TypographyHolder.bodyMedium((Typography) composer.consume(typographyLocal));
            FontWeight colorLabelWeight = FontWeightValue.MEDIUM;
            BasicText.text(colorLabel, null, Color2.FOREGROUND, 0L, null, colorLabelWeight, 0L, null, 0L, 0, false, 0, 0,
                    colorLabelStyle, composer, 196992, 0, 65498);
            // The color swatch row. Its base modifier is unpadded and not scrollable, so all nine
            // swatches must fit its width.
            RowMeasurePolicy colorRowPolicy = RowPolicies.rowMeasurePolicy(
                    new TextConfig(10.0F, true, new TextStyleHolder((byte) 0)), rowAlignment, composer, 6);
            int colorRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap colorRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier colorRowModifier = FlowAwaiter.materializeModifier(composer, base);
            ComposeApplier colorRowFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(colorRowFactory);
            } else {
                composer.useNode();
            }
            MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, colorRowPolicy);
            MathUtil.set(ComposeNodeKeys.localsSetter, composer, colorRowLocals);
            ComposeNodeUpdater colorRowKeyHashSetter = ComposeNodeKeys.keyHashSetter;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), colorRowKeyHash)) {
                ErrorFactory.applyKeyHash(colorRowKeyHash, composer, colorRowKeyHash, colorRowKeyHashSetter);
            }
            MathUtil.set(ComposeNodeKeys.modifierSetter, composer, colorRowModifier);
            // In this method each startReplaceGroup is closed by the end(false) after its loop,
            // and the end(true) that follows closes the row node opened by startReusableNode. Keep
            // the two calls paired when adding or removing rows.
            composer.startReplaceGroup(-813836804);
            ColorSelectCallback callback = this.callback;
            Object empty = Composer.Companion.getEmpty();
            // The nine swatch strings are fixed and are visited in list order, so a swatch's
            // position in the row is its position in this list.
            for (String colorHex : (List<String>) UiUtils.listOf(new String[]{"#FFFFFF00", "#FFFFFFFF", "#FF00FFFF",
                    "#FF00FF00", "#FFFF9800", "#FFE91E63", "#FFF44336", "#FF03A9F4", "#FFCDDC39"})) {
                // These literals are in #AARRGGBB form, which parseColor accepts, so this call
                // sits outside any try.
                long swatchColor = ColorFactory2.fromArgb(Color.parseColor(colorHex));
                // StringChecks.sameText compares the stored textColor with this swatch's literal.
                // A stored color that matches no literal highlights no swatch, even when it parsed
                // for the preview.
                boolean selected = StringChecks.sameText(((AppSettings) settingsState.getValue()).textColor, colorHex);
                Shape circle = ShapeFactory.CIRCLE;
                Modifier swatchModifier = SizeModifierFactory.size(base, 36.0F);
                // The single | evaluates both change checks on every pass, where || would skip
                // changed(colorHex) whenever the callback had changed.
                boolean invalid = composer.changedInstance(callback) | composer.changed(colorHex);
                // On the first pass the slot holds the EMPTY marker, so a new ColorSelectAction is
                // created and stored. Later passes reuse it until the callback instance or this
                // swatch's string changes.
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ColorSelectAction(callback, colorHex, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                // Each swatch is a 36-unit circular surface button. Its ColorSwatchContent
                // receives the parsed color and whether the swatch is selected.
                SurfaceButtons.surfaceButton((ClickHandler) onClick, swatchModifier, circle, null,
                        ComposableLambdaFactory.composableLambda(-615340539, new ColorSwatchContent(swatchColor, selected), composer),
                        composer, 24624, 8);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // A 4-unit spacer is placed after each closed row, before the next label.
            Spacers.spacer(composer, SizeModifierFactory.height(base, 4.0F));
            String sizeLabel = info.sizeLabel;
            int textSize = ((AppSettings) settingsState.getValue()).textSize;
            // The label, a colon, the stored size and " sp" are concatenated. For example, a label
            // L with size 20 gives "L: 20 sp". The number shown is the raw stored value even when
            // no option matches it.
            String sizeText = new StringBuilder(sizeLabel).append(": ").append(textSize).append(" sp").toString();
            TextStyle sizeStyle = TypographyHolder.bodyMedium((Typography) composer.consume(LocalTypography.local));
            FontWeight sizeWeight = FontWeightValue.MEDIUM;
            BasicText.text(sizeText, null, Color2.FOREGROUND, 0L, null, sizeWeight, 0L, null, 0L, 0, false, 0, 0, sizeStyle,
                    composer, 196992, 0, 65498);
            RowMeasurePolicy sizeRowPolicy = RowPolicies.rowMeasurePolicy(
                    new TextConfig(10.0F, true, new TextStyleHolder((byte) 0)), rowAlignment, composer, 6);
            int sizeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier sizeRowModifier = FlowAwaiter.materializeModifier(composer, base);
            ComposeApplier sizeRowFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sizeRowFactory);
            } else {
                composer.useNode();
            }
            MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, sizeRowPolicy);
            MathUtil.set(ComposeNodeKeys.localsSetter, composer, sizeRowLocals);
            ComposeNodeUpdater sizeRowKeyHashSetter = ComposeNodeKeys.keyHashSetter;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sizeRowKeyHash)) {
                ErrorFactory.applyKeyHash(sizeRowKeyHash, composer, sizeRowKeyHash, sizeRowKeyHashSetter);
            }
            MathUtil.set(ComposeNodeKeys.modifierSetter, composer, sizeRowModifier);
            composer.startReplaceGroup(1671998254);
            // Five fixed sizes, 16, 20, 26, 34 and 42, each paired with a label. Selection needs
            // an exact match, so a stored 18 highlights no chip while the text above still reads
            // 18 sp.
            ValuePair[] sizeOptions = new ValuePair[5];
            sizeOptions[0] = new ValuePair(16, info.smallLabel);
            sizeOptions[1] = new ValuePair(20, info.normalLabel);
            sizeOptions[2] = new ValuePair(26, info.largeLabel);
            sizeOptions[3] = new ValuePair(34, info.extraLargeLabel);
            sizeOptions[4] = new ValuePair(42, info.hugeLabel);
            for (ValuePair option : (List<ValuePair>) UiUtils.listOf(sizeOptions)) {
                // first holds a boxed Integer, so it is read through Number.intValue. second is
                // cast back to the label String.
                int size = ((Number) option.first).intValue();
                String label = (String) option.second;
                boolean selected = ((AppSettings) settingsState.getValue()).textSize == size;
                // changedInt tracks this chip's size, so the cached action is rebuilt only when
                // the callback or that number changes.
                boolean invalid = composer.changedInstance(callback) | composer.changed(size);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    // The size value is stored in the action with a byte tag. Each row type in
                    // this method and in case 0 passes its own tag.
                    onClick = new OptionSelectAction(callback, size, (byte) 3);
                    composer.updateRememberedValue(onClick);
                }
                // Option chips are surface buttons with 8-unit rounded corners. Their
                // OptionChipContent gets the selected flag, the accent color and the label.
                SurfaceButtons.surfaceButton((ClickHandler) onClick, null, ShapeFactory.rounded(8.0F), null,
                        ComposableLambdaFactory.composableLambda(-1500569851, new OptionChipContent(selected, color, label, (byte) 0),
                                composer),
                        composer, 24576, 10);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Spacers.spacer(composer, SizeModifierFactory.height(base, 4.0F));
            String fontStyleLabel = info.fontStyleLabel;
            TextStyle fontStyleLabelStyle = TypographyHolder.bodyMedium((Typography) composer.consume(LocalTypography.local));
            FontWeight fontStyleLabelWeight = FontWeightValue.MEDIUM;
            BasicText.text(fontStyleLabel, null, Color2.FOREGROUND, 0L, null, fontStyleLabelWeight, 0L, null, 0L, 0, false, 0,
                    0, fontStyleLabelStyle, composer, 196992, 0, 65498);
            RowMeasurePolicy styleRowPolicy = RowPolicies.rowMeasurePolicy(
                    new TextConfig(10.0F, true, new TextStyleHolder((byte) 0)), rowAlignment, composer, 6);
            int styleRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap styleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier styleRowModifier = FlowAwaiter.materializeModifier(composer, base);
            ComposeApplier styleRowFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(styleRowFactory);
            } else {
                composer.useNode();
            }
            MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, styleRowPolicy);
            MathUtil.set(ComposeNodeKeys.localsSetter, composer, styleRowLocals);
            ComposeNodeUpdater styleRowKeyHashSetter = ComposeNodeKeys.keyHashSetter;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), styleRowKeyHash)) {
                ErrorFactory.applyKeyHash(styleRowKeyHash, composer, styleRowKeyHash, styleRowKeyHashSetter);
            }
            MathUtil.set(ComposeNodeKeys.modifierSetter, composer, styleRowModifier);
            composer.startReplaceGroup(-1639016318);
            // Style values 0 to 3 match the rules used above for the preview: 1 is bold, 2 is
            // italic and 3 is both.
            ValuePair[] styleOptions = new ValuePair[4];
            styleOptions[0] = new ValuePair(0, info.normalLabel);
            styleOptions[1] = new ValuePair(1, info.boldLabel);
            styleOptions[2] = new ValuePair(2, info.italicLabel);
            styleOptions[3] = new ValuePair(3, info.boldItalicLabel);
            for (ValuePair option : (List<ValuePair>) UiUtils.listOf(styleOptions)) {
                int style = ((Number) option.first).intValue();
                String label = (String) option.second;
                // Selection compares the stored fontStyle with this option's value, so an
                // out-of-range stored value leaves every chip unselected.
                boolean selected = ((AppSettings) settingsState.getValue()).fontStyle == style;
                boolean invalid = composer.changedInstance(callback) | composer.changed(style);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new OptionSelectAction(callback, style, (byte) 4);
                    composer.updateRememberedValue(onClick);
                }
                SurfaceButtons.surfaceButton((ClickHandler) onClick, null, ShapeFactory.rounded(8.0F), null,
                        ComposableLambdaFactory.composableLambda(-1150943004, new OptionChipContent(selected, color, label, (byte) 1),
                                composer),
                        composer, 24576, 10);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Spacers.spacer(composer, SizeModifierFactory.height(base, 4.0F));
            String edgeLabel = info.edgeLabel;
            TextStyle edgeLabelStyle = TypographyHolder.bodyMedium((Typography) composer.consume(LocalTypography.local));
            FontWeight edgeLabelWeight = FontWeightValue.MEDIUM;
            BasicText.text(edgeLabel, null, Color2.FOREGROUND, 0L, null, edgeLabelWeight, 0L, null, 0L, 0, false, 0, 0,
                    edgeLabelStyle, composer, 196992, 0, 65498);
            RowMeasurePolicy edgeRowPolicy = RowPolicies.rowMeasurePolicy(
                    new TextConfig(10.0F, true, new TextStyleHolder((byte) 0)), rowAlignment, composer, 6);
            int edgeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap edgeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier edgeRowModifier = FlowAwaiter.materializeModifier(composer, base);
            ComposeApplier edgeRowFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(edgeRowFactory);
            } else {
                composer.useNode();
            }
            MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, edgeRowPolicy);
            MathUtil.set(ComposeNodeKeys.localsSetter, composer, edgeRowLocals);
            ComposeNodeUpdater edgeRowKeyHashSetter = ComposeNodeKeys.keyHashSetter;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), edgeRowKeyHash)) {
                ErrorFactory.applyKeyHash(edgeRowKeyHash, composer, edgeRowKeyHash, edgeRowKeyHashSetter);
            }
            MathUtil.set(ComposeNodeKeys.modifierSetter, composer, edgeRowModifier);
            composer.startReplaceGroup(-655072065);
            // Edge values 0, 1 and 2 match the preview rules above: 0 keeps the shadow, 1 boxes
            // the text and 2 has neither.
            ValuePair[] edgeOptions = new ValuePair[3];
            edgeOptions[0] = new ValuePair(0, info.shadowLabel);
            edgeOptions[1] = new ValuePair(1, info.boxedLabel);
            edgeOptions[2] = new ValuePair(2, info.plainLabel);
            for (ValuePair option : (List<ValuePair>) UiUtils.listOf(edgeOptions)) {
                int edge = ((Number) option.first).intValue();
                String label = (String) option.second;
                // A stored edgeType outside 0 to 2 selects no chip, yet the preview still draws
                // the shadow for it.
                boolean selected = ((AppSettings) settingsState.getValue()).edgeType == edge;
                boolean invalid = composer.changedInstance(callback) | composer.changed(edge);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new OptionSelectAction(callback, edge, (byte) 5);
                    composer.updateRememberedValue(onClick);
                }
                SurfaceButtons.surfaceButton((ClickHandler) onClick, null, ShapeFactory.rounded(8.0F), null,
                        ComposableLambdaFactory.composableLambda(-801316157, new OptionChipContent(selected, color, label, (byte) 2),
                                composer),
                        composer, 24576, 10);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Spacers.spacer(composer, SizeModifierFactory.height(base, 4.0F));
            // This action carries no option value, so only a change of the callback instance
            // rebuilds it.
            boolean invalid = composer.changedInstance(callback);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new ScreenAction(callback, (byte) 3);
                composer.updateRememberedValue(onClick);
            }
            // The final button has 8-unit rounded corners. Its text comes from StringsContent
            // built over the same labels.
            SurfaceButtons.surfaceButton((ClickHandler) onClick, null, ShapeFactory.rounded(8.0F), null,
                    ComposableLambdaFactory.composableLambda(-1695111757, new StringsContent(info, (byte) 9), composer), composer,
                    24576, 10);
            // Closes the padded column node opened at the start of this method. It must come after
            // every row has been closed.
            composer.endNode();
        } else {
            // Reached when shouldExecute answered false. The column and everything inside it keep
            // their previous output.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths, since the content type expects a result object.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on switchId. Only cases 0, 10 and 14 draw something other than a single switch
     * row, and case 14 delegates entirely to renderContent. Every other case follows the same
     * pattern: check shouldExecute, read a title, a summary and a flag, cache a ToggleAction, call
     * switchRow.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte switchId = this.switchId;
        Modifier base = ModifierFactory.BASE;
        // state is the same object as settingsState, viewed as ReadableState. The switch-row cases
        // read their flag through it.
        State state = this.settingsState;
        StringResources info = this.info;
        Object empty = Composer.Companion.getEmpty();
        ColorSelectCallback callback = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            // The scrolling editor drawn directly. It has the same derivations and option lists as
            // renderContent, but the rows scroll horizontally, the options are filter chips and
            // the colors and text styles come from composition locals.
            case 0: {
                MutableState settings = this.settingsState;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Alignment.Vertical rowAlignment = Theme.rowAlignment;
                // Uses the same skip test as every other branch, based on bit 0 and the 0x11 mask
                // of changed.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier paddedModifier = PaddingModifiers.padding(base, 16.0F);
                    MeasurePolicy columnPolicy = RememberedState.columnMeasurePolicy(
                            new TextConfig(12.0F, true, new TextStyleHolder((byte) 0)), Theme.columnAlignment, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = FlowAwaiter.materializeModifier(composer, paddedModifier);
                    ComposeApplier columnFactory = ComposeNodeKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, columnPolicy);
                    MathUtil.set(ComposeNodeKeys.localsSetter, composer, columnLocals);
                    ComposeNodeUpdater columnKeyHashSetter = ComposeNodeKeys.keyHashSetter;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ErrorFactory.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnKeyHashSetter);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierSetter, composer, columnModifier);
                    // Falls back to an unspecified color when the stored hex string cannot be parsed
                    Object parsed;
                    try {
                        // Parses the same textColor as renderContent, so the preview in both
                        // variants falls back the same way on a bad string.
                        long argb = ColorFactory2.fromArgb(Color.parseColor(((AppSettings) settings.getValue()).textColor));
                        parsed = new Color2(argb);
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    long unspecified = Color2.UNSPECIFIED;
                    Color2 fallback = new Color2(unspecified);
                    Color2 textColor = (Color2) (parsed instanceof Failure ? fallback : parsed);
                    // Same rule as in renderContent: fontStyle 1 or 3 gives bold.
                    FontWeight weight = ((AppSettings) settings.getValue()).fontStyle != 1
                            && ((AppSettings) settings.getValue()).fontStyle != 3 ? FontWeightValue.NORMAL : FontWeightValue.BOLD;
                    // Same rule again: fontStyle 2 or 3 gives italic 1, otherwise 0.
                    int italic = ((AppSettings) settings.getValue()).fontStyle != 2
                            && ((AppSettings) settings.getValue()).fontStyle != 3 ? 0 : 1;
                    boolean boxed = ((AppSettings) settings.getValue()).edgeType == 1;
                    int edgeType = ((AppSettings) settings.getValue()).edgeType;
                    Shadow shadow;
                    // Only edgeType 1 or 2 removes the shadow. 0 and any unknown value keep it,
                    // and the 0xffffffffL mask below keeps the low float's bits from
                    // sign-extending into the high half.
                    if (edgeType != 1 && edgeType != 2) {
                        // Shadow offset (4, 5) packed into one long, blur radius 5
                        shadow = ColorBorder.shadow(Color2.SHADOW,
                                (long) Float.floatToRawIntBits(4.0F) << 32
                                | Float.floatToRawIntBits(5.0F) & 0xffffffffL, 5.0F);
                    } else {
                        shadow = null;
                    }
                    StringResources strings = this.info;
                    String styleTitle = strings.styleTitle;
                    CompositionLocal typographyLocal = LocalTypography.local;
                    // Here the title uses the typography's title style and the palette's content
                    // color, both read from composition locals.
                    TextStyle titleStyle = TypographyHolder.titleMedium((Typography) composer.consume(typographyLocal));
                    FontWeight bold = FontWeightValue.BOLD;
                    BasicText.text(styleTitle, null, ((Palette) composer.consume(PaletteLocals.local)).contentColor, 0L, null, bold,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                    Modifier previewModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
                    Shape previewShape = ShapeFactory.rounded(12.0F);
                    long previewBackground = ColorFactory2.fromArgbLong(4281022024L);
                    long color = this.color;
                    // The preview surface matches renderContent's and receives the same derived
                    // values. Only the key and the byte tag of its content lambda differ.
                    ScreenSurface.surface(previewModifier, previewShape, previewBackground, 0L, 0.0F, 0.0F,
                            CloseableKt.borderStroke(1.0F, Color2.withAlpha(0.45F, color)),
                            ComposableLambdaFactory.composableLambda(1000972205,
                                    new ComposableContentLambda(boxed, strings, italic, weight, shadow, textColor.value, settings, (byte) 0),
                                    composer),
                            composer, 12583302, 56);
                    String colorLabel = strings.colorLabel;
                    // Row labels in this variant use the typography's label style.
                    TextStyle colorLabelStyle = TypographyHolder.labelLarge((Typography) composer.consume(typographyLocal));
                    BasicText.text(colorLabel, null, 0L, 0L, null, FontWeightValue.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                            colorLabelStyle, composer, 196608, 0, 65502);
                    // Each row calls rememberScrollState on its own, so the four rows scroll
                    // independently and keep their positions across passes.
                    Modifier colorRowScroll = FlowAwaiter.horizontalScroll(base, FlowAwaiter.rememberScrollState(composer), false);
                    RowMeasurePolicy colorRowPolicy = RowPolicies.rowMeasurePolicy(
                            new TextConfig(10.0F, true, new TextStyleHolder((byte) 0)), rowAlignment, composer, 6);
                    int colorRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap colorRowLocals = composer.getCurrentCompositionLocalMap();
                    // The row modifier is materialized from the scroll modifier, so the scrolling
                    // applies to the row node itself.
                    Modifier colorRowModifier = FlowAwaiter.materializeModifier(composer, colorRowScroll);
                    ComposeApplier colorRowFactory = ComposeNodeKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorRowFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, colorRowPolicy);
                    MathUtil.set(ComposeNodeKeys.localsSetter, composer, colorRowLocals);
                    ComposeNodeUpdater colorRowKeyHashSetter = ComposeNodeKeys.keyHashSetter;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), colorRowKeyHash)) {
                        ErrorFactory.applyKeyHash(colorRowKeyHash, composer, colorRowKeyHash, colorRowKeyHashSetter);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierSetter, composer, colorRowModifier);
                    // Opens the group around the swatch loop. It is closed by the end(false) after
                    // the loop, and the end(true) that follows closes the row node.
                    composer.startReplaceGroup(-209197461);
                    // The same nine fixed swatch strings as in renderContent, in the same order.
                    for (String colorHex : (List<String>) UiUtils.listOf(new String[]{"#FFFFFF00", "#FFFFFFFF", "#FF00FFFF",
                            "#FF00FF00", "#FFFF9800", "#FFE91E63", "#FFF44336", "#FF03A9F4", "#FFCDDC39"})) {
                        long swatchColor = ColorFactory2.fromArgb(Color.parseColor(colorHex));
                        boolean selected = StringChecks.sameText(((AppSettings) settings.getValue()).textColor, colorHex);
                        // Swatches are 34 units here, against 36 in renderContent.
                        Modifier swatchSize = SizeModifierFactory.size(base, 34.0F);
                        Shape circle = ShapeFactory.CIRCLE;
                        // The circle clip comes before the background, so a plain rectangle
                        // background is enough to fill the circle. The border is 3 units in
                        // FOREGROUND when selected and 1 unit in OUTLINE otherwise.
                        Modifier swatchModifier = PaddingModifiers.border(
                                BackgroundModifiers.background(ModifierExtensions.clip(swatchSize, circle), swatchColor,
                                        BasicShapes.RECTANGLE),
                                selected ? 3.0F : 1.0F, selected ? Color2.FOREGROUND : Color2.OUTLINE, circle);
                        // Both change checks run every pass because of the single |. The action is
                        // recreated when either the callback or the hex string differs.
                        boolean invalid = composer.changedInstance(callback) | composer.changed(colorHex);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ColorSelectAction(callback, colorHex, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The swatch is a box made clickable with the cached action. Unlike
                        // renderContent, it uses no surface button.
                        Boxes.box(UiUtils.clickable(swatchModifier, false, null, (ClickHandler) onClick, 15), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    String sizeLabel = strings.sizeLabel;
                    int textSize = ((AppSettings) settings.getValue()).textSize;
                    // Builds the same "label: size sp" text as renderContent, for example "L: 26
                    // sp" when the stored size is 26.
                    String sizeText = new StringBuilder(sizeLabel).append(": ").append(textSize).append(" sp").toString();
                    TextStyle sizeStyle = TypographyHolder.labelLarge((Typography) composer.consume(LocalTypography.local));
                    BasicText.text(sizeText, null, 0L, 0L, null, FontWeightValue.MEDIUM, 0L, null, 0L, 0, false, 0, 0, sizeStyle,
                            composer, 196608, 0, 65502);
                    // The size row's scroll state is independent of the color row's.
                    Modifier sizeRowScroll = FlowAwaiter.horizontalScroll(base, FlowAwaiter.rememberScrollState(composer), false);
                    RowMeasurePolicy sizeRowPolicy = RowPolicies.rowMeasurePolicy(
                            new TextConfig(8.0F, true, new TextStyleHolder((byte) 0)), rowAlignment, composer, 6);
                    int sizeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier sizeRowModifier = FlowAwaiter.materializeModifier(composer, sizeRowScroll);
                    ComposeApplier sizeRowFactory = ComposeNodeKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(sizeRowFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, sizeRowPolicy);
                    MathUtil.set(ComposeNodeKeys.localsSetter, composer, sizeRowLocals);
                    ComposeNodeUpdater sizeRowKeyHashSetter = ComposeNodeKeys.keyHashSetter;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sizeRowKeyHash)) {
                        ErrorFactory.applyKeyHash(sizeRowKeyHash, composer, sizeRowKeyHash, sizeRowKeyHashSetter);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierSetter, composer, sizeRowModifier);
                    composer.startReplaceGroup(978645074);
                    // The same five sizes as renderContent. Only an exact match marks a chip as
                    // selected.
                    ValuePair[] sizeOptions = new ValuePair[5];
                    sizeOptions[0] = new ValuePair(16, strings.smallLabel);
                    sizeOptions[1] = new ValuePair(20, strings.normalLabel);
                    sizeOptions[2] = new ValuePair(26, strings.largeLabel);
                    sizeOptions[3] = new ValuePair(34, strings.extraLargeLabel);
                    sizeOptions[4] = new ValuePair(42, strings.hugeLabel);
                    for (ValuePair option : (List<ValuePair>) UiUtils.listOf(sizeOptions)) {
                        int size = ((Number) option.first).intValue();
                        String label = (String) option.second;
                        boolean selected = ((AppSettings) settings.getValue()).textSize == size;
                        // The action is rebuilt only when the callback instance or this chip's
                        // size changes.
                        boolean invalid = composer.changedInstance(callback) | composer.changed(size);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new OptionSelectAction(callback, size, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // Filter chips show the selection state themselves. Their colors come from
                        // chipColors built from the accent color and FOREGROUND, and their text
                        // from a TextContent over the label.
                        Chips.filterChip(selected, (ClickHandler) onClick,
                                ComposableLambdaFactory.composableLambda(-167750745, new TextContent(label, (byte) 15), composer), null,
                                false, null, ModifierExtensions.chipColors(color, Color2.FOREGROUND, composer), null, null, composer,
                                384);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    String fontStyleLabel = strings.fontStyleLabel;
                    TextStyle fontStyleLabelStyle = TypographyHolder.labelLarge((Typography) composer.consume(LocalTypography.local));
                    BasicText.text(fontStyleLabel, null, 0L, 0L, null, FontWeightValue.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                            fontStyleLabelStyle, composer, 196608, 0, 65502);
                    Modifier styleRowScroll = FlowAwaiter.horizontalScroll(base, FlowAwaiter.rememberScrollState(composer), false);
                    RowMeasurePolicy styleRowPolicy = RowPolicies.rowMeasurePolicy(
                            new TextConfig(8.0F, true, new TextStyleHolder((byte) 0)), rowAlignment, composer, 6);
                    int styleRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap styleRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier styleRowModifier = FlowAwaiter.materializeModifier(composer, styleRowScroll);
                    ComposeApplier styleRowFactory = ComposeNodeKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(styleRowFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, styleRowPolicy);
                    MathUtil.set(ComposeNodeKeys.localsSetter, composer, styleRowLocals);
                    ComposeNodeUpdater styleRowKeyHashSetter = ComposeNodeKeys.keyHashSetter;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), styleRowKeyHash)) {
                        ErrorFactory.applyKeyHash(styleRowKeyHash, composer, styleRowKeyHash, styleRowKeyHashSetter);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierSetter, composer, styleRowModifier);
                    composer.startReplaceGroup(1686673702);
                    // Style values 0 to 3, matching the weight and italic rules used for the
                    // preview above.
                    ValuePair[] styleOptions = new ValuePair[4];
                    styleOptions[0] = new ValuePair(0, strings.normalLabel);
                    styleOptions[1] = new ValuePair(1, strings.boldLabel);
                    styleOptions[2] = new ValuePair(2, strings.italicLabel);
                    styleOptions[3] = new ValuePair(3, strings.boldItalicLabel);
                    for (ValuePair option : (List<ValuePair>) UiUtils.listOf(styleOptions)) {
                        int style = ((Number) option.first).intValue();
                        String label = (String) option.second;
                        boolean selected = ((AppSettings) settings.getValue()).fontStyle == style;
                        // The action is rebuilt only when the callback or the style value changes.
                        boolean invalid = composer.changedInstance(callback) | composer.changed(style);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new OptionSelectAction(callback, style, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        Chips.filterChip(selected, (ClickHandler) onClick,
                                ComposableLambdaFactory.composableLambda(-310030586, new TextContent(label, (byte) 16), composer), null,
                                false, null, ModifierExtensions.chipColors(color, Color2.FOREGROUND, composer), null, null, composer,
                                384);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    String edgeLabel = strings.edgeLabel;
                    TextStyle edgeLabelStyle = TypographyHolder.labelLarge((Typography) composer.consume(LocalTypography.local));
                    BasicText.text(edgeLabel, null, 0L, 0L, null, FontWeightValue.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                            edgeLabelStyle, composer, 196608, 0, 65502);
                    Modifier edgeRowScroll = FlowAwaiter.horizontalScroll(base, FlowAwaiter.rememberScrollState(composer), false);
                    RowMeasurePolicy edgeRowPolicy = RowPolicies.rowMeasurePolicy(
                            new TextConfig(8.0F, true, new TextStyleHolder((byte) 0)), rowAlignment, composer, 6);
                    int edgeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap edgeRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier edgeRowModifier = FlowAwaiter.materializeModifier(composer, edgeRowScroll);
                    ComposeApplier edgeRowFactory = ComposeNodeKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(edgeRowFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, edgeRowPolicy);
                    MathUtil.set(ComposeNodeKeys.localsSetter, composer, edgeRowLocals);
                    ComposeNodeUpdater edgeRowKeyHashSetter = ComposeNodeKeys.keyHashSetter;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), edgeRowKeyHash)) {
                        ErrorFactory.applyKeyHash(edgeRowKeyHash, composer, edgeRowKeyHash, edgeRowKeyHashSetter);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierSetter, composer, edgeRowModifier);
                    composer.startReplaceGroup(-1900273437);
                    // Edge values 0 to 2, matching the boxed and shadow rules above.
                    ValuePair[] edgeOptions = new ValuePair[3];
                    edgeOptions[0] = new ValuePair(0, strings.shadowLabel);
                    edgeOptions[1] = new ValuePair(1, strings.boxedLabel);
                    edgeOptions[2] = new ValuePair(2, strings.plainLabel);
                    for (ValuePair option : (List<ValuePair>) UiUtils.listOf(edgeOptions)) {
                        int edge = ((Number) option.first).intValue();
                        String label = (String) option.second;
                        boolean selected = ((AppSettings) settings.getValue()).edgeType == edge;
                        // The action is rebuilt only when the callback or the edge value changes.
                        boolean invalid = composer.changedInstance(callback) | composer.changed(edge);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new OptionSelectAction(callback, edge, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        Chips.filterChip(selected, (ClickHandler) onClick,
                                ComposableLambdaFactory.composableLambda(-452310427, new TextContent(label, (byte) 17), composer), null,
                                false, null, ModifierExtensions.chipColors(color, Color2.FOREGROUND, composer), null, null, composer,
                                384);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The final action depends only on the callback, so it is reused until a
                    // different callback instance arrives.
                    boolean invalid = composer.changedInstance(callback);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ScreenAction(callback, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // A button with 10-unit rounded corners whose content is built from the same
                    // string resources.
                    Buttons.button((ClickHandler) onClick, null, false, ShapeFactory.rounded(10.0F), null, null, null,
                            ComposableLambdaFactory.composableLambda(1621839926, new ResourcesContent(strings, (byte) 21), composer),
                            composer, 805306368, 502);
                    // Closes the padded column node. Every row's replace group and node were
                    // already closed before this.
                    composer.endNode();
                } else {
                    // Skipping keeps the whole editor from the previous pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A switch row: the title and summary come from info, the checked state from the
            // current AppSettings, and the accent from color. The ToggleAction is cached in the
            // remembered slot and rebuilt only when the callback instance changes.
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option1Title;
                    String summary = info.option1Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option1Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        // The byte tag given to ToggleAction is not the case number. Each case
                        // passes its own tag.
                        onToggle = new ToggleAction(callback, (byte) 18);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    // switchRow gets the cached handler and the current flag, so toggling updates
                    // the UI only through the callback and a later change of the state.
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same switch-row pattern, reading the option2 title, summary and flag.
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option2Title;
                    String summary = info.option2Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option2Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 17);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same switch-row pattern, reading the option3 fields.
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option3Title;
                    String summary = info.option3Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option3Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 24);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same switch-row pattern, reading the option4 fields.
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option4Title;
                    String summary = info.option4Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option4Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 25);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same switch-row pattern, reading the option5 fields.
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option5Title;
                    String summary = info.option5Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option5Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 26);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same switch-row pattern, reading the option6 fields.
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option6Title;
                    String summary = info.option6Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option6Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 23);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same switch-row pattern, reading the option7 fields.
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option7Title;
                    String summary = info.option7Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option7Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 22);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same switch-row pattern, reading the option8 fields.
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option8Title;
                    String summary = info.option8Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option8Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 14);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same switch-row pattern, reading the option9 fields.
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option9Title;
                    String summary = info.option9Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option9Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 19);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A full-width card with 12-unit rounded corners whose colors come from the palette's
            // container color. Its body is a new instance over the same labels, callback, state
            // and color with switchId 14, so renderContent draws the editor inside the card.
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier cardModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
                    CardPalette cardColors = CardColorFactory.cardColors(
                            ((Palette) composer.consume(PaletteLocals.local)).containerColor, composer, 0);
                    // The nested instance is created on every pass that executes. composableLambda
                    // receives it together with a fixed key.
                    Cards.card(cardModifier, ShapeFactory.rounded(12.0F), cardColors, null, null,
                            ComposableLambdaFactory.composableLambda(1377068828,
                                    new ThemeSettingsScreen(this.info, this.callback, this.settingsState, this.color, (byte) 14),
                                    composer),
                            composer, 196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same switch-row pattern, reading the option11 fields.
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option11Title;
                    String summary = info.option11Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option11Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 16);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same switch-row pattern, reading the option12 fields.
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option12Title;
                    String summary = info.option12Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option12Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 21);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option6Title;
                    String summary = info.option6Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option6Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 20);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Only reached through the card built by case 10. It hands all three arguments to
            // renderContent unchanged.
            case 14:
                return renderContent(scope, composerArg, changedArg);
            // Same switch-row pattern, reading the option15 fields.
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option15Title;
                    String summary = info.option15Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option15Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 15);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for 16 and for any byte value with no case of its own, negative ones
            // included. All of them show the option16 row.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = info.option16Title;
                    String summary = info.option16Summary;
                    boolean enabled = ((AppSettings) state.getValue()).option16Enabled;
                    boolean invalid = composer.changedInstance(callback);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new ToggleAction(callback, (byte) 13);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleHandler handler = (ToggleHandler) onToggle;
                    SettingRows.switchRow(title, summary, enabled, this.color, handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
