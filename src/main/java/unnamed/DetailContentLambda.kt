/*
 * Holds one four-argument function object whose body is picked by caseIndex. Two branches emit a
 * Compose card, one for a Movie and one for a Series. Each card is a column holding a fixed-height
 * poster box (image, optional action button, optional rating badge) and then a padded column with
 * a title and a subtitle. Every layout node is opened with startReusableNode, filled through
 * NodeUpdater setters, and closed with end(true), so opens and closes must stay paired and in the
 * same order. The third branch does no composition: it launches coroutines in the view model's
 * scope that either create a new profile or update the one held in editingProfile.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series

/**
 * Shared body of several four-argument lambdas, picked by [caseIndex]: the movie card content (0),
 * the series card content (1) and the profile save callback (any other value).
 */
class DetailContentLambda(
    val data: Any?,
    val first: Any?,
    val second: Any?,
    val caseIndex: Byte,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The four arguments mean different things in each branch. The card branches read only p3 (the
     * composer) and p4 (the change bits), and take the item, click action and strings from data,
     * first and second. The profile branch reads p1 to p4 as name, version, lock flag and PIN.
     * Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // These row and column defaults and the bare modifier are shared by every node built
        // below, and each branch derives its own modifiers from this same base.
        val rowArrangement = Arrangements.Start
        val columnArrangement = Arrangements.Top
        val modifier = ModifierCompanion.INSTANCE
        val result = Unit
        when (caseIndex.toInt()) {
            0 -> {
                // Branch 0 requires a Movie in data, so pairing this caseIndex with other captured
                // data fails here with a ClassCastException.
                val movie = data as Movie
                // action may be null, and then the icon button is left out of the poster box;
                // resources is only forwarded to the button's icon content.
                val action = first as ClickAction?
                val resources = second as StringResources?
                val composer = p3 as Composer
                val changed = p4 as Int
                // Bit 0 of changed and the 0x81 mask decide whether the body must run. When
                // shouldExecute returns false, the composer skips to the end of this group and the
                // nodes emitted earlier are kept.
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val startAlignment = Alignments.Start
                    // Root column: top arrangement with children aligned to the start edge.
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0)
                    // The compound key hash is stored on the node. It is written again only while
                    // inserting or when the remembered value differs from the current hash.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // On first composition createNode builds a new node, and on recomposition
                    // useNode reuses the existing one. This open is matched by the last end(true)
                    // in the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, then modifier; every node in this file follows the same order.
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    NodeUpdater.set(setLocals, composer, locals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    NodeUpdater.set(setModifier, composer, materialized)

                    // Poster box: 180 high, full width
                    val boxModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0f), 180.0f)
                    val topStart = Alignments.TopStart
                    // Poster box with its content aligned to the top start corner.
                    val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                    NodeUpdater.set(setLocals, composer, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, boxMaterialized)
                    val boxScope = Alignments.INSTANCE
                    // Draws movie.logo across the whole box, with movie.name and the movie
                    // placeholder passed along with it.
                    RemoteImages.image(movie.logo, movie.name, Sizes.FillMaxSize, null, MovieArtwork.placeholder(), 0.0f, composer, 384, 40)
                    if (action != null) {
                        // Each optional piece sits in a replace group whose key depends on the
                        // outcome, so gaining or losing an action replaces that group's contents.
                        // The end(false) below closes the group in both cases.
                        composer.startReplaceGroup(-1710655359)
                        // The button is aligned to the box's top start corner, and its icon
                        // content is a remembered lambda built from resources.
                        IconButtons.iconButton(action, boxScope.align(modifier, topStart), false, null,
                            ComposableLambdas.rememberLambda(1351433119, IconContentLambda(resources, 10), composer), composer,
                            196608, 28)
                    } else {
                        composer.startReplaceGroup(-1721848405)
                    }
                    composer.endReplaceGroup()
                    // When format returns null, no badge node is emitted at all and only an empty
                    // replace group is recorded.
                    val rating = RatingFormatter.format(movie.rating)
                    if (rating != null) {
                        composer.startReplaceGroup(-1710003553)
                        // Rating badge in the top end corner
                        val badgeModifier = Paddings.paddingSymmetric(
                            Backgrounds.background(Paddings.padding(boxScope.align(modifier, Alignments.TopEnd), 6.0f),
                                Colors.withAlpha(0.8f, Colors.Dark), RoundedCornerShapes.rounded(4.0f)), 6.0f, 2.0f)
                        // The row centers the icon, spacer and rating text vertically.
                        val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(rowArrangement, Alignments.CenterVertically, composer, 48)
                        val badgeKeyHash = composer.compoundKeyHash.hashCode()
                        val badgeLocals = composer.currentCompositionLocalMap
                        val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                        NodeUpdater.set(setLocals, composer, badgeLocals)
                        if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                            KeyHashUpdater.update(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(setModifier, composer, badgeMaterialized)
                        val icon = CommonHelpers.ratingIcon()
                        val iconTint = Colors.Accent
                        // The badge is a 12-unit accent-tinted icon, then a 2-unit spacer, then
                        // the rating in the small style with a strong weight and light color.
                        IconComposables.icon(icon, null, Sizes.size(modifier, 12.0f), iconTint, composer, 3504, 0)
                        LayoutElements.spacer(composer, Sizes.size(modifier, 2.0f))
                        val ratingStyle = (composer.consume(TypographyLocal.LocalTypography) as TextStyles).small
                        TextComposables.text(rating, null, Colors.Light, 0L, null, FontWeights.Strong, 0L, null, 0L, 0, false, 0, 0,
                            ratingStyle, composer, 196992, 0, 65498)
                        // Closes the badge row node.
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-1721848405)
                    }
                    // Closes the rating replace group opened in whichever branch ran above.
                    composer.endReplaceGroup()
                    // Closes the poster box node, so the text column that follows becomes the
                    // box's sibling inside the root column.
                    composer.endNode()

                    // Title and subtitle column below the poster
                    val textColumnModifier = Paddings.padding(modifier, 8.0f)
                    // The text column uses the same top arrangement and start alignment as the
                    // root column, padded by 8 on every side.
                    val textColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0)
                    val textKeyHash = composer.compoundKeyHash.hashCode()
                    val textLocals = composer.currentCompositionLocalMap
                    val textMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy)
                    NodeUpdater.set(setLocals, composer, textLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        KeyHashUpdater.update(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, textMaterialized)
                    val name = movie.name
                    val typographyLocal = TypographyLocal.LocalTypography
                    // The title uses the medium style from LocalTypography with a strong weight.
                    val titleStyle = (composer.consume(typographyLocal) as TextStyles).medium
                    TextComposables.text(name, null, 0L, 0L, null, FontWeights.Strong, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                        composer, 196608, 3120, 55262)
                    val year = movie.year
                    // The subtitle falls back to groupTitle when year is null. For example, year
                    // "2019" shows "2019", while a null year with groupTitle "Drama" shows
                    // "Drama".
                    val subtitle = year ?: movie.groupTitle
                    val subtitleStyle = (composer.consume(typographyLocal) as TextStyles).small
                    // The subtitle color comes from the secondaryText entry of LocalColors, so it
                    // follows the current color scheme.
                    TextComposables.text(subtitle, null, ColorValue2.onSurfaceVariant(composer.consume(ColorSchemeLocal.LocalColors)),
                        0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120, 55290)
                    // Closes the text column.
                    composer.endNode()
                    // Closes the root column opened at the top of the branch.
                    composer.endNode()
                } else {
                    // Skipped recompositions leave the whole card as it was emitted before.
                    composer.skipToGroupEnd()
                }
                return result
            }
            1 -> {
                // Branch 1 is the series card and mirrors branch 0 node for node. Only the data
                // type, placeholder, icon lambda and group keys differ, so any layout change must
                // be made in both branches.
                val series = data as Series
                val action = first as ClickAction?
                val resources = second as StringResources?
                val composer = p3 as Composer
                val changed = p4 as Int
                // Same skip rule as the movie card: the change bits decide whether to rebuild or
                // to skip to the group end.
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val startAlignment = Alignments.Start
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    NodeUpdater.set(setLocals, composer, locals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    NodeUpdater.set(setModifier, composer, materialized)

                    // Poster box: 180 high, full width
                    val boxModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0f), 180.0f)
                    val topStart = Alignments.TopStart
                    val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                    NodeUpdater.set(setLocals, composer, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, boxMaterialized)
                    val boxScope = Alignments.INSTANCE
                    // Same poster image call as the movie card, but with the series logo, the
                    // series name and LayoutElements.seriesPlaceholder().
                    RemoteImages.image(series.logo, series.name, Sizes.FillMaxSize, null, LayoutElements.seriesPlaceholder(), 0.0f, composer, 384, 40)
                    if (action != null) {
                        // These replace group keys belong to the series card and are different
                        // from the movie card's keys.
                        composer.startReplaceGroup(1606794061)
                        // The series button's icon content comes from SlotContentLambda rather
                        // than the movie card's IconContentLambda.
                        IconButtons.iconButton(action, boxScope.align(modifier, topStart), false, null,
                            ComposableLambdas.rememberLambda(-435545581, SlotContentLambda(resources, 8), composer), composer,
                            196608, 28)
                    } else {
                        composer.startReplaceGroup(1597275511)
                    }
                    composer.endReplaceGroup()
                    // A null rating leaves out the badge, exactly as in the movie card.
                    val rating = RatingFormatter.format(series.rating)
                    if (rating != null) {
                        composer.startReplaceGroup(1607446859)
                        // Rating badge in the top end corner
                        val badgeModifier = Paddings.paddingSymmetric(
                            Backgrounds.background(Paddings.padding(boxScope.align(modifier, Alignments.TopEnd), 6.0f),
                                Colors.withAlpha(0.8f, Colors.Dark), RoundedCornerShapes.rounded(4.0f)), 6.0f, 2.0f)
                        val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(rowArrangement, Alignments.CenterVertically, composer, 48)
                        val badgeKeyHash = composer.compoundKeyHash.hashCode()
                        val badgeLocals = composer.currentCompositionLocalMap
                        val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                        NodeUpdater.set(setLocals, composer, badgeLocals)
                        if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                            KeyHashUpdater.update(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(setModifier, composer, badgeMaterialized)
                        val icon = CommonHelpers.ratingIcon()
                        val iconTint = Colors.Accent
                        IconComposables.icon(icon, null, Sizes.size(modifier, 12.0f), iconTint, composer, 3504, 0)
                        LayoutElements.spacer(composer, Sizes.size(modifier, 2.0f))
                        val ratingStyle = (composer.consume(TypographyLocal.LocalTypography) as TextStyles).small
                        TextComposables.text(rating, null, Colors.Light, 0L, null, FontWeights.Strong, 0L, null, 0L, 0, false, 0, 0,
                            ratingStyle, composer, 196992, 0, 65498)
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(1597275511)
                    }
                    composer.endReplaceGroup()
                    // Closes the series poster box; the title column below is its sibling.
                    composer.endNode()

                    // Title and subtitle column below the poster
                    val textColumnModifier = Paddings.padding(modifier, 8.0f)
                    val textColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0)
                    val textKeyHash = composer.compoundKeyHash.hashCode()
                    val textLocals = composer.currentCompositionLocalMap
                    val textMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy)
                    NodeUpdater.set(setLocals, composer, textLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        KeyHashUpdater.update(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, textMaterialized)
                    val name = series.name
                    val typographyLocal = TypographyLocal.LocalTypography
                    val titleStyle = (composer.consume(typographyLocal) as TextStyles).medium
                    TextComposables.text(name, null, 0L, 0L, null, FontWeights.Strong, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                        composer, 196608, 3120, 55262)
                    val year = series.year
                    // Same fallback as the movie card: year if present, otherwise groupTitle.
                    val subtitle = year ?: series.groupTitle
                    val subtitleStyle = (composer.consume(typographyLocal) as TextStyles).small
                    TextComposables.text(subtitle, null, ColorValue2.onSurfaceVariant(composer.consume(ColorSchemeLocal.LocalColors)),
                        0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120, 55290)
                    composer.endNode()
                    // Closes the series root column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            else -> {
                // Profile save branch. data is the view model, first holds the profile being
                // edited (null means create a new one), and second is the state that receives the
                // creation result.
                val viewModel = data as ProfileViewModel
                val editingProfile = first as MutableState2<Any?>
                val createdState = second as MutableState2<Any?>
                val name = p1 as String
                val version = p2 as String
                val isLocked = p3 as Boolean
                // pin may be null. For a new profile a null PIN means no PIN, and for an existing
                // profile it means the PIN is left unchanged.
                val pin = p4 as String?
                val current = editingProfile.value as ProfileEntity?
                if (current == null) {
                    // New profile: a blank PIN means no PIN
                    val normalizedPin = if (pin != null && pin.isBlank()) null else pin
                    // createdState is wrapped in StateLambda and passed into DetailLaunch as the
                    // way the creation coroutine reports back.
                    val onCreated = StateLambda(createdState, 12)
                    // The launch returns at once. The creation runs in the scope from
                    // ViewModelScopes.of(viewModel), so this callback does not wait for it.
                    CoroutineBuilders.launchWithDefaults(ViewModelScopes.of(viewModel), null, null,
                        DetailLaunch(viewModel, onCreated, name, version, isLocked, normalizedPin, null), 3)
                } else {
                    // The copy keeps every other field of current and replaces only name, version
                    // and lock flag.
                    val updated = current.copy(name = name, avatar = version, isKids = isLocked)
                    CoroutineBuilders.launchWithDefaults(ViewModelScopes.of(viewModel), null, null,
                        DetailLaunch2(viewModel, updated, null, 1), 3)
                    // Only a non-null PIN starts the second coroutine.
                    if (pin != null) {
                        // Existing profile: a blank PIN clears it
                        val renamed = current.copy(name = name)
                        // A blank PIN is turned into an empty string: for example "  " becomes ""
                        // and "0000" stays "0000". The two launches are separate coroutines, and
                        // this code does not fix the order in which they finish.
                        val pinValue = if (pin.isBlank()) "" else pin
                        CoroutineBuilders.launchWithDefaults(ViewModelScopes.of(viewModel), null, null,
                            LaunchBlock(viewModel, renamed, pinValue, null, 10), 3)
                    }
                    // editingProfile is cleared right after the launches rather than when the
                    // saves finish, so edit mode ends at once.
                    editingProfile.value = null
                }
                return result
            }
        }
    }
}
