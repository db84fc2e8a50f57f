/*
 * Renders one of two composable bodies, chosen by kind, which each constructor sets. Kind 0 fills
 * the screen with a cropped backdrop image under a three-stop black gradient. Over these it places
 * an optional genre badge and a bottom row with an optional logo, a label row, the title, an
 * optional subtitle and two action buttons bound to the stored item. Any other kind draws a padded
 * column with a search field, followed by an empty prompt, a no-results message or a lazy result
 * list. Both bodies share the Object fields, whose meaning depends on kind, and both must keep
 * every startNode matched by an end(true).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import android.content.Context;

import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.List;

/**
 * The untyped fields hold different types per kind, and invoke casts them back; each constructor's
 * assignments must line up with the casts in the branch its kind selects.
 */
public final class DetailScreenLambda implements Function3 {
	// Selects which composable body invoke() renders
	public final byte kind;
	/**
	 * Kind 0: backdrop image URL string. Kind 1: the ChannelSearchViewModel2 that query-change and
	 * field lambdas are built around.
	 */
	public final Object imageUrl;
	/**
	 * Kind 0: title string, used as the image's second argument and as the headline text. Kind 1:
	 * readable state holding a List that takes part in the emptiness test.
	 */
	public final Object title;
	/**
	 * Kind 0: List of genres, shown in the badge when it has more than one entry. Kind 1: the
	 * ActionCallback handed to the search field lambda.
	 */
	public final Object genres;
	/**
	 * Kind 0: the item whose logo is looked up and which both click lambdas capture. Kind 1: the
	 * Android Context handed to the search field lambda.
	 */
	public final Object item;
	/**
	 * Kind 0: SelectionState passed into the genre badge content. Kind 1: MutableState2 passed to
	 * the result list content.
	 */
	public final Object actions;
	/**
	 * Kind 0: optional subtitle string. Kind 1: readable state holding SearchResults with
	 * channels, movies and series lists.
	 */
	public final Object subtitle;
	/**
	 * Kind 0: optional tagline string. Kind 1: ResultCallback passed to the result list content.
	 */
	public final Object tagline;
	/**
	 * Kind 0: optional rating string. Kind 1: readable state holding the current query string.
	 */
	public final Object rating;
	/**
	 * Kind 0: description string shown in the label row. Kind 1: MutableState2 given to the search
	 * field lambda.
	 */
	public final Object description;
	/**
	 * In kind 0 this is wrapped together with the item into the primary button's click lambda. In
	 * kind 1 it is passed on to the result list content.
	 */
	public final Function1 onPrimaryAction;
	public final Function1 onSecondaryAction;
	/**
	 * Supplies the button labels, the search placeholder and the empty-state titles.
	 */
	public final StringResources viewModel;

	/**
	 * Builds the detail body: kind is set to 0 and every argument goes into the field of the same
	 * role.
	 */
	public DetailScreenLambda(String imageUrl, String title, List genres, Object item, SelectionState actions, String subtitle, String tagline, String rating, String description, Function1 onPrimaryAction, Function1 onSecondaryAction, StringResources viewModel) {
		this.kind = 0;
		this.imageUrl = imageUrl;
		this.title = title;
		this.genres = genres;
		this.item = item;
		this.actions = actions;
		this.subtitle = subtitle;
		this.tagline = tagline;
		this.rating = rating;
		this.description = description;
		this.onPrimaryAction = onPrimaryAction;
		this.onSecondaryAction = onSecondaryAction;
		this.viewModel = viewModel;
	}

	/**
	 * scope is a ParentScope for kind 0 and the InsetValues padding for kind 1; changed is an
	 * Integer of flags. The method always returns Unit.INSTANCE.
	 */
	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		// Fields are read into locals once, and the branch then casts them to the types its
		// constructor stored.
		byte b = kind;
		Unit unit = Unit.INSTANCE;
		androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = Arrangements.top;
		androidx.compose.ui.Modifier sizeFactory = SizeModifierFactory.instance;
		Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
		Object actionsValue = actions;
		Object itemValue = item;
		Object genresValue = genres;
		Object descriptionValue = description;
		Object ratingValue = rating;
		Object taglineValue = tagline;
		Object subtitleValue = subtitle;
		Object titleValue = title;
		Object imageUrlValue = imageUrl;

		switch (b) {
			case 0:
				{
					String imageUrlText = (String) imageUrlValue;
					String titleText = (String) titleValue;
					List genreList = (List) genresValue;
					SelectionState selection = (SelectionState) actionsValue;
					String subtitleText = (String) subtitleValue;
					String taglineText = (String) taglineValue;
					String ratingText = (String) ratingValue;
					String descriptionText = (String) descriptionValue;
					androidx.compose.foundation.layout.ColumnScope parentScope = (androidx.compose.foundation.layout.ColumnScope) scope;
					androidx.compose.runtime.Composer composerHandle = (androidx.compose.runtime.Composer) composer;
					int flags = (Integer) changed;
					// getClass dereferences the scope, so a null scope throws NullPointerException
					// before anything is emitted.
					parentScope.getClass();
					// The second argument is true unless bits 0 and 4 of flags equal exactly bit
					// 4. For example, flags 16 gives false, while 0, 17 or 1 give true. When
					// shouldExecute refuses, the else branch calls skipToGroupEnd.
					if (composerHandle.shouldExecute((flags & 0x11) != 16, flags & 1)) {
						FillModifier fillMaxSize = Sizing.fillMaxSize;
						// The outer box fills the screen and aligns children top-start. Children
						// are emitted in order, so the image is drawn first and the gradient and
						// info row lie above it.
						BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
						int boxKey = Long.hashCode(composerHandle.getCompositeKeyHashCode());
						androidx.compose.runtime.CompositionLocalMap boxLocals = composerHandle.getCurrentCompositionLocalMap();
						androidx.compose.ui.Modifier boxModifier = ModifierMaterializer.materialize(composerHandle, fillMaxSize);
						UiNodeCompanion.instance.getClass();
						NodeFactory nodeFactory = UiNodeSetters.constructor;
						// Every layout node here follows the same steps: startNode, then create
						// when inserting or reuse otherwise, then set measure policy, locals, key
						// hash and modifier. Each such node must later be closed by end(true).
						composerHandle.startNode();
						if (composerHandle.getInserting()) {
							composerHandle.createNode(nodeFactory);
						} else {
							composerHandle.useNode();
						}
						NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
						MergedUtils.set(setMeasurePolicy, composerHandle, boxPolicy);
						NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
						MergedUtils.set(setLocalMap, composerHandle, boxLocals);
						NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
						// The composite key hash is written only on insertion or when the
						// remembered value differs from the current key, which avoids rewriting it
						// on every pass.
						if (composerHandle.getInserting() || !Equality.areEqual(composerHandle.rememberedValue(), boxKey)) {
							ComposeHelpers.updateCompositeKey(boxKey, composerHandle, boxKey, setKeyHash);
						}
						NodeSetter setModifier = UiNodeSetters.setModifier;
						MergedUtils.set(setModifier, composerHandle, boxModifier);
						androidx.compose.foundation.layout.BoxScope boxScope = Alignments.boxScope;
						VectorIcon fallbackIcon = PlaceholderIcons.movie();
						ScaleStrategy crop = ScaleStrategies.crop;
						// Loads the backdrop URL, cropped to fill the whole box, with the movie
						// placeholder icon as fallback.
						UiFactories.asyncImage(imageUrlText, titleText, fillMaxSize, crop, fallbackIcon, 0.0F, composerHandle, 3456, 32);
						// The gradient runs top to bottom at alpha 0.3, 0.6 and 0.95 of black, so
						// the bottom area, where the white text sits, is the darkest.
						ColorValue[] gradientColors = new ColorValue[3];
						long black = ColorValue.black;
						long topShade = ColorValue.withAlpha(0.3F, black);
						gradientColors[0] = new ColorValue(topShade);
						long middleShade = ColorValue.withAlpha(0.6F, black);
						gradientColors[1] = new ColorValue(middleShade);
						long bottomShade = ColorValue.withAlpha(0.95F, black);
						gradientColors[2] = new ColorValue(bottomShade);
						Boxes.box(Toolbox.background(fillMaxSize, Gradients.vertical(ListFactory.of(gradientColors), 0.0F, 0.0F, 14), null, 6), composerHandle, 6);
						// The badge appears only with two or more genres; zero or one genre shows
						// nothing. Both branches open a replace group under different keys, so the
						// end(false) below stays balanced either way.
						if (genreList.size() > 1) {
							composerHandle.startReplaceGroup(-299056724);
							androidx.compose.ui.Modifier badgeModifier = PaddingModifiers.all(boxScope.align(sizeFactory, Alignments.topEnd), 12.0F);
							long badgeColor = ColorValue.withAlpha(0.55F, black);
							// A translucent rounded surface is pinned top-end with 12 padding. Its
							// content lambda is remembered under a fixed key with the selection
							// and genre list.
							Surfaces.surface(badgeModifier, Shapes.rounded(10.0F), badgeColor, 0L, 0.0F, 0.0F, null,
									Lambdas.remember(1328900915, new GroupedLambdas(selection, genreList, (byte) 21), composerHandle), composerHandle, 12583296, 120);
						} else {
							composerHandle.startReplaceGroup(-336764411);
						}
						composerHandle.endReplaceGroup();
						// The logo is taken from a Movie first. If the item is not a Movie, or its
						// logo is null, a Series logo is tried; any other item gives null.
						Movie movie;
						if (itemValue instanceof Movie) {
							movie = (Movie) itemValue;
						} else {
							movie = null;
						}
						String logo;
						if (movie == null || (logo = movie.getLogo()) == null) {
							Series series;
							if (itemValue instanceof Series) {
								series = (Series) itemValue;
							} else {
								series = null;
							}
							if (series != null) {
								logo = series.getLogo();
							} else {
								logo = null;
							}
						}
						// A blank logo counts as missing. For example, a Movie whose logo is "  "
						// shows no logo image.
						if (logo == null || StringChecks.isBlank(logo)) {
							logo = null;
						}
						// The info row is anchored bottom-start, spans the full width with 16
						// padding, spaces its children 14 apart and aligns them to the bottom.
						androidx.compose.ui.Modifier infoModifier = PaddingModifiers.all(Sizing.fillWidth(boxScope.align(sizeFactory, Alignments.bottomStart), 1.0F), 16.0F);
						androidx.compose.ui.Alignment.Vertical bottomAlign = Alignments.bottomVertical;
						RowPolicy infoPolicy = RowPolicies.measurePolicy(new SpacedArrangement(14.0F, true, new SpacingAlignment((byte) 0)), bottomAlign, composerHandle, 54);
						int infoKey = Long.hashCode(composerHandle.getCompositeKeyHashCode());
						androidx.compose.runtime.CompositionLocalMap infoLocals = composerHandle.getCurrentCompositionLocalMap();
						androidx.compose.ui.Modifier infoMaterialized = ModifierMaterializer.materialize(composerHandle, infoModifier);
						composerHandle.startNode();
						if (composerHandle.getInserting()) {
							composerHandle.createNode(nodeFactory);
						} else {
							composerHandle.useNode();
						}
						MergedUtils.set(setMeasurePolicy, composerHandle, infoPolicy);
						MergedUtils.set(setLocalMap, composerHandle, infoLocals);
						if (composerHandle.getInserting() || !Equality.areEqual(composerHandle.rememberedValue(), infoKey)) {
							ComposeHelpers.updateCompositeKey(infoKey, composerHandle, infoKey, setKeyHash);
						}
						MergedUtils.set(setModifier, composerHandle, infoMaterialized);
						if (logo != null) {
							composerHandle.startReplaceGroup(-1916250639);
							// The logo is drawn 82 wide with aspect ratio 0.6666667, clipped to
							// corners of 10, and falls back to the movie icon.
							UiFactories.asyncImage(logo, null, Clipping.clip(Lambdas.aspectRatio(Sizing.width(sizeFactory, 82.0F), 0.6666667F), Shapes.rounded(10.0F)), crop, PlaceholderIcons.movie(),
									0.0F, composerHandle, 3120, 32);
						} else {
							composerHandle.startReplaceGroup(-1955342879);
						}
						composerHandle.endReplaceGroup();
						androidx.compose.foundation.layout.RowScope rowScope = RowScopeImpl.instance;
						// With weight 1 and fill true, the text column takes all row width left
						// after the logo.
						androidx.compose.ui.Modifier columnModifier = rowScope.weight(sizeFactory, 1.0F, true);
						ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(topArrangement, Alignments.startHorizontal, composerHandle, 0);
						int columnKey = Long.hashCode(composerHandle.getCompositeKeyHashCode());
						androidx.compose.runtime.CompositionLocalMap columnLocals = composerHandle.getCurrentCompositionLocalMap();
						androidx.compose.ui.Modifier columnMaterialized = ModifierMaterializer.materialize(composerHandle, columnModifier);
						composerHandle.startNode();
						if (composerHandle.getInserting()) {
							composerHandle.createNode(nodeFactory);
						} else {
							composerHandle.useNode();
						}
						MergedUtils.set(setMeasurePolicy, composerHandle, columnPolicy);
						MergedUtils.set(setLocalMap, composerHandle, columnLocals);
						if (composerHandle.getInserting() || !Equality.areEqual(composerHandle.rememberedValue(), columnKey)) {
							ComposeHelpers.updateCompositeKey(columnKey, composerHandle, columnKey, setKeyHash);
						}
						MergedUtils.set(setModifier, composerHandle, columnMaterialized);
						androidx.compose.ui.Alignment.Vertical centerAlign = Alignments.centerVertical;
						// The label row centres the optional tagline chip, the optional rating and
						// the description on one line.
						RowPolicy labelRowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerAlign, composerHandle, 48);
						int labelRowKey = Long.hashCode(composerHandle.getCompositeKeyHashCode());
						androidx.compose.runtime.CompositionLocalMap labelRowLocals = composerHandle.getCurrentCompositionLocalMap();
						androidx.compose.ui.Modifier labelRowMaterialized = ModifierMaterializer.materialize(composerHandle, sizeFactory);
						composerHandle.startNode();
						if (composerHandle.getInserting()) {
							composerHandle.createNode(nodeFactory);
						} else {
							composerHandle.useNode();
						}
						MergedUtils.set(setMeasurePolicy, composerHandle, labelRowPolicy);
						MergedUtils.set(setLocalMap, composerHandle, labelRowLocals);
						if (composerHandle.getInserting() || !Equality.areEqual(composerHandle.rememberedValue(), labelRowKey)) {
							ComposeHelpers.updateCompositeKey(labelRowKey, composerHandle, labelRowKey, setKeyHash);
						}
						MergedUtils.set(setModifier, composerHandle, labelRowMaterialized);
						// The tagline is checked only for null, so a blank tagline still draws an
						// empty bordered chip. Rating, by contrast, also skips blank text.
						if (taglineText != null) {
							composerHandle.startReplaceGroup(300698430);
							long taglineColor = ColorValue.withAlpha(0.6F, black);
							// The chip is a translucent black rounded surface with an accent
							// border at alpha 0.8 and remembered text content. An 8-wide spacer
							// follows it.
							Surfaces.surface(null, Shapes.rounded(8.0F), taglineColor, 0L, 0.0F, 0.0F, UiFactories.borderStroke(1.0F, ColorValue.withAlpha(0.8F, ColorValue.accent)),
									Lambdas.remember(956831217, new TextLambdas(taglineText, (byte) 5), composerHandle), composerHandle, 14156160, 57);
							Spacers.spacer(composerHandle, Sizing.width(sizeFactory, 8.0F));
						} else {
							composerHandle.startReplaceGroup(260815783);
						}
						composerHandle.endReplaceGroup();
						// Rating is drawn in the caption style at medium weight and white at alpha
						// 0.9, followed by an 8-wide spacer.
						if (ratingText != null && !StringChecks.isBlank(ratingText)) {
							composerHandle.startReplaceGroup(302174619);
							androidx.compose.ui.text.TextStyle ratingStyle = ((androidx.compose.material3.Typography) composerHandle.consume(TypographyLocals.local)).getBodySmall();
							Texts.text(ratingText, null, ColorValue.withAlpha(0.9F, ColorValue.white), 0L, null, FontWeights.medium, 0L, null, 0L, 0, false, 1, 0, ratingStyle, composerHandle,
									196992, 3072, 57306);
							Spacers.spacer(composerHandle, Sizing.width(sizeFactory, 8.0F));
						} else {
							composerHandle.startReplaceGroup(260815783);
						}
						composerHandle.endReplaceGroup();
						androidx.compose.runtime.CompositionLocal typographyLocal = TypographyLocals.local;
						androidx.compose.ui.text.TextStyle captionStyle = ((androidx.compose.material3.Typography) composerHandle.consume(typographyLocal)).getBodySmall();
						// The description is drawn last in the label row, in the muted colour and
						// caption style.
						Texts.text(descriptionText, null, ColorValue.muted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composerHandle, 384, 3120, 55290);
						// Closes the label row node, so the title below is stacked in the column
						// under it.
						composerHandle.endNode();
						Spacers.spacer(composerHandle, Sizing.height(sizeFactory, 8.0F));
						androidx.compose.ui.text.TextStyle headlineStyle = ((androidx.compose.material3.Typography) composerHandle.consume(typographyLocal)).getHeadlineSmall();
						androidx.compose.ui.text.font.FontWeight bold = FontWeights.bold;
						long white = ColorValue.white;
						// The title is drawn bold and white in the headline style.
						Texts.text(titleText, null, white, 0L, null, bold, 0L, null, 0L, 2, false, 2, 0, headlineStyle, composerHandle, 196992, 3120, 55258);
						if (subtitleText != null && !StringChecks.isBlank(subtitleText)) {
							// When the subtitle is non-blank, the helper opens a group and inserts
							// a 6-high spacer before the body-style subtitle text at white alpha
							// 0.85.
							ComposeHelpers.startGroupWithSpacer(composerHandle, 444423738, sizeFactory, 6.0F, composerHandle);
							androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.Typography) composerHandle.consume(typographyLocal)).getBodyMedium();
							Texts.text(subtitleText, null, ColorValue.withAlpha(0.85F, white), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle, composerHandle, 384,
									3120, 55290);
						} else {
							composerHandle.startReplaceGroup(401649163);
						}
						composerHandle.endReplaceGroup();
						Spacers.spacer(composerHandle, Sizing.height(sizeFactory, 12.0F));
						androidx.compose.ui.Modifier buttonRowModifier = Sizing.fillWidth(sizeFactory, 1.0F);
						// The button row spans the full width and spaces buttons 12 apart. Each
						// button has weight 1, so the two share the width equally.
						RowPolicy buttonRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 0)), Alignments.topVertical, composerHandle, 6);
						int buttonRowKey = Long.hashCode(composerHandle.getCompositeKeyHashCode());
						androidx.compose.runtime.CompositionLocalMap buttonRowLocals = composerHandle.getCurrentCompositionLocalMap();
						androidx.compose.ui.Modifier buttonRowMaterialized = ModifierMaterializer.materialize(composerHandle, buttonRowModifier);
						composerHandle.startNode();
						if (composerHandle.getInserting()) {
							composerHandle.createNode(nodeFactory);
						} else {
							composerHandle.useNode();
						}
						MergedUtils.set(setMeasurePolicy, composerHandle, buttonRowPolicy);
						MergedUtils.set(setLocalMap, composerHandle, buttonRowLocals);
						if (composerHandle.getInserting() || !Equality.areEqual(composerHandle.rememberedValue(), buttonRowKey)) {
							ComposeHelpers.updateCompositeKey(buttonRowKey, composerHandle, buttonRowKey, setKeyHash);
						}
						MergedUtils.set(setModifier, composerHandle, buttonRowMaterialized);
						androidx.compose.ui.Modifier primaryModifier = rowScope.weight(sizeFactory, 1.0F, true);
						ButtonPalette primaryColors = ButtonPalettes.filled(white, black, composerHandle, 12);
						RoundedShape primaryShape = Shapes.rounded(8.0F);
						Function1 primary = this.onPrimaryAction;
						// The non-short-circuit | runs both change checks on every pass. The click
						// lambda is rebuilt only when the callback or item changed, or when
						// nothing was remembered yet; otherwise the remembered instance is reused.
						boolean primaryChanged = composerHandle.changed(primary) | composerHandle.changedInstance(itemValue);
						Object onPrimaryClick = composerHandle.rememberedValue();
						if (primaryChanged || onPrimaryClick == composerEmpty) {
							// The byte tag 0 marks the primary click lambda, and tag 1 below marks
							// the secondary one. Both capture the item.
							onPrimaryClick = new ClickLambdas(primary, itemValue, (byte) 0);
							composerHandle.updateRememberedValue(onPrimaryClick);
						}
						StringResources strings = this.viewModel;
						// The primary button uses a white-on-black filled palette. Its label comes
						// from the string resources through a remembered lambda.
						Buttons.button((Function0) onPrimaryClick, primaryModifier, false, primaryShape, primaryColors, null, null, null,
								Lambdas.remember(65538978, new LabelLambdas(strings, (byte) 13), composerHandle), composerHandle, 805306368, 484);
						androidx.compose.ui.Modifier secondaryModifier = rowScope.weight(sizeFactory, 1.0F, true);
						long transparent = ColorValue.transparent;
						// The theme's outlined palette is copied with transparent backgrounds and
						// white content, and the button gets a white border at alpha 0.6.
						ButtonPalette secondaryColors = ButtonPalettes.outlined((androidx.compose.material3.ColorScheme) composerHandle.consume(ThemeColorLocals.local)).copy(transparent, white, transparent, transparent);
						OutlineStroke secondaryBorder = UiFactories.borderStroke(1.0F, ColorValue.withAlpha(0.6F, white));
						RoundedShape secondaryShape = Shapes.rounded(8.0F);
						Function1 secondary = this.onSecondaryAction;
						boolean secondaryChanged = composerHandle.changed(secondary) | composerHandle.changedInstance(itemValue);
						Object onSecondaryClick = composerHandle.rememberedValue();
						if (secondaryChanged || onSecondaryClick == composerEmpty) {
							onSecondaryClick = new ClickLambdas(secondary, itemValue, (byte) 1);
							composerHandle.updateRememberedValue(onSecondaryClick);
						}
						Buttons.outlinedButton((Function0) onSecondaryClick, secondaryModifier, false, secondaryShape, secondaryColors, secondaryBorder, null,
								Lambdas.remember(-1267504476, new LabelLambdas(strings, (byte) 14), composerHandle), composerHandle, 806879232, 420);
						// These four ends close, in reverse order of opening, the button row, text
						// column, info row and outer box.
						composerHandle.endNode();
						composerHandle.endNode();
						composerHandle.endNode();
						composerHandle.endNode();
					} else {
						composerHandle.skipToGroupEnd();
					}
					return unit;
				}
			default:
				{
					// Casts follow the field mapping set by the kind 1 constructor.
					ChannelSearchViewModel2 searchViewModel = (ChannelSearchViewModel2) imageUrlValue;
					androidx.compose.runtime.State listState = (androidx.compose.runtime.State) titleValue;
					androidx.compose.runtime.State resultsState = (androidx.compose.runtime.State) subtitleValue;
					ResultCallback resultCallback = (ResultCallback) taglineValue;
					androidx.compose.runtime.State queryState = (androidx.compose.runtime.State) ratingValue;
					androidx.compose.runtime.MutableState fieldState = (androidx.compose.runtime.MutableState) descriptionValue;
					ActionCallback actionCallback = (ActionCallback) genresValue;
					Context context = (Context) itemValue;
					androidx.compose.runtime.MutableState contentState = (androidx.compose.runtime.MutableState) actionsValue;
					androidx.compose.foundation.layout.PaddingValues innerPadding = (androidx.compose.foundation.layout.PaddingValues) scope;
					androidx.compose.runtime.Composer composerHandle = (androidx.compose.runtime.Composer) composer;
					int flags = (Integer) changed;
					// A null padding throws NullPointerException here.
					innerPadding.getClass();
					// When neither bit 1 nor bit 2 is set, the flags record whether the padding
					// changed: 4 if it did, 2 if not. For example, flags 0 with unchanged padding
					// becomes 2.
					if ((flags & 6) == 0) {
						flags |= composerHandle.changed(innerPadding) ? 4 : 2;
					}
					// The mask 0x13 tests bits 0, 1 and 4. For example, flags 18 (bits 1 and 4)
					// passes false, while 2 passes true.
					if (composerHandle.shouldExecute((flags & 0x13) != 18, flags & 1)) {
						FillModifier fillMaxSize = Sizing.fillMaxSize;
						// The column fills the screen, inset by the padding the scope supplied.
						androidx.compose.ui.Modifier paddedModifier = PaddingModifiers.inner(fillMaxSize, innerPadding);
						ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(topArrangement, Alignments.startHorizontal, composerHandle, 0);
						int columnKey = Long.hashCode(composerHandle.getCompositeKeyHashCode());
						androidx.compose.runtime.CompositionLocalMap columnLocals = composerHandle.getCurrentCompositionLocalMap();
						androidx.compose.ui.Modifier columnMaterialized = ModifierMaterializer.materialize(composerHandle, paddedModifier);
						UiNodeCompanion.instance.getClass();
						NodeFactory nodeFactory = UiNodeSetters.constructor;
						composerHandle.startNode();
						if (composerHandle.getInserting()) {
							composerHandle.createNode(nodeFactory);
						} else {
							composerHandle.useNode();
						}
						MergedUtils.set(UiNodeSetters.setMeasurePolicy, composerHandle, columnPolicy);
						MergedUtils.set(UiNodeSetters.setLocalMap, composerHandle, columnLocals);
						NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
						if (composerHandle.getInserting() || !Equality.areEqual(composerHandle.rememberedValue(), columnKey)) {
							ComposeHelpers.updateCompositeKey(columnKey, composerHandle, columnKey, setKeyHash);
						}
						MergedUtils.set(UiNodeSetters.setModifier, composerHandle, columnMaterialized);
						String query = (String) queryState.getValue();
						StringResources strings = this.viewModel;
						String placeholder = strings.searchPlaceholder;
						VectorIcon searchIcon = SearchIcons.search();
						long containerColor = FieldDefaults.containerColor;
						androidx.compose.ui.Modifier fieldModifier = PaddingModifiers.symmetric(Sizing.fillWidth(sizeFactory, 1.0F), 16.0F, 8.0F);
						// The query-change lambda is rebuilt only when the view model instance
						// changes.
						boolean viewModelChanged = composerHandle.changedInstance(searchViewModel);
						Object onQueryChange = composerHandle.rememberedValue();
						if (viewModelChanged || onQueryChange == composerEmpty) {
							onQueryChange = new ViewModelLambdas(searchViewModel, (byte) 1);
							composerHandle.updateRememberedValue(onQueryChange);
						}
						// The search field shows the current query with a search icon and the
						// placeholder string. Its extra content lambda is remembered with the view
						// model, field state, strings, callback, context and query state.
						SearchComponents.searchField(query, (Function1) onQueryChange, fieldModifier, null, placeholder, searchIcon, false, 0, 0, false, containerColor, null,
								Lambdas.remember(1220073450, new SearchFieldLambdas(searchViewModel, fieldState, strings, actionCallback, context, queryState, (byte) 3), composerHandle), null, false,
								composerHandle, 384, 390, 27592);
						// There are three outcomes. A blank query shows the search prompt. If
						// channels, movies, series and the list state are all empty, a no-results
						// message shows. Otherwise the result list is drawn.
						if (StringChecks.isBlank((String) queryState.getValue())) {
							composerHandle.startReplaceGroup(1451454337);
							EmptyStates.show(null, strings.searchTitle, strings.searchPlaceholder, SearchIcons.search(), null, null, composerHandle, 0, 49);
							composerHandle.endReplaceGroup();
						} else if (((SearchResults) resultsState.getValue()).channels.isEmpty() && ((SearchResults) resultsState.getValue()).movies.isEmpty()
								&& ((SearchResults) resultsState.getValue()).series.isEmpty() && ((List) listState.getValue()).isEmpty()) {
							composerHandle.startReplaceGroup(1451814991);
							String noResults = strings.noResultsTitle;
							// The subtitle quotes the query. For example, the query abc gives the
							// no-results title followed by : "abc".
							EmptyStates.show(null, noResults, StringConcat.join(noResults, ": \"", (String) queryState.getValue(), "\""), SearchIcons.search(), null, null, composerHandle, 0,
									49);
							composerHandle.endReplaceGroup();
						} else {
							composerHandle.startReplaceGroup(1452290655);
							// The result list has 16 padding and 20 spacing between items.
							androidx.compose.foundation.layout.PaddingValues listPadding = PaddingModifiers.values(0.0F, 16.0F, 1);
							SpacedArrangement listSpacing = new SpacedArrangement(20.0F, true, new SpacingAlignment((byte) 0));
							// The list content is rebuilt when any state, the strings, the
							// callback or either action changes; otherwise the remembered content
							// is reused.
							boolean inputsChanged = composerHandle.changed(listState) | composerHandle.changedInstance(strings) | composerHandle.changed(resultsState) | composerHandle.changed(resultCallback);
							Function1 primary = this.onPrimaryAction;
							boolean primaryChanged = inputsChanged | composerHandle.changed(primary);
							Function1 secondary = this.onSecondaryAction;
							boolean anyChanged = primaryChanged | composerHandle.changed(secondary);
							Object listContent = composerHandle.rememberedValue();
							if (anyChanged || listContent == composerEmpty) {
								listContent = new SearchResultsContent(listState, strings, contentState, resultsState, resultCallback, primary, secondary);
								composerHandle.updateRememberedValue(listContent);
							}
							SearchComponents.lazyList(fillMaxSize, null, listPadding, listSpacing, null, null, false, null, (Function1) listContent, composerHandle, 24966, 490);
							composerHandle.endReplaceGroup();
						}
						// Closes the padded column node opened above.
						composerHandle.endNode();
					} else {
						composerHandle.skipToGroupEnd();
					}
					return unit;
				}
		}
	}

	/**
	 * Builds the search body. Any kind other than 0 takes the default branch, and each argument is
	 * stored in the field that branch casts back.
	 */
	public DetailScreenLambda(StringResources stringResources, ChannelSearchViewModel2 channelSearchViewModel2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState22, ResultCallback resultCallback, Function1 onPrimaryAction, Function1 onSecondaryAction, androidx.compose.runtime.MutableState mutableState23, androidx.compose.runtime.MutableState mutableState24, ActionCallback kotlinFunction1, Context context, androidx.compose.runtime.MutableState mutableState25) {
		this.kind = (byte) 1;
		this.viewModel = stringResources;
		this.imageUrl = channelSearchViewModel2;
		this.title = mutableState2;
		this.subtitle = mutableState22;
		this.tagline = resultCallback;
		this.onPrimaryAction = onPrimaryAction;
		this.onSecondaryAction = onSecondaryAction;
		this.rating = mutableState23;
		this.description = mutableState24;
		this.genres = kotlinFunction1;
		this.item = context;
		this.actions = mutableState25;
	}
}
