/*
 * Renders one piece of composable UI around a single string, picking one of twenty-one bodies by
 * the byte in variant. invoke takes the composer as its first argument and, in most variants, an
 * Integer of change flags as its second. It asks the composer whether to emit, then calls a text,
 * icon, top-bar or header helper with the stored string, or skips the group. Variants 5 and 10
 * also open a layout node themselves and close it with end(true) before returning. Every path
 * returns UnitValue.INSTANCE, so the result carries no data.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that shows {@link #text}; {@link #variant} picks the layout and style.
 */
public final class StyledTextLambda implements TwoArgFunction {
    /**
     * Chooses the branch in invoke. Values 0 to 20 have their own case; any other value, negatives
     * included, falls to the default bold body-style text.
     */
    public final byte variant;
    /**
     * Used as visible text in most variants, as the icon's second argument in variant 4, and
     * handed to the top bar or header in variants 2 and 9.
     */
    public final String text;

    /**
     * Stores the pair without checks. Variant 19 calls length() on text directly, so a null text
     * throws in that branch.
     */
    public StyledTextLambda(String text, byte variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The case is fixed at construction, so the same instance renders the same shape every
        // time invoke runs.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Passes the low bit of changed and whether its two low bits differ from 2. For
                // example, changed 2 gives false as the second argument, while 0, 1 or 3 give
                // true. A false result from shouldUpdate leads to skipToGroupEnd instead of
                // emitting text.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Plain text with every optional argument at zero or null. The identical call,
                    // with the same trailing integers, appears in variants 1, 11, 15 to 18 and 20,
                    // so those variants render the same way.
                    TextUi.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // Taken when shouldUpdate returns false. Every variant that reads change flags
                    // has this same else branch.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                // p2 is never read here, so there is no shouldUpdate check at this level. The top
                // bar receives the text, true, and the value from ChangedFlags.update(1) as its
                // flags.
                PlayerUiKt.PVideoScreenTopBar(this.text, true, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String text = this.text;
                    // Style and colour are read through composer.consume each time this branch
                    // runs, not stored in the instance.
                    TextStyle textStyle = TypographyHolder.labelMedium((Typography) composer.consume(LocalTypography.localTypography));
                    long value = ColorValue.onSurface((ColorScheme) composer.consume(LocalColor.localColor));
                    // Unlike variant 0, this passes symmetric padding of 12 and 8, the label
                    // style, the consumed colour and normal weight. It also passes 2 and 1 in the
                    // same slots where variant 14 passes 2 and 1.
                    TextUi.text(text, PaddingModifiers.symmetric(EmptyModifier.INSTANCE, 12.0f, 8.0f), value, 0L, null, FontWeightValue.normal, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 196656, 3120, 55256);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The text is not drawn as visible text here. It is the second argument to
                    // icon, next to the close icon.
                    IconViews.icon(ComposeUtils.getCloseIcon(), this.text, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The row's measure policy, padding and current local map are gathered before
                    // startBlock, because the setters after it write them into the node.
                    Alignment.Vertical alignment = Theme.centerVertically;
                    Modifier contentPadding = PaddingModifiers.symmetric(EmptyModifier.INSTANCE, 8.0f, 4.0f);
                    MeasurePolicy measurePolicy = RowLayouts.measurePolicy(RowArrangements.start, alignment, composer, 48);
                    // Hash of the composer's compound key. It is compared with the remembered
                    // value below, so applyCompoundKey runs only on insertion or when the stored
                    // value differs.
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ModifierMaterializer.materialize(composer, contentPadding);
                    Function0 composeApplier = ComposeNodeKeys.applierKey;
                    // Opens the node block. createNode runs while inserting and useNode otherwise,
                    // and the setters that follow rely on one of the two having run.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(ComposeNodeKeys.setSpec, composer, measurePolicy);
                    ComposeSetter.set(ComposeNodeKeys.setNodeKey, composer, currentCompositionLocalMap);
                    Function2 updateKey = ComposeNodeKeys.updateKey;
                    // When the node is reused and the remembered value already matches
                    // compoundKeyHash, the key is not applied again.
                    if (composer.getInserting() || !ValueChecks.matches(composer.rememberedValue(), compoundKeyHash)) {
                        CommonCalls.applyCompoundKey(compoundKeyHash, composer, compoundKeyHash, updateKey);
                    }
                    ComposeSetter.set(ComposeNodeKeys.setModifierValue, composer, materializeModifier);
                    ImageVector listIcon = MenuIcons.getListIcon();
                    long j = Palette.unspecified;
                    // The row's children are a list icon of width 12, then a spacer, then the text
                    // in headline style with the accent colour.
                    IconViews.icon(listIcon, null, SizeModifiers.width(EmptyModifier.INSTANCE, 12.0f), j, composer, 3504, 0);
                    Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 4.0f));
                    TextStyle textStyle2 = TypographyHolder.headlineSmall((Typography) composer.consume(LocalTypography.localTypography));
                    long value2 = Palette.accent;
                    FontWeight fontWeightValue = FontWeightValue.normal;
                    TextUi.text(this.text, null, value2, 0L, null, fontWeightValue, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 196992, 0, 65498);
                    // Pairs with startBlock above and closes the row node. Every path through this
                    // branch reaches it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle textStyle = TypographyHolder.titleMedium((Typography) composer.consume(LocalTypography.localTypography));
                    long value = ColorValue.primary((ColorScheme) composer.consume(LocalColor.localColor));
                    // Title style with the consumed primary colour and normal weight, passing 2
                    // and 2 in the slots where variant 3 passes 2 and 1.
                    TextUi.text(this.text, null, value, 0L, null, FontWeightValue.normal, 0L, null, 0L, 2, false, 2, 0, textStyle, composer, 196608, 3120, 55258);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Caption text padded 16 by 8 in the muted colour. Variant 8 is identical
                    // except that it uses the accent colour.
                    long j = Palette.muted;
                    TextStyle textStyle = TypographyHolder.labelSmall((Typography) composer.consume(LocalTypography.localTypography));
                    FontWeight fontWeightValue = FontWeightValue.normal;
                    Modifier padding = PaddingModifiers.symmetric(EmptyModifier.INSTANCE, 16.0f, 8.0f);
                    TextUi.text(this.text, padding, j, 0L, null, fontWeightValue, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 197040, 0, 65496);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same as variant 7 except for the accent colour.
                    long j = Palette.accent;
                    TextStyle textStyle = TypographyHolder.labelSmall((Typography) composer.consume(LocalTypography.localTypography));
                    FontWeight fontWeightValue = FontWeightValue.normal;
                    Modifier padding = PaddingModifiers.symmetric(EmptyModifier.INSTANCE, 16.0f, 8.0f);
                    TextUi.text(this.text, padding, j, 0L, null, fontWeightValue, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 197040, 0, 65496);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                // Like variant 2, this ignores p2 and hands its own flags from
                // ChangedFlags.update(1) to the header.
                HeaderTexts.header(this.text, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds a box with start alignment, using the same node protocol as variant 5
                    // but no padding. Its only child is body-style text in the accent colour.
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Theme.TOP_START, false);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    Function0 composeApplier = ComposeNodeKeys.applierKey;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(ComposeNodeKeys.setSpec, composer, measurePolicy);
                    ComposeSetter.set(ComposeNodeKeys.setNodeKey, composer, currentCompositionLocalMap);
                    Function2 updateKey = ComposeNodeKeys.updateKey;
                    if (composer.getInserting() || !ValueChecks.matches(composer.rememberedValue(), compoundKeyHash)) {
                        CommonCalls.applyCompoundKey(compoundKeyHash, composer, compoundKeyHash, updateKey);
                    }
                    ComposeSetter.set(ComposeNodeKeys.setModifierValue, composer, materializeModifier);
                    long j = Palette.accent;
                    TextStyle textStyle = TypographyHolder.bodyMedium((Typography) composer.consume(LocalTypography.localTypography));
                    FontWeight fontWeightValue = FontWeightValue.normal;
                    TextUi.text(this.text, null, j, 0L, null, fontWeightValue, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196992, 0, 65498);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle textStyle = TypographyHolder.bodyMedium((Typography) composer.consume(LocalTypography.localTypography));
                    // Body style with normal weight and no colour override. The default case uses
                    // this same call with bold weight.
                    TextUi.text(this.text, null, 0L, 0L, null, FontWeightValue.normal, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65502);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Normal weight with no style. It differs from variant 0 only in the weight
                    // and the trailing integers.
                    TextUi.text(this.text, null, 0L, 0L, null, FontWeightValue.normal, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // No style or colour, but passes 2 and 1 in the same slots as variant 3.
                    TextUi.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String str = this.text;
                    // An empty string emits no text but still opens a replaceable group, under a
                    // different key. Both branches are therefore closed by the single end(false)
                    // below; for example, text "" opens the second key and closes it with no
                    // child.
                    if (str.length() > 0) {
                        composer.startReplaceableGroup(1104046271);
                        TextUi.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceableGroup(-141817900);
                    }
                    // Closes whichever of the two groups was opened above.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle textStyle = TypographyHolder.bodyMedium((Typography) composer.consume(LocalTypography.localTypography));
                    // Same as variant 12 but in bold, and reached by any variant value outside 0
                    // to 20.
                    TextUi.text(this.text, null, 0L, 0L, null, FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65502);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Produces the same state as the two-argument constructor; only text and variant are assigned.
     */
    public StyledTextLambda(String text, int tag, byte variant) {
        this.variant = variant;
        this.text = text;
    }
}
