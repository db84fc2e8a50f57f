/*
 * Draws the details screen for one movie through the a22 composer. It resolves a
 * MovieDetailViewModel and resets it when the route carries a new movie id. It turns the view
 * model's fields into states and remembers per-screen objects: the selected id, a coroutine scope,
 * a TaskQueue, a playback UUID and two result launchers. It then calls e83.d with a top bar and a
 * content lambda that receive nearly all of this state. When an episode is set, it also shows a
 * list of movies through ColorHolder.show. Finally it registers a restart lambda carrying the same
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.ui.navigation.Screen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class MovieDetailScreenKt {
    public static final void MovieDetailScreen(final Screen.MovieDetail route, final c02 onBack, final u02 player, final e02 onPlayPlaylist, final e02 onReturnFromFullscreen, MovieDetailViewModel viewModel, Composer composer, final int i) {
        MovieDetailViewModel movieDetailViewModel;
        int dirty;
        Object found;
        composer.startRestartGroup(1701716597);
        // Each parameter gets its own three-bit field in dirty. When the caller's bits for it are
        // zero, the composer is asked whether it changed: route sets 4 if changed and 2 if not,
        // onBack sets 32 or 16, and each later parameter is shifted by three more bits.
        if ((i & 6) == 0) {
            dirty = (composer.changed(route) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(player) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(onPlayPlaylist) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(onReturnFromFullscreen) ? 16384 : 8192;
        }
        // The viewModel field is never compared; it is only marked with 65536 when the caller left
        // its bits unset.
        if ((196608 & i) == 0) {
            dirty |= 65536;
        }
        // When V returns false, the whole body is skipped via Y() and the passed viewModel is
        // kept.
        if (!composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            composer.skipToGroupEnd();
            movieDetailViewModel = viewModel;
        } else {
            composer.startDefaults();
            // A view model is fetched from the current owner when bit 1 of i is clear or
            // composer.C() is true. In both branches, dirty &= -458753 clears the viewModel's
            // three bits (65536, 131072 and 262144).
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = mj3.a(composer);
                if (owner == null) {
                    // Without an owner this throws IllegalStateException, so the return after it
                    // is never reached.
                    Checks.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = rc4.q(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that are d72 supply their own extras; all others use ot0.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = j53.U(MovieDetailViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                movieDetailViewModel = (MovieDetailViewModel) created;
                dirty &= -458753;
            } else {
                composer.skipToGroupEnd();
                dirty &= -458753;
                movieDetailViewModel = viewModel;
            }
            composer.endDefaults();
            if (route != null) {
                String movieId = route.getMovieId();
                MutableStateFlow movieIdState = movieDetailViewModel.movieIdState;
                // The reset runs only when the id differs from movieIdState, so later
                // recompositions with the same route leave the view model alone. The dependent
                // states are cleared before the new id is stored.
                if (movieId != null && !u86.i0(movieId) && !rl2.g(movieIdState.getValue(), movieId)) {
                    MutableStateFlow uiState = (MutableStateFlow) movieDetailViewModel.getUiState();
                    CastDetails emptyDetails = new CastDetails();
                    uiState.setValue(emptyDetails);
                    movieDetailViewModel.tmdbIdState.setValue(null);
                    movieDetailViewModel.episodeState.setValue(null);
                    movieIdState.setValue(movieId);
                }
            }
            // Each view-model field is converted with n97.m on every composition and read through
            // getValue() below.
            State movieInfoState = n97.m(movieDetailViewModel.movieInfo, composer);
            State loadingFlagState = n97.m(movieDetailViewModel.loadingFlagView, composer);
            State favoritesState = n97.m(movieDetailViewModel.getSettings(), composer);
            State loadingScreenState = n97.m(movieDetailViewModel.loadingScreenView, composer);
            State tmdbIdViewState = n97.m(movieDetailViewModel.tmdbIdView, composer);
            State watchedState = n97.m(movieDetailViewModel.watchedFlag, composer);
            State playlistState = n97.m(movieDetailViewModel.playlistDetails, composer);
            State seasonListState = n97.m(movieDetailViewModel.seasonList, composer);
            State recommendedState = n97.m(movieDetailViewModel.recommendedMovies, composer);
            State downloadState = n97.m(movieDetailViewModel.downloadFlag, composer);
            State episodeViewState = n97.m(movieDetailViewModel.getSelectedCategory(), composer);
            State resumePositionState = n97.m(movieDetailViewModel.getCategoryMovies(), composer);
            State favoriteViewState = n97.m(movieDetailViewModel.isLoading(), composer);
            Movie movie = (Movie) movieInfoState.getValue();
            boolean movieChanged = composer.changed(movie != null ? movie.getId() : null);
            Object selectedIdSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The selected id is recreated from the movie's id whenever that id changes, so
            // switching movies drops an earlier pick.
            if (movieChanged || selectedIdSlot == empty) {
                Movie currentMovie = (Movie) movieInfoState.getValue();
                selectedIdSlot = i43.D(currentMovie != null ? currentMovie.getId() : null);
                composer.updateRememberedValue(selectedIdSlot);
            }
            MutableState selectedIdState = (MutableState) selectedIdSlot;
            // Linear search of the playlist for the selected id. With playlist [A, B] and selected
            // id B, B is displayed; an id not in the list falls back to movieInfo.
            Iterator it = ((List) playlistState.getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                } else {
                    found = it.next();
                    if (rl2.g(((Movie) found).getId(), (String) selectedIdState.getValue())) {
                        break;
                    }
                }
            }
            Movie selectedMovie = (Movie) found;
            if (selectedMovie == null) {
                selectedMovie = (Movie) movieInfoState.getValue();
            }
            Movie displayedMovie = selectedMovie;
            StringResources strings = ResourceResolver.current(composer);
            Context context = (Context) composer.consume(hi.b);
            Configuration configuration = (Configuration) composer.consume(hi.a);
            String deviceMode = ((AppSettings) favoritesState.getValue()).deviceMode;
            // Only the low four bits of uiMode are compared. When deviceMode is neither TV nor
            // MOBILE, for example null, the result follows that value alone.
            int uiModeType = configuration.uiMode & 15;
            // The device mode setting wins; otherwise a television UI mode (4) means TV layout.
            boolean isTv;
            if (rl2.g(deviceMode, "TV") || !rl2.g(deviceMode, "MOBILE") && uiModeType == 4) {
                isTv = true;
            } else {
                isTv = false;
            }
            LazyListState focusRequester = wc3.a(composer);
            Object scopeSlot = composer.rememberedValue();
            // The scope and the TaskQueue are created only while their slots are empty, so they
            // persist across recompositions.
            if (scopeSlot == empty) {
                scopeSlot = o77.D(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Object queueSlot = composer.rememberedValue();
            if (queueSlot == empty) {
                queueSlot = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(queueSlot);
            }
            BringIntoViewRequester taskQueue = (BringIntoViewRequester) queueSlot;
            Movie infoMovie = (Movie) movieInfoState.getValue();
            boolean movieIdChanged = composer.changed(infoMovie != null ? infoMovie.getId() : null);
            Object playbackIdSlot = composer.rememberedValue();
            // The playback UUID state starts at null and is reset to null each time the movie id
            // changes.
            if (movieIdChanged || playbackIdSlot == empty) {
                playbackIdSlot = i43.D(null);
                composer.updateRememberedValue(playbackIdSlot);
            }
            MutableState playbackIdState = (MutableState) playbackIdSlot;
            UUID uuid = (UUID) playbackIdState.getValue();
            boolean awaitChanged = composer.changed(playbackIdState) | composer.changedInstance(taskQueue);
            Object awaitSlot = composer.rememberedValue();
            // The waiting coroutine is rebuilt when the playback state or the queue changes, and
            // o77.i receives the current uuid as its key.
            if (awaitChanged || awaitSlot == empty) {
                awaitSlot = new AwaitUuidCoroutine(taskQueue, playbackIdState, null);
                composer.updateRememberedValue(awaitSlot);
            }
            o77.i((Function2) awaitSlot, composer, uuid);
            f9 launchContract = new f9((byte) 0);
            boolean resultHandlerChanged = composer.changed(displayedMovie) | composer.changed(playbackIdState) | composer.changedInstance(context) | composer.changedInstance(strings);
            Object resultHandlerSlot = composer.rememberedValue();
            // The result handler is rebuilt whenever the displayed movie, the playback state, the
            // context or the strings change.
            if (resultHandlerChanged || resultHandlerSlot == empty) {
                resultHandlerSlot = new MovieLaunchResultHandler(displayedMovie, context, strings, playbackIdState);
                composer.updateRememberedValue(resultHandlerSlot);
            }
            ManagedActivityResultLauncher launcher = fi.Q(launchContract, (e02) resultHandlerSlot, composer, 0);
            f9 secondContract = new f9((byte) 6);
            boolean secondHandlerChanged = composer.changed(displayedMovie) | composer.changedInstance(launcher);
            Object secondHandlerSlot = composer.rememberedValue();
            if (secondHandlerChanged || secondHandlerSlot == empty) {
                // This handler holds the first launcher, so the first launcher has to be created
                // before it.
                secondHandlerSlot = new MovieDetailActionLambda(displayedMovie, launcher, (byte) 8);
                composer.updateRememberedValue(secondHandlerSlot);
            }
            ManagedActivityResultLauncher secondLauncher = fi.Q(secondContract, (e02) secondHandlerSlot, composer, 0);
            e83.d(null, bu6.R(530053937, new TopBarContent(strings, onBack, (byte) 9), composer), null, null, null, 0, 0L, 0L, null, bu6.R(-39457914, new MovieDetailContentLambda(strings, onBack, movieInfoState, loadingFlagState, isTv, focusRequester, loadingScreenState, coroutineScope, recommendedState, downloadState, displayedMovie, player, playlistState, seasonListState, selectedIdState, context, playbackIdState, secondLauncher, launcher, movieDetailViewModel, watchedState, taskQueue, tmdbIdViewState, onPlayPlaylist, onReturnFromFullscreen), composer), composer, 805306416, 509);
            String episode = (String) episodeViewState.getValue();
            if (episode != null) {
                composer.startReplaceGroup(-1933154607);
                // The sheet title is the episode text, a space and sheetTitleSuffix; episode E
                // with suffix S gives "E S".
                String sheetTitle = de4.o(episode, " ", strings.sheetTitleSuffix);
                List<Movie> list = (List) resumePositionState.getValue();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Every Movie in resumePosition is copied into a MovieListItem with its id, name,
                // logo, group title and rating.
                for (Movie item : list) {
                    arrayList.add(new MovieListItem(item.getId(), item.getName(), item.getLogo(), item.getGroupTitle(), item.getRating()));
                }
                String primaryText = strings.sheetPrimaryText;
                String secondaryText = strings.sheetSecondaryText;
                boolean favoriteFlag = (Boolean) favoriteViewState.getValue();
                // (dirty & 7168) == 2048 holds when onPlayPlaylist was reported changed, because
                // 7168 masks its three bits and 2048 is its changed value.
                boolean playChanged = composer.changedInstance(movieDetailViewModel) | ((dirty & 7168) == 2048);
                Object playSlot = composer.rememberedValue();
                if (playChanged || playSlot == empty) {
                    playSlot = new MovieDetailActionLambda(movieDetailViewModel, onPlayPlaylist, (byte) 9);
                    composer.updateRememberedValue(playSlot);
                }
                e02 onItemSelected = (e02) playSlot;
                boolean viewModelChanged = composer.changedInstance(movieDetailViewModel);
                Object dismissSlot = composer.rememberedValue();
                if (viewModelChanged || dismissSlot == empty) {
                    dismissSlot = new MovieDetailViewModelLambda(movieDetailViewModel, (byte) 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                ColorHolder.show(sheetTitle, arrayList, primaryText, secondaryText, onItemSelected, (c02) dismissSlot, favoriteFlag, composer, 0);
            } else {
                composer.startReplaceGroup(-1959388915);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda carries the resolved view model, not necessarily the one passed
            // in, together with the original flags i.
            recomposeScope.updateScope(new ScreenContentLambda3(route, onBack, player, onPlayPlaylist, onReturnFromFullscreen, movieDetailViewModel, i, (byte) 1));
        }
    }
}
