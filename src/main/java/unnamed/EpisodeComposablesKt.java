/*
 * Renders one episode entry and the series detail screen. EpisodeCard cleans the episode title and
 * builds a details line. It then either hands everything to EpisodeContainer when the system UI
 * mode is television, or draws its own card with a focus border. SeriesDetailScreen obtains a
 * ContentDetailViewModel and resets its per-series state when the series id changes. It reads the
 * model's streams into content lambdas and overlays a series grid whenever a loading message is
 * present. Each function records which arguments changed before doing work, and ends by
 * registering a recompose object that repeats the call with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.obdadex.iptvstream.domain.model.Episode;
import com.obdadex.iptvstream.domain.model.Series;
import com.obdadex.iptvstream.ui.navigation.Screen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import kotlin.text.Regex;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

public abstract class EpisodeComposablesKt {
   /**
    * Matches, ignoring case, a cleaned title that is nothing but an episode label, such as
    * "Episode 12", "Bölüm 4", "ep-3" or "E05.". EpisodeCard then shows strings.episodeFormat
    * filled with the episode number instead.
    */
   public static final Regex episodePrefixPattern = new Regex("(?i)^(episode|b\u00f6l\u00fcm|bolum|ep|e)\\s*[.\\-]*\\s*\\d+[.\\-]?\\s*$");

   /**
    * Draws one episode entry. Recomposition replays it with the original completed flag and
    * changed value, not the derived ones, so title cleanup reruns from the raw episode each time.
    */
   public static final void EpisodeCard(Episode episode, String seriesName, String imageUrl, boolean isCurrent, Long progress, boolean completed, Function0 onPlay, SuspendFunction1 onToggle, SuspendFunction3 onAction, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(754373498);
      // Each parameter owns a three-bit slot starting at bit 1: episode in bits 1 to 3, seriesName
      // in bits 4 to 6, and so on up to onClick in bits 28 to 30. The larger constant of a pair is
      // set when composer.f, g or h returns true for that argument, the smaller otherwise. Unlike
      // the other two functions here, the caller's bits never suppress these checks.
      int dirty = changed | (composer.changed(episode) ? 4 : 2) | (composer.changed(seriesName) ? 32 : 16) | (composer.changed(imageUrl) ? 256 : 128)
            | (composer.changed(isCurrent) ? 2048 : 1024) | (composer.changed(progress) ? 16384 : 8192) | (composer.changed(completed) ? 131072 : 65536)
            | (composer.changedInstance(onPlay) ? 1048576 : 524288) | (composer.changedInstance(onToggle) ? 8388608 : 4194304)
            | (composer.changedInstance(onAction) ? 67108864 : 33554432) | (composer.changedInstance(onClick) ? 536870912 : 268435456);
      ScopeUpdateScope scope;
      // The body is skipped only when bit 0 is clear and every slot holds its smaller constant,
      // which is the pattern 306783378 has under the 0x12492493 mask. One larger constant or a set
      // bit 0 runs the body.
      if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
         StringResources strings = ResourceResolver.resolve(composer);
         Context context = (Context) composer.consume(hi.b);
         int seasonNumber = episode.getSeasonNumber();
         int episodeNumber = episode.getEpisodeNumber();
         String title = episode.getTitle();
         // Built from season, episode and the untouched episode title, and passed to both layouts
         // as an identifier for this entry.
         String code = TextBuilder.numbered(seasonNumber, "S", episodeNumber, "E", "_").append(title).toString();
         boolean isCompleted;
         // The entry counts as completed when the caller says so or when the stored playback
         // position is negative. For example, completed false with position -1 gives true, while
         // position 0 gives false.
         if (!completed && episode.getPlaybackPosition() >= 0L) {
            isCompleted = false;
         } else {
            isCompleted = true;
         }

         String rawTitle = episode.getTitle();
         String cleanTitle = "";
         // A null title skips all cleanup and leaves cleanTitle empty, so the fallback below
         // applies.
         if (rawTitle != null) {
            String seriesKey = TitleCleaner.normalize(seriesName);
            // Series keys shorter than two characters are not stripped, so a one-letter name
            // cannot remove that letter throughout the title.
            if (seriesKey.length() >= 2) {
               // One compiled pattern per series name, cached for reuse
               Map cache = TitleCleaner.seriesNamePatterns;
               Object namePattern = cache.get(seriesKey);
               if (namePattern == null) {
                  String quoted = Pattern.quote(seriesKey);
                  // Matches the quoted series name plus an optional bracketed tag right after it,
                  // case-insensitively with Unicode case folding. For series "Dark" and title
                  // "Dark [Dub] Part 1" the match covers "Dark [Dub]". Quoting keeps dots or plus
                  // signs in names literal.
                  String regex = "(?iu)" + quoted + "(\\s*[\\(\\[][^\\)\\]]*[\\)\\]])?";
                  namePattern = new Regex(regex);
                  cache.put(seriesKey, namePattern);
               }
               rawTitle = ((Regex) namePattern).replace(rawTitle, " ");
            }
            // The noise patterns run in a fixed order, each on the previous output with a
            // single-space argument, and the final result goes through u86.D0 and
            // TitleCleaner.cleanup.
            String withoutLeading = TitleCleaner.leadingNoise.replace(rawTitle, " ");
            String withoutBrackets = TitleCleaner.bracketNoise.replace(withoutLeading, " ");
            String withoutQuality = TitleCleaner.qualityNoise.replace(withoutBrackets, " ");
            String withoutTrailing = TitleCleaner.trailingNoise.replace(withoutQuality, " ");
            cleanTitle = TitleCleaner.cleanup(u86.D0(TitleCleaner.separatorNoise.replace(withoutTrailing, " ")).toString());
            // A title without any letter or digit counts as empty
            int index = 0;
            while (true) {
               if (index >= cleanTitle.length()) {
                  cleanTitle = "";
                  break;
               }
               if (Character.isLetterOrDigit(cleanTitle.charAt(index))) {
                  break;
               }
               index++;
            }
         }
         // Falls back to the episode's own title, not the partly cleaned one, so a title made only
         // of the series name or noise still shows something.
         if (u86.i0(cleanTitle)) {
            cleanTitle = u86.D0(episode.getTitle()).toString();
         }

         // Example: a title reduced to "Ep. 7" for episode 7 is replaced by strings.episodeFormat
         // filled with 7, so generic labels get one localized form. Any other title is shown as
         // cleaned.
         String displayTitle = episodePrefixPattern.matches(cleanTitle)
               ? String.format(strings.episodeFormat, Arrays.copyOf(new Object[]{Integer.valueOf(episode.getEpisodeNumber())}, 1))
               : cleanTitle;
         String rating = RatingFormatter.format(episode.getRating());
         String duration = episode.getDuration();
         BorderStroke border = null;
         // A null or blank duration becomes null, and a missing rating also gives null. A present
         // rating gets a star prefix, and the two go through jt.H0 and ii0.z0 with a bullet
         // separator.
         String details = ii0.z0(jt.H0(new String[]{duration == null || u86.i0(duration) ? null : duration,
               rating != null ? "\u2605 ".concat(rating) : null}), " \u2022 ", null, null, null, 62);
         ProvidableCompositionLocal<Configuration> configurationLocal = hi.a;
         int screenWidthDp = ((Configuration) composer.consume(configurationLocal)).screenWidthDp;
         // Television UI mode uses the container layout
         if ((((Configuration) composer.consume(configurationLocal)).uiMode & 0xf) == 4) {
            composer.startReplaceGroup(-2021325493);
            int shifted = dirty << 6;
            // Slots are remapped to EpisodeContainer's order. dirty & 0xfffe keeps episode through
            // progress (slots 0 to 4), and shifting by 6 moves onPlay and onToggle from slots 6
            // and 7 to slots 8 and 9. dirty >> 24 & 0x70 moves onClick from bits 28 to 30 into
            // slot 1 of the second int. isCompleted, displayTitle, details and code get zero
            // slots, so the container checks them itself.
            EpisodeContainer(episode, seriesName, imageUrl, isCurrent, progress, isCompleted, displayTitle, details, onPlay, onToggle, code, onClick, composer,
                  dirty & 0xfffe | 0xe000000 & shifted | shifted & 0x70000000, dirty >> 24 & 0x70);
            composer.endReplaceGroup();
            scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new EpisodeItemAction(episode, seriesName, imageUrl, isCurrent, progress, completed, onPlay, onToggle, onAction, onClick, changed, (byte) 0));
               // Returns straight after registering the recompose object, so the shared
               // registration at the end is not reached a second time.
               return;
            }
            return;
         }

         composer.startReplaceGroup(-2057624664);
         composer.endReplaceGroup();
         // The focus flag is created only when Q returns the xm0.a marker and is then stored with
         // o0, so later passes reuse the same holder instead of resetting focus to false.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = i43.D(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }
         MutableState isFocused = (MutableState) remembered;
         Modifier paddedModifier = fv6.P(rz5.e(zw3.r, 1.0F), 12.0F, 4.0F);
         Object focusCallback = composer.rememberedValue();
         if (focusCallback == empty) {
            // Kept the same way, so the callback given to r60.C always writes to that one
            // isFocused holder.
            focusCallback = new StateLambdas(isFocused, (byte) 19);
            composer.updateRememberedValue(focusCallback);
         }
         Modifier cardModifier = r60.C(paddedModifier, (e02) focusCallback);
         Shape shape = ph5.a(10.0F);
         ProvidableCompositionLocal<ColorScheme> colorsLocal = yi0.a;
         long background = xi0.r((ColorScheme) composer.consume(colorsLocal));
         // A focused card passes o77.b(2.0F) with colour a of the theme colours as its border, and
         // an unfocused card passes null.
         if ((Boolean) isFocused.getValue()) {
            composer.startReplaceGroup(-896462609);
            border = o77.b(2.0F, xi0.a((ColorScheme) composer.consume(colorsLocal)));
         } else {
            composer.startReplaceGroup(-2020480093);
         }
         composer.endReplaceGroup();
         // dirty >> 27 & 0xe moves onClick's slot from bits 28 to 30 down to bits 1 to 3, the
         // first slot of this call, where onClick is also the first argument.
         lb6.b(onClick, cardModifier, false, shape, background, 0L, 0.0F, border, null,
               bu6.R(676117445, new EpisodeCardBody(episode, imageUrl, progress, strings, details, displayTitle, isCompleted, seriesName, context, code, onToggle, onAction, onPlay), composer),
               composer, dirty >> 27 & 0xe, 740);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      scope.updateScope(new EpisodeItemAction(episode, seriesName, imageUrl, isCurrent, progress, completed, onPlay, onToggle, onAction, onClick, changed, (byte) 1));
   }

   /**
    * Shows the detail page for one series. The viewModel argument is used only when bit 0 of
    * changed is set and composer.C() is false; otherwise a ContentDetailViewModel is fetched for
    * the current ViewModelStoreOwner.
    */
   public static final void SeriesDetailScreen(Screen.SeriesDetail detail, c02 onBack, u02 onEpisodeClick, e02 onAction, e02 onSeriesClick, ContentDetailViewModel viewModel, Composer composer, int changed) {
      composer.startRestartGroup(-1971088207);
      int dirty;
      // Here a slot is computed only when the caller left it zero, so bits the caller already set
      // are taken as given.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(detail) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onBack) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onEpisodeClick) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onSeriesClick) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         // viewModel is never compared: its slot is forced to 0x10000 and later cleared from
         // finalDirty.
         dirty |= 0x10000;
      }

      ContentDetailViewModel model;
      // The mask 0x12493 covers bit 0 and slots 0 to 5. The body is skipped only when all six
      // slots hold their smaller constant.
      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         composer.startDefaults();
         int finalDirty;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            finalDirty = dirty & ~0x70000;
            model = viewModel;
         } else {
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = mj3.a(composer);
            // Without an owner the message goes to h.r, and the function returns before
            // registering any recompose object.
            if (owner == null) {
               Checks.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            ViewModelProvider.Factory factory = rc4.q(owner, composer);
            composer.startReplaceableGroup(1729797275);
            // Extras come from the owner when it is a d72, and from ot0.b otherwise.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel created = j53.U(ContentDetailViewModel.class, owner, factory, extras, composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            model = (ContentDetailViewModel) created;
            finalDirty = dirty & ~0x70000;
         }
         composer.endDefaults();

         // A new series id resets the state kept for the previous series
         if (detail != null) {
            String seriesId = detail.getSeriesId();
            MutableStateFlow seriesIdState = model.seriesIdState;
            if (seriesId != null && !u86.i0(seriesId) && !rl2.g(seriesIdState.getValue(), seriesId)) {
               MutableStateFlow playlistState = model.playlistState;
               CastDetails castDetails = new CastDetails();
               playlistState.setValue(castDetails);
               model.tmdbTitleState.setValue(null);
               model.errorState.setValue(null);
               model.linkedItemState.setValue(null);
               seriesIdState.setValue(seriesId);
            }
         }

         // Each stream or state of the model is read through n97.m in a fixed order, and these
         // holders are what the content lambdas below consume.
         State seriesDetail = n97.m(model.seriesDetailFlow, composer);
         State favorite = n97.m(model.favoriteStateAlias, composer);
         State settings = n97.m(model.castFlow, composer);
         State playlist = n97.m(model.playlistStateAlias, composer);
         State tmdbTitle = n97.m(model.tmdbTitleStateAlias, composer);
         State recentSeries = n97.m(model.recentSeriesFlow, composer);
         State related = n97.m(model.relatedFlow, composer);
         State results = n97.m(model.resultsFlow, composer);
         State filtered = n97.m(model.filteredFlow, composer);
         State trailer = n97.m(model.trailerFlow, composer);
         State combined = n97.m(model.combinedFlow, composer);
         State genre = n97.m(model.genreFlow, composer);
         State searchActive = n97.m(model.searchActiveState, composer);
         State errorMessage = n97.m(model.loadingStateAlias, composer);
         State recentMovies = n97.m(model.recentMoviesFlow, composer);
         State errorState = n97.m(model.loadingState, composer);
         State seasons = n97.m(model.seasonsFlow, composer);
         State episodes = n97.m(model.episodesFlow, composer);
         StringResources strings = ResourceResolver.resolve(composer);
         Configuration configuration = (Configuration) composer.consume(hi.a);
         String deviceMode = ((AppSettings) settings.getValue()).deviceMode;
         int uiModeType = configuration.uiMode & 0xf;
         // An explicit device mode wins over the system UI mode
         boolean isTv = rl2.g(deviceMode, "TV") || !rl2.g(deviceMode, "MOBILE") && uiModeType == 4;
         LazyListState vc = wc3.a(composer);
         Object rememberedScope = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The coroutine scope, pending action and launch result are each created once, guarded by
         // the xm0.a marker, and kept across later passes.
         if (rememberedScope == empty) {
            rememberedScope = o77.D(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
         Object rememberedPending = composer.rememberedValue();
         if (rememberedPending == empty) {
            rememberedPending = i43.D(null);
            composer.updateRememberedValue(rememberedPending);
         }
         MutableState pendingAction = (MutableState) rememberedPending;
         Context context = (Context) composer.consume(hi.b);
         Object rememberedResult = composer.rememberedValue();
         if (rememberedResult == empty) {
            rememberedResult = i43.D(null);
            composer.updateRememberedValue(rememberedResult);
         }
         MutableState launchResult = (MutableState) rememberedResult;
         f9 contract = new f9((byte) 0);
         // The result handler is rebuilt whenever context, strings, coroutine scope or vc changed,
         // so it does not hold an old context. Otherwise the stored one is reused.
         boolean handlerInvalid = composer.changedInstance(context) | composer.changedInstance(strings) | composer.changedInstance(coroutineScope) | composer.changed(vc);
         Object resultHandler = composer.rememberedValue();
         if (handlerInvalid || resultHandler == empty) {
            resultHandler = new LauncherResultHandler(context, strings, launchResult, coroutineScope, pendingAction, vc);
            composer.updateRememberedValue(resultHandler);
         }
         ManagedActivityResultLauncher launcher = fi.Q(contract, (e02) resultHandler, composer, 0);
         // TopBarContent and SeriesDetailContent receive the state holders read above, the
         // launcher, and the pending action and launch result shared with LauncherResultHandler.
         e83.d(null, bu6.R(-161829011, new TopBarContent(strings, onBack, (byte) 24), composer), null, null, null, 0, 0L, 0L, null,
               bu6.R(1084124482,
               new SeriesDetailContent(strings, onBack, seriesDetail, favorite, isTv, vc, combined, filtered, playlist, related, coroutineScope,
               onEpisodeClick, model, recentSeries, tmdbTitle, seasons, episodes, onAction, onSeriesClick, searchActive, results, genre,
               trailer, launcher, pendingAction, launchResult), composer), composer, 805306416, 509);
         String message = (String) errorMessage.getValue();
         // Only a non-null value from loadingStateAlias shows the series grid, whose text is the
         // message, a space and strings.messageSuffix.
         if (message != null) {
            composer.startReplaceGroup(132857264);
            String text = TextConcat.concat(message, " ", strings.messageSuffix);
            Iterable seriesList = (List) recentMovies.getValue();
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesList, 10));
            // Every Series from recentMoviesFlow becomes a SeriesItem with its id, name, logo,
            // group title and rating. An empty list yields an empty grid.
            for (Series series : (Iterable<Series>) seriesList) {
               items.add(new SeriesItem(series.getId(), series.getName()));
            }
            String label = strings.seriesLabel;
            String hint = strings.seriesHint;
            boolean hasError = (Boolean) errorState.getValue();
            // 16384 in the onSeriesClick slot, the larger constant, causes the click handler to be
            // rebuilt, as does composer.h returning true for model.
            boolean clickInvalid = composer.changedInstance(model) | (finalDirty & 0xe000) == 16384;
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid || rememberedClick == empty) {
               rememberedClick = new SeriesClickHandler(model, onSeriesClick, (byte) 4);
               composer.updateRememberedValue(rememberedClick);
            }
            e02 onItemClick = (e02) rememberedClick;
            boolean actionInvalid = composer.changedInstance(model);
            Object rememberedAction = composer.rememberedValue();
            if (actionInvalid || rememberedAction == empty) {
               rememberedAction = new SeriesErrorDismiss(model);
               composer.updateRememberedValue(rememberedAction);
            }
            ColorHolder.showSeriesGrid(text, items, label, hint, onItemClick, (c02) rememberedAction, hasError, composer, 0);
         } else {
            composer.startReplaceGroup(99039953);
         }
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
         model = viewModel;
      }

      // Replays the call with the original changed value and the model actually used, so a fetched
      // ViewModel is passed back on recomposition.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenContentLambda3(detail, onBack, onEpisodeClick, onAction, onSeriesClick, model, changed, (byte) 2));
      }
   }

   /**
    * Television layout of an episode entry. Twelve parameters need more slots than one int holds,
    * so code and onClick use slots 0 and 1 of changedHigh.
    */
   public static final void EpisodeContainer(Episode episode, String seriesName, String imageUrl, boolean isCurrent, Long progress, boolean isCompleted, String displayTitle, String details, Function0 onPlay, SuspendFunction1 onToggle, String code, Function0 onClick, Composer composer, int changed, int changedHigh) {
      composer.startRestartGroup(-2046436773);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(episode) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(seriesName) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(imageUrl) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(isCurrent) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(progress) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(isCompleted) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(displayTitle) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changed(details) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirty |= composer.changedInstance(onPlay) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(onToggle) ? 536870912 : 268435456;
      }
      int dirtyHigh;
      if ((changedHigh & 6) == 0) {
         dirtyHigh = changedHigh | (composer.changed(code) ? 4 : 2);
      } else {
         dirtyHigh = changedHigh;
      }
      int finalDirtyHigh = (changedHigh & 0x30) == 0 ? dirtyHigh | (composer.changedInstance(onClick) ? 32 : 16) : dirtyHigh;
      // Skipped only when bit 0 is clear and all ten slots of dirty and both slots of changedHigh
      // hold their smaller constant. 0x13 and 18 test the high int the way the larger constants
      // test the low one.
      if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (finalDirtyHigh & 0x13) != 18, dirty & 1)) {
         Context context = (Context) composer.consume(hi.b);
         StringResources strings = ResourceResolver.resolve(composer);
         // No title or completion work happens here. The values arrive already derived from
         // EpisodeCard and go straight into EpisodeContainerContent.
         pj2.k(fv6.P(rz5.e(zw3.r, 1.0F), 20.0F, 4.0F), ph5.a(10.0F), cz0.M(xi0.r((ColorScheme) composer.consume(yi0.a)), composer, 0), null, null,
               bu6.R(964447437, new EpisodeContainerContent(onClick, seriesName, episode, context, code, strings, onToggle, onPlay, imageUrl, progress, details, displayTitle, isCurrent, isCompleted), composer),
               composer, 196614, 24);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Replays with both changed ints, so recomposition keeps the same slot layout.
         scope.updateScope(new EpisodeContainerRecompose(episode, seriesName, imageUrl, isCurrent, progress, isCompleted, displayTitle, details, onPlay, onToggle, code, onClick, changed, changedHigh));
      }
   }
}
