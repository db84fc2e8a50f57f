/*
 * Renders the body of a movie detail screen as one vertical column. The column holds an optional
 * numbered list of related movies that writes a selection state, and a row with two action cards,
 * stream info and a player. It also holds an effect launched while favoriteState holds a UUID, an
 * optional notice, a description box with an optional highlighted card, a status caption, the plot
 * text, genre chips, credits, further details and an optional community section. Data comes in
 * through the constructor fields and through view-model flows collected during composition, and
 * leaves through remembered click objects that capture those fields. Each layout node here goes
 * through startNode, create-or-reuse, then measure policy, node, key and modifier, and each
 * startGroup or startNode is closed by an endGroup whichever branch runs.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import com.obdadex.iptvstream.data.remote.account.CommunityResponse;
import com.obdadex.iptvstream.domain.model.Movie;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

/**
 * Holds every input the content needs as final fields, so one instance can be invoked as a
 * three-argument composable with a scope, a composer and an int flag word.
 */
public final class MovieDetailContent implements Lambda3 {
    public final StringResources strings;
    public final BringIntoViewRequester navigator;
    public final MovieDetailViewModel viewModel;
    public final Movie movie;
    public final Lambda1 onCastClick;
    public final Lambda1 onGenreClick;
    /**
     * Read as a List of Movie; the related-movies list is shown only when it has more than one
     * entry.
     */
    public final MutableState relatedMovies;
    /**
     * May be null; when set, it is the movie that gets played and that marks one related entry as
     * selected, otherwise movie is used for both.
     */
    public final Movie currentMovie;
    public final MutableState selection;
    public final MutableState playlistNames;
    public final Context context;
    /**
     * Read as a nullable UUID; a non-null value turns on the launched effect under the navigator
     * box.
     */
    public final MutableState favoriteState;
    public final ActionCallback onWatchClick;
    public final ActionCallback onShareClick;
    public final MutableState subtitle;
    public final MutableState notice;
    public final MutableState credits;

    /**
     * Only stores references; nothing is copied or checked, so null arguments surface later when
     * the fields are read during invoke.
     */
    public MovieDetailContent(StringResources strings, BringIntoViewRequester navigator, MovieDetailViewModel viewModel, Movie movie, Lambda1 onCastClick, Lambda1 onGenreClick, MutableState relatedMovies, Movie currentMovie, MutableState selection, MutableState playlistNames, Context context, MutableState favoriteState, ActionCallback onWatchClick, ActionCallback onShareClick, MutableState subtitle, MutableState notice, MutableState credits) {
        this.strings = strings;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.movie = movie;
        this.onCastClick = onCastClick;
        this.onGenreClick = onGenreClick;
        this.relatedMovies = relatedMovies;
        this.currentMovie = currentMovie;
        this.selection = selection;
        this.playlistNames = playlistNames;
        this.context = context;
        this.favoriteState = favoriteState;
        this.onWatchClick = onWatchClick;
        this.onShareClick = onShareClick;
        this.subtitle = subtitle;
        this.notice = notice;
        this.credits = credits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts fix the argument order: scope first, composer second, boxed int flags third; a
        // null third argument fails on unboxing.
        LazyItemScope contentScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Alignment.Vertical colorScheme = Theme.darkColors;
        Alignment.Vertical colorScheme2 = Theme.lightColors;
        contentScope.getClass();
        // The body is emitted only when shouldSkip returns true, otherwise the composer jumps to
        // the group end. For flags 16 the call gets 0 and false, because 16 & 17 equals 16; for
        // flags 17 it gets 1 and true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier modifierFactory = ModifierFactory.fill;
            // Padding of 20 horizontally and 12 vertically around the whole column; this modifier
            // is materialized into the outer node below.
            Modifier padding = PaddingModifiers.padding(modifierFactory, 20.0f, 12.0f);
            TextConfig textConfig = new TextConfig(16.0f, true, new TextStyleHolder((byte) 0));
            MeasurePolicy measurePolicy = RememberedState.create(textConfig, Theme.centerAlignment, composer, 6);
            // The compound hash is narrowed to an int key; the SET_KEY update below is replayed
            // only when this key differs from the one in the next slot, or when the node is new.
            int i = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap layoutNode = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = FlowAwaiter.materialize(composer, padding);
            ComposeUiNode.Companion computeNode = ComposeDefaults.defaults;
            computeNode.getClass();
            Function0 applier = ComposeNodeKeys.APPLIER;
            composer.startNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the same setters then update it in place.
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            MathUtil.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setNode = ComposeNodeKeys.SET_NODE;
            MathUtil.set(setNode, composer, layoutNode);
            Function2 setKey = ComposeNodeKeys.SET_KEY;
            if (composer.getInserting() || !DetailHelpers.areEqual(composer.rememberedValue(), i)) {
                ErrorFactory.resetIfChanged(i, composer, i, setKey);
            }
            Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
            MathUtil.set(setModifier, composer, contentModifier);
            Object composerCompanion = Composer.Companion.getEmpty();
            // With exactly one related movie (size 1) the else branch runs and opens an empty
            // group instead, so the group sequence stays balanced.
            if (((List) this.relatedMovies.getValue()).size() > 1) {
                StringResources strings = this.strings;
                composer.startReplaceGroup(1322192681);
                String title = strings.title;
                BasicText.render(title, null, 0L, 0L, null, FontWeightValue.normal, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.titleMedium(composer.consume(LocalTypography.current)), composer, 196608, 0, 65502);
                // The list row fills the width of the layout scope and uses the light color scheme
                // with an 8-unit spacing config.
                Modifier fillWidth = FlowAwaiter.layoutWith(modifierFactory, FlowAwaiter.layoutScope(composer), false);
                TextConfig textConfig2 = new TextConfig(8.0f, true, new TextStyleHolder((byte) 0));
                MeasurePolicy rowSpec = BoxFactory.create(textConfig2, colorScheme2, composer, 6);
                int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap node2 = composer.getCurrentCompositionLocalMap();
                Modifier flow2 = FlowAwaiter.materialize(composer, fillWidth);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                MathUtil.set(setMeasurePolicy, composer, rowSpec);
                MathUtil.set(setNode, composer, node2);
                if (composer.getInserting() || !DetailHelpers.areEqual(composer.rememberedValue(), hash2)) {
                    ErrorFactory.resetIfChanged(hash2, composer, hash2, setKey);
                }
                MathUtil.set(setModifier, composer, flow2);
                composer.startReplaceGroup(-1459359647);
                int i2 = 0;
                // i2 counts from 0 and i3 is the 1-based position used in the label, so the first
                // movie is numbered 1.
                for (Object obj4 : (List) this.relatedMovies.getValue()) {
                    int i3 = i2 + 1;
                    // i2 can only become negative after the counter wraps past Integer.MAX_VALUE,
                    // and that case is handed to throwCountOverflow.
                    if (i2 < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                    Movie movie = (Movie) obj4;
                    String containerExtension = movie.getContainerExtension();
                    String extension;
                    // The container extension is upper-cased with Locale.ROOT, so "mkv" becomes
                    // "MKV" whatever the device locale; a missing or blank extension becomes null
                    // and is left out.
                    if (containerExtension != null) {
                        extension = containerExtension.toUpperCase(Locale.ROOT);
                        if (StringHelpers.isBlank(extension)) {
                            extension = null;
                        }
                    } else {
                        extension = null;
                    }
                    Regex namePattern = MovieNameFormatter.pattern;
                    String cleanedName = MovieNameFormatter.format(movie.getName());
                    // The formatted name is kept only when formatting changed it. If it equals the
                    // trimmed original or is blank it becomes null, so an unchanged name is not
                    // repeated next to the label.
                    if (DetailHelpers.areEqual(cleanedName, StringHelpers.trim(movie.getName()).toString()) || StringHelpers.isBlank(cleanedName)) {
                        cleanedName = null;
                    }
                    // The playlist name is looked up by the movie's playlist id in the collected
                    // map; a missing key or a blank name becomes null.
                    String playlistName = (String) ((Map) this.playlistNames.getValue()).get(movie.getPlaylistId());
                    if (playlistName == null || StringHelpers.isBlank(playlistName)) {
                        playlistName = null;
                    }
                    // episodeFormat receives a single argument, the 1-based position i3.
                    String label = String.format(strings.episodeFormat, Arrays.copyOf(new Object[]{Integer.valueOf(i3)}, 1));
                    // Joins only the parts that are present
                    String details = CollectionUtils.joinToString(jt.H0(new String[]{cleanedName, playlistName, extension}), " \u00b7 ", null, null, null, 62);
                    // The separator goes in front of the details only when there are any, so a
                    // label L with details "MKV" gives L + " · MKV", and with no details it gives
                    // just L.
                    String suffix = details.length() > 0 ? " \u00b7 ".concat(details) : "";
                    String itemText = label + suffix;
                    Movie movie2 = this.currentMovie;
                    // An entry is selected when its id equals the current movie's id; with no
                    // current movie its id is compared to null.
                    boolean selected = DetailHelpers.areEqual(movie.getId(), movie2 != null ? movie2.getId() : null);
                    MutableState mutableState = this.selection;
                    // The click object is rebuilt only when the selection state or this movie
                    // changed, or when the slot is still empty; otherwise the remembered instance
                    // is reused, so the item does not get a new callback on every recomposition.
                    boolean changed = composer.changed(mutableState) | composer.changed(movie);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerCompanion) {
                        rememberedValue = new ItemClickLambda(movie, mutableState, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The loop keeps i3 as the next index by way of i4, so numbering goes on
                    // across all entries.
                    int i4 = i3;
                    ItemComposables.renderListItem(0, 4, (Lambda0) rememberedValue, composer, null, itemText, selected);
                    i2 = i4;
                }
                // Closes, in order, the per-item group, the row node opened with startNode, and
                // the section group opened for the list.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1308301488);
                composer.endReplaceGroup();
            }
            // The detail row fills the full width, again with the light color scheme, here with a
            // 12-unit spacing config.
            Modifier boxPolicy = SizeModifierFactory.fillMaxWidth(modifierFactory, 1.0f);
            TextConfig textConfig3 = new TextConfig(12.0f, true, new TextStyleHolder((byte) 0));
            MeasurePolicy detailSpec = BoxFactory.create(textConfig3, colorScheme2, composer, 6);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap node3 = composer.getCurrentCompositionLocalMap();
            Modifier fullWidth = FlowAwaiter.materialize(composer, boxPolicy);
            computeNode.getClass();
            Function0 applier2 = ComposeNodeKeys.APPLIER;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier2);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy2 = ComposeNodeKeys.SET_MEASURE_POLICY;
            MathUtil.set(setMeasurePolicy2, composer, detailSpec);
            Function2 setNode2 = ComposeNodeKeys.SET_NODE;
            MathUtil.set(setNode2, composer, node3);
            Function2 setKey2 = ComposeNodeKeys.SET_KEY;
            if (composer.getInserting() || !DetailHelpers.areEqual(composer.rememberedValue(), hash3)) {
                ErrorFactory.resetIfChanged(hash3, composer, hash3, setKey2);
            }
            Function2 setModifier2 = ComposeNodeKeys.SET_MODIFIER;
            MathUtil.set(setModifier2, composer, fullWidth);
            // The first card's click object captures both movies, the context, the strings, the
            // favorite state and both callbacks. It is rebuilt when any of these seven inputs
            // changes, and the or-chain uses non-short-circuit | so every input is still checked.
            boolean changed2 = composer.changed(this.currentMovie) | composer.changed(this.movie);
            Movie movie3 = this.currentMovie;
            Movie movie4 = this.movie;
            Context context = this.context;
            StringResources strings2 = this.strings;
            boolean changed3 = changed2 | composer.changed(context) | composer.changed(strings2);
            MutableState mutableState2 = this.favoriteState;
            boolean changed4 = changed3 | composer.changed(mutableState2);
            ActionCallback onWatchClick = this.onWatchClick;
            boolean changed5 = changed4 | composer.changed(onWatchClick);
            ActionCallback onShareClick = this.onShareClick;
            boolean changed6 = changed5 | composer.changed(onShareClick);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed6 || rememberedValue2 == composerCompanion) {
                rememberedValue2 = new ButtonContent(movie3, movie4, context, strings2, onWatchClick, onShareClick, mutableState2);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Both cards are 50 units tall, clipped and shaped with a 12-unit corner radius; this
            // first one runs ButtonContent on click and renders its label from the strings.
            CardComposables.renderCard((Lambda0) rememberedValue2, ItemComposables.clip(SizeModifierFactory.height(modifierFactory, 50.0f), 12.0f, 0), false, ShapeFactory.rounded(12.0f), null, null, null, ComposeUtils.composableLambda(1631775880, new ContentLambda(strings2, (byte) 0), composer), composer, 805306368, 500);
            MovieDetailViewModel viewModel = this.viewModel;
            boolean changed7 = composer.changed(viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            // The second card's click object depends only on the view model, so it survives
            // recompositions that change nothing but the movie data.
            if (changed7 || rememberedValue3 == composerCompanion) {
                rememberedValue3 = new ViewModelClickLambda(viewModel, (byte) 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The second card's content is built from the strings and the subtitle flow.
            CardComposables.renderCard((Lambda0) rememberedValue3, ItemComposables.clip(SizeModifierFactory.height(modifierFactory, 50.0f), 12.0f, 0), false, ShapeFactory.rounded(12.0f), null, null, null, ComposeUtils.composableLambda(1656232191, new ComposeSectionLambda(strings2, this.subtitle, (byte) 3), composer), composer, 805306368, 500);
            Movie displayMovie = movie4;
            StringResources strings3 = strings2;
            Movie playbackMovie = movie3;
            // The name always comes from movie, while the stream URL comes from currentMovie when
            // it is set and from movie otherwise. So with a selected related movie the player gets
            // that movie's URL but the heading keeps the main title.
            MediaStreamHelper.renderStreamInfo(displayMovie.getName(), (playbackMovie == null ? displayMovie : playbackMovie).getStreamUrl(), "MOVIE", null, false, null, null, composer, 384, 120);
            ListFactory.renderPlayer((playbackMovie == null ? displayMovie : playbackMovie).getStreamUrl(), null, false, composer, 0, 6);
            // Closes the detail row node opened above.
            composer.endNode();
            // The UUID is read twice, once for this check and once as the effect key, and the
            // effect is keyed by that value.
            if ((UUID) mutableState2.getValue() != null) {
                composer.startReplaceGroup(1327204916);
                Modifier navPolicy = IntegerFactory.renderNavigator(modifierFactory, this.navigator);
                MeasurePolicy boxPolicy2 = ListItemRenderer.render(Theme.startAlignment, false);
                int hash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap node5 = composer.getCurrentCompositionLocalMap();
                Modifier flow3 = FlowAwaiter.materialize(composer, navPolicy);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(applier2);
                } else {
                    composer.useNode();
                }
                MathUtil.set(setMeasurePolicy2, composer, boxPolicy2);
                MathUtil.set(setNode2, composer, node5);
                if (composer.getInserting() || !DetailHelpers.areEqual(composer.rememberedValue(), hash5)) {
                    ErrorFactory.resetIfChanged(hash5, composer, hash5, setKey2);
                }
                MathUtil.set(setModifier2, composer, flow3);
                // The effect is placed inside a box whose modifier is built from the navigator,
                // aligned to the start.
                LaunchedEffectKt.launchedEffect(null, 0, true, (UUID) mutableState2.getValue(), composer, 384, 3);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1308301488);
                composer.endReplaceGroup();
            }
            MutableState notice = this.notice;
            // The notice is shown in the accent color with the caption style. The empty-string
            // fallback only matters if the value reads null on the second read. Both branches
            // share the endGroup after the if.
            if ((String) notice.getValue() != null) {
                composer.startReplaceGroup(319919131);
                String text = (String) notice.getValue();
                if (text == null) {
                    text = "";
                }
                long accent = ColorValue2.primary(composer.consume(LocalColor.current));
                BasicText.render(text, null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.labelMedium(composer.consume(LocalTypography.current)), composer, 0, 0, 65530);
            } else {
                composer.startReplaceGroup(1308301488);
            }
            composer.endReplaceGroup();
            // Three view-model flows are collected here; the watched and downloaded values drive
            // the highlighted card and the plot text, and the trailer value drives the status
            // caption.
            State stateFlowHolder = ColorModifier.collectAsState(viewModel.watchedView, composer);
            State stateFlowHolder2 = ColorModifier.collectAsState(viewModel.downloadedView, composer);
            State mutableState3 = ColorModifier.collectAsState(viewModel.trailerView, composer);
            Modifier fullWidth2 = SizeModifierFactory.fillMaxWidth(modifierFactory, 1.0f);
            // This box uses the dark color scheme and the standard layout preset, unlike the
            // light-scheme rows above.
            MeasurePolicy boxSpec = BoxFactory.create(LayoutPresets.standard, colorScheme, composer, 48);
            int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap node4 = composer.getCurrentCompositionLocalMap();
            Modifier flow4 = FlowAwaiter.materialize(composer, fullWidth2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier2);
            } else {
                composer.useNode();
            }
            MathUtil.set(setMeasurePolicy2, composer, boxSpec);
            MathUtil.set(setNode2, composer, node4);
            if (composer.getInserting() || !DetailHelpers.areEqual(composer.rememberedValue(), hash4)) {
                ErrorFactory.resetIfChanged(hash4, composer, hash4, setKey2);
            }
            MathUtil.set(setModifier2, composer, flow4);
            StringResources strings4 = strings3;
            String description = strings4.description;
            TextStyle textStyle = TypographyHolder.titleSmall(composer.consume(LocalTypography.current));
            FontWeight fontWeightValue = FontWeightValue.normal;
            long j = ColorValue2.onSurface(composer.consume(LocalColor.current));
            // The header text is rendered with a fade display set to 1.0 and the body style in the
            // text color.
            Display_Fade display_Fade = new Display_Fade(1.0f, true);
            BasicText.render(description, display_Fade, j, 0L, null, fontWeightValue, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65496);
            String description2 = displayMovie.getDescription();
            // The highlighted card appears only when the movie has a non-blank description; both
            // branches open a group and share the endGroup after the if.
            if (description2 == null || StringHelpers.isBlank(description2)) {
                composer.startReplaceGroup(1272686741);
            } else {
                composer.startReplaceGroup(1293182081);
                // The card's click object is rebuilt when the watched state, the view model or the
                // display movie changes.
                boolean changed8 = composer.changed(stateFlowHolder) | composer.changed(viewModel) | composer.changed(displayMovie);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed8 || rememberedValue4 == composerCompanion) {
                    rememberedValue4 = new CoroutineBody(viewModel, displayMovie, stateFlowHolder, (byte) 16);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // The third argument is the negation of the downloaded value, so that flow must
                // hold a non-null Boolean or unboxing fails.
                CardComposables.renderCardHighlighted((Lambda0) rememberedValue4, null, !((Boolean) stateFlowHolder2.getValue()), null, null, null, ComposeUtils.composableLambda(108492581, new DescriptionContent(strings4, stateFlowHolder2, stateFlowHolder), composer), composer, 805306368, 506);
            }
            composer.endReplaceGroup();
            // Closes the dark-scheme description box.
            composer.endNode();
            if (((AiStatus) mutableState3.getValue()) != null) {
                composer.startReplaceGroup(1330211420);
                AiStatus aiStatus = (AiStatus) mutableState3.getValue();
                int statusIndex;
                // The status is mapped through the switch-map table: index 1, 2 and 3 choose the
                // first, second and third status texts, and any other index, including -1 for
                // null, chooses the default text.
                if (aiStatus == null) {
                    statusIndex = -1;
                } else {
                    statusIndex = AiStatusMappings.$SwitchMap$unnamed$AiStatus[aiStatus.ordinal()];
                }
                String status = statusIndex != 1 ? statusIndex != 2 ? statusIndex != 3 ? strings4.aiStatusDefaultText : strings4.aiStatusThirdText : strings4.aiStatusSecondText : strings4.aiStatusFirstText;
                long accent2 = ColorValue2.primary(composer.consume(LocalColor.current));
                TextStyle captionStyle = TypographyHolder.labelMedium(composer.consume(LocalTypography.current));
                BasicText.render(status, null, accent2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
            } else {
                composer.startReplaceGroup(1308301488);
            }
            composer.endReplaceGroup();
            // The value collected from watchedView takes priority as the plot text. Only when it
            // is null does the movie description decide.
            String castPlot = (String) stateFlowHolder.getValue();
            if (castPlot == null) {
                String description3 = displayMovie.getDescription();
                // A null or blank description, or one whose trimmed text contains "No plot
                // overview available.", is replaced by noPlotText; otherwise the description is
                // shown as is.
                castPlot = (description3 == null || StringHelpers.isBlank(description3) || LocaleUtils.contains(StringHelpers.trim(displayMovie.getDescription()).toString(), "No plot overview available.")) ? strings4.noPlotText : displayMovie.getDescription();
            }
            TextStyle descStyle = TypographyHolder.bodyMedium(composer.consume(LocalTypography.current));
            long j2 = ColorValue2.onSurfaceVariant(composer.consume(LocalColor.current));
            // The line height is 1.3 times the description style's font size: checkColor checks the
            // size's unit, withAlpha packs 1.3 times its value with that unit (the mask keeps the
            // unit bits), and the result is passed as the text's lineHeight.
            long sp = ColorMath.fontSize(TypographyHolder.bodyMedium(composer.consume(LocalTypography.current)));
            SettingsSection.checkColor(sp);
            BasicText.render(castPlot, null, j2, 0L, null, null, 0L, null, SettingsSection.withAlpha((float) (ColorMath.luminance(sp) * 1.3d), 0xff00000000L & sp), 0, false, 0, 0, descStyle, composer, 0, 0, 64506);
            MutableState stateFlowHolder3 = this.credits;
            String genres = ((CastDetails) stateFlowHolder3.getValue()).genres;
            // The genres string from the credits is split on commas, each part trimmed, and blank
            // parts dropped, so "Drama, , Crime" gives the chips "Drama" and "Crime".
            Iterable<String> genreList = StringHelpers.split(genres, new String[]{","}, 6);
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(genreList, 10));
            for (String str2 : genreList) {
                arrayList2.add(StringHelpers.trim(str2).toString());
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj5 : arrayList2) {
                if (!StringHelpers.isBlank((String) obj5)) {
                    arrayList3.add(obj5);
                }
            }
            // The chip row, with its castLabel plus ":" heading, is emitted only when at least one
            // non-blank genre remains.
            if (!arrayList3.isEmpty()) {
                composer.startReplaceGroup(1332005731);
                Modifier fillWidth2 = FlowAwaiter.layoutWith(SizeModifierFactory.fillMaxWidth(modifierFactory, 1.0f), FlowAwaiter.layoutScope(composer), false);
                TextConfig textConfig4 = new TextConfig(8.0f, true, new TextStyleHolder((byte) 0));
                MeasurePolicy genreSpec = BoxFactory.create(textConfig4, colorScheme, composer, 54);
                int hash7 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap node7 = composer.getCurrentCompositionLocalMap();
                Modifier flow5 = FlowAwaiter.materialize(composer, fillWidth2);
                computeNode.getClass();
                Function0 applier3 = ComposeNodeKeys.APPLIER;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(applier3);
                } else {
                    composer.useNode();
                }
                MathUtil.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, genreSpec);
                MathUtil.set(ComposeNodeKeys.SET_NODE, composer, node7);
                if (composer.getInserting() || !DetailHelpers.areEqual(composer.rememberedValue(), hash7)) {
                    ErrorFactory.resetIfChanged(hash7, composer, hash7, ComposeNodeKeys.SET_KEY);
                }
                MathUtil.set(ComposeNodeKeys.SET_MODIFIER, composer, flow5);
                String str3 = strings4.castLabel.concat(":");
                BasicText.render(str3, null, ColorValue2.onSurfaceVariant(composer.consume(LocalColor.current)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.startReplaceGroup(2109294082);
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    String genre = (String) it.next();
                    // Each chip's click object captures the view model and its own genre string,
                    // and it is rebuilt when either changes.
                    boolean changed9 = composer.changed(viewModel) | composer.changed(genre);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed9 || rememberedValue5 == composerCompanion) {
                        rememberedValue5 = new ItemClickLambda(viewModel, genre, (byte) 1);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ItemComposables.renderListItem(0, 12, (Lambda0) rememberedValue5, composer, null, genre, false);
                }
                composer.endReplaceGroup();
                // Closes the chip row node; the endGroup after the if closes whichever branch
                // group was opened.
                composer.endNode();
            } else {
                composer.startReplaceGroup(1308301488);
            }
            composer.endReplaceGroup();
            List members = ((CastDetails) stateFlowHolder3.getValue()).members;
            boolean changed10 = composer.changed(viewModel);
            Object rememberedValue6 = composer.rememberedValue();
            // The filmography, title search and director filmography references are each kept in
            // their own slot and depend only on the view model. The slot order here has to match
            // across recompositions.
            if (changed10 || rememberedValue6 == composerCompanion) {
                rememberedValue6 = new FilmographyRef(2, viewModel, MovieDetailViewModel.class, "filmography", "filmography(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            Lambda2 functionReference = (Lambda2) (FunctionRef) rememberedValue6;
            boolean changed11 = composer.changed(viewModel);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed11 || rememberedValue7 == composerCompanion) {
                rememberedValue7 = new FindMediaRef(2, viewModel, MovieDetailViewModel.class, "findMediaByTitle", "findMediaByTitle(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                composer.updateRememberedValue(rememberedValue7);
            }
            Lambda2 functionReference2 = (Lambda2) (FunctionRef) rememberedValue7;
            Lambda1 suspendFunction1 = this.onCastClick;
            Lambda1 suspendFunction12 = this.onGenreClick;
            String str4 = ((CastDetails) stateFlowHolder3.getValue()).director;
            String str5 = ((CastDetails) stateFlowHolder3.getValue()).directorPhoto;
            boolean changed12 = composer.changed(viewModel);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed12 || rememberedValue8 == composerCompanion) {
                rememberedValue8 = new DirectorFilmographyRef(2, viewModel, MovieDetailViewModel.class, "directorFilmography", "directorFilmography(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                composer.updateRememberedValue(rememberedValue8);
            }
            // Cast members, director name and director photo come from the same credits value; the
            // two click callbacks come straight from the constructor.
            DetailHelpers.renderCredits(members, functionReference, functionReference2, suspendFunction1, suspendFunction12, str4, str5, (Lambda2) (FunctionRef) rememberedValue8, null, composer, 0);
            // The whole credits value is also handed to the details renderer.
            MathUtil.renderDetails((CastDetails) stateFlowHolder3.getValue(), null, composer, 0);
            State collectAsState = ColorModifier.collectAsState(viewModel.metadataView, composer);
            State collectAsState2 = ColorModifier.collectAsState(viewModel.selectedPlaylistIdState, composer);
            CommunityResponse communityResponse = (CommunityResponse) collectAsState.getValue();
            // The community section appears only when metadataView holds a response; the two
            // branches use different group keys.
            if (communityResponse == null) {
                composer.startReplaceGroup(1333833552);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1333833553);
                String str6 = (String) collectAsState2.getValue();
                boolean changed13 = composer.changed(viewModel);
                Object rememberedValue9 = composer.rememberedValue();
                // Three callbacks over the same view model differ only in their byte variant, 1, 2
                // and 0, and each has its own remembered slot.
                if (changed13 || rememberedValue9 == composerCompanion) {
                    rememberedValue9 = new ViewModelCallback(viewModel, (byte) 1);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Lambda1 suspendFunction13 = (Lambda1) rememberedValue9;
                boolean changed14 = composer.changed(viewModel);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed14 || rememberedValue10 == composerCompanion) {
                    rememberedValue10 = new ViewModelCallback(viewModel, (byte) 2);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Lambda1 suspendFunction14 = (Lambda1) rememberedValue10;
                boolean changed15 = composer.changed(viewModel);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed15 || rememberedValue11 == composerCompanion) {
                    rememberedValue11 = new ViewModelCallback(viewModel, (byte) 0);
                    composer.updateRememberedValue(rememberedValue11);
                }
                // The selected playlist id from the collected flow is passed along and may be
                // null.
                DetailHelpers.renderCommunity(strings4, communityResponse, str6, suspendFunction13, suspendFunction14, (Lambda1) rememberedValue11, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer padded column node opened at the top of the body.
            composer.endNode();
        } else {
            // Skipping keeps the previously emitted content for this group unchanged.
            composer.skipToGroupEnd();
        }
        // The composable returns the unit instance in every path.
        return Unit.INSTANCE;
    }
}
