/*
 * Hosts the app's screen navigation as a Compose function. AppNavHost gets a PlaybackNavigator
 * view model and remembers a back stack that starts with Splash, along with several mutable
 * states. It then registers effects that react to the current screen, to session validity and to
 * the source profiles. navigateTo and navigateBack change that shared back stack, and its last
 * entry is taken as the current screen, or Splash when there is none. launchNavigationEffect
 * starts a NavigateCoroutine on the remembered scope. The content tree gets string resources built
 * from the language tag, and right-to-left layout when the tag matches "ar".
 */
package com.obdadex.iptvstream.ui.navigation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.focus.FocusManager;
import unnamed.KeyEventSinkImpl;

import android.app.Activity;
import android.media.AudioManager;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.ProvidedValue;
import unnamed.ListFactory;
import unnamed.LocaleUtils;
import unnamed.NavigateCoroutine;
import unnamed.ConfigProvider;
import unnamed.ComposeUtils;
import unnamed.c02;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.h43;
import unnamed.ContextKey;
import unnamed.i43;
import unnamed.CollectionUtils;
import unnamed.MathUtil;
import unnamed.PipCallbacks;
import unnamed.ScreenVisibilityLambda;
import unnamed.jt;
import unnamed.DefaultSpecs;
import unnamed.DetailScreenContent;
import unnamed.mj3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import unnamed.o77;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.KeyEventSink;
import unnamed.SwitchLambda;
import androidx.activity.compose.BackHandlerKt;
import unnamed.CreationExtrasHelper;
import unnamed.rl2;
import unnamed.s02;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.AccountState;
import androidx.compose.ui.unit.LayoutDirection;
import unnamed.ViewModelCreationExtras;
import unnamed.StringResources;
import unnamed.Locals;
import unnamed.ResourceResolver;
import unnamed.ColorValue2;
import unnamed.LocalColor;
import unnamed.NavigationSetupLambda;
import androidx.lifecycle.ViewModel;
import unnamed.NavigateToScreenAction;
import unnamed.Checks;

public abstract class NavigationKt {

    public static final void AppNavHost(final String languageTag, PlaybackNavigator navigatorParam, Composer composer, final int changed) {
        composer.startRestartGroup(-802405818);
        int dirty = changed | (composer.changed(languageTag) ? 4 : 2) | 0x10;
        PlaybackNavigator boundNavigator;
        // When composer.V returns false, the whole body is skipped. The else branch then keeps the
        // navigator that was passed in, for the restart lambda.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            int dirty2;
            PlaybackNavigator navigator;
            // With bit 1 of changed set and composer.C() false, the caller's navigator is reused.
            // Otherwise the view model is resolved from the ViewModelStoreOwner below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x70;
                navigator = navigatorParam;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = mj3.a(composer);
                // Without a store owner, the error is reported and the function returns before any
                // remembered slot is read.
                if (storeOwner == null) {
                    Checks.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelCreationExtras viewModelExtras = CreationExtrasHelper.q(storeOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that implement d72 supply their own creation extras, and all others fall
                // back to ot0.b.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = MathUtil.U(PlaybackNavigator.class, storeOwner, viewModelExtras, extras, composer);
                // These two q(false) calls close the groups opened by f0 at 74 and 81, innermost
                // first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                navigator = (PlaybackNavigator) viewModel;
                dirty2 = dirty & ~0x70;
            }
            composer.endDefaults();

            // Remembered slots: each is created once and stored in the composition
            Object rememberedScope = composer.rememberedValue();
            // Each slot below is read with Q and compared against this marker, and only an empty
            // slot is filled through o0. Reordering the Q/o0 pairs, or skipping one on some
            // passes, would hand every later slot the wrong stored object.
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = o77.D(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedBackStack = composer.rememberedValue();
            if (rememberedBackStack == empty) {
                // Seeding the stack with Splash alone means the first composition shows the splash
                // screen.
                Screen[] screenArr = {Screen.Splash.INSTANCE};
                SnapshotStateList newBackStack = new SnapshotStateList();
                newBackStack.addAll(jt.U0(screenArr));
                composer.updateRememberedValue(newBackStack);
                rememberedBackStack = newBackStack;
            }
            SnapshotStateList backStack = (SnapshotStateList) rememberedBackStack;
            Object rememberedTitle = composer.rememberedValue();
            if (rememberedTitle == empty) {
                rememberedTitle = i43.D(null);
                composer.updateRememberedValue(rememberedTitle);
            }
            MutableState currentScreenTitle = (MutableState) rememberedTitle;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                // This state starts as an empty string and holds a String, not a Boolean.
                rememberedLoading = i43.D("");
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState isLoading = (MutableState) rememberedLoading;
            Object rememberedBottomNav = composer.rememberedValue();
            if (rememberedBottomNav == empty) {
                rememberedBottomNav = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBottomNav);
            }
            MutableState bottomNavVisible = (MutableState) rememberedBottomNav;
            Object rememberedSystemUi = composer.rememberedValue();
            if (rememberedSystemUi == empty) {
                rememberedSystemUi = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSystemUi);
            }
            MutableState systemUiVisible = (MutableState) rememberedSystemUi;
            // A context that is not an Activity leaves activity null, which later also leaves the
            // audio manager null.
            Object context = composer.consume(ContextKey.b);
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Screen currentScreen = (Screen) CollectionUtils.C0(backStack);
            if (currentScreen == null) {
                currentScreen = Screen.Splash.INSTANCE;
            }
            boolean isFullscreen = ((PipCallbacks) composer.consume(DefaultSpecs.a)).a;
            long backgroundColor = ColorValue2.a((ColorScheme) composer.consume(LocalColor.a));
            // A new languageTag rebuilds the resources even though the slot is already filled. An
            // unchanged tag reuses the stored resources.
            boolean languageChanged = (dirty2 & 0xe) == 4;
            Object rememberedResources = composer.rememberedValue();
            if (languageChanged || rememberedResources == empty) {
                rememberedResources = ResourceResolver.a(languageTag);
                composer.updateRememberedValue(rememberedResources);
            }
            StringResources resources = (StringResources) rememberedResources;
            // The same seven-screen list appears in navigateTo, so both lists must be kept in
            // step. Detail, Player and Splash screens are not top level.
            boolean isTopLevel = ListFactory.N(new Screen[]{Screen.Home.INSTANCE, Screen.LiveTv.INSTANCE, Screen.Movies.INSTANCE, Screen.Series.INSTANCE, Screen.Favorites.INSTANCE, Screen.Search.INSTANCE, Screen.Settings.INSTANCE}).contains(currentScreen);
            // All three conditions must hold. For example, Movies with the navigator.o flag true
            // and fullscreen off shows the bar, but the same screen in fullscreen does not.
            boolean showBottomBar = (Boolean) h43.j(navigator.getSyncState(), composer).getValue() && isTopLevel && !isFullscreen;

            // The non-short-circuit | makes every comparison run on each pass, so each compared
            // value stays matched with its stored copy.
            boolean visibilityChanged = composer.changed(isTopLevel) | composer.changedInstance(currentScreen);
            Object rememberedVisibility = composer.rememberedValue();
            if (visibilityChanged || rememberedVisibility == empty) {
                rememberedVisibility = new ScreenVisibilityLambda(backStack, isTopLevel, currentScreen, systemUiVisible, (byte) 0);
                composer.updateRememberedValue(rememberedVisibility);
            }
            BackHandlerKt.BackHandler(false, (c02) rememberedVisibility, composer, 0, 1);

            boolean setupChanged = composer.changedInstance(scope) | composer.changedInstance(navigator) | composer.changedInstance(currentScreen);
            Object rememberedSetup = composer.rememberedValue();
            if (setupChanged || rememberedSetup == empty) {
                rememberedSetup = new NavigationSetupLambda(scope, navigator, currentScreenTitle, isLoading, bottomNavVisible, currentScreen, backStack, null, (byte) 0);
                composer.updateRememberedValue(rememberedSetup);
            }
            Function2 setupEffect = (Function2) rememberedSetup;
            Unit unit = Unit.INSTANCE;
            // The setup effect is keyed on the unit value, so only a rebuilt lambda, caused by a
            // change in scope, navigator or screen, gives it new inputs.
            o77.i(setupEffect, composer, unit);

            Object rememberedAudio = composer.rememberedValue();
            if (rememberedAudio == empty) {
                Object systemService;
                // The lookup runs only while the slot is empty. A stored null is not the empty
                // marker, so a missing activity or a non-AudioManager service is never looked up
                // again.
                if (activity != null) {
                    systemService = activity.getSystemService("audio");
                } else {
                    systemService = null;
                }
                if (systemService instanceof AudioManager) {
                    rememberedAudio = (AudioManager) systemService;
                } else {
                    rememberedAudio = null;
                }
                composer.updateRememberedValue(rememberedAudio);
            }
            AudioManager audioManager = (AudioManager) rememberedAudio;
            KeyEventSink keyEventSink = new KeyEventSinkImpl((FocusManager) composer.consume(Locals.i));
            // The action lambda is rebuilt whenever any of these seven inputs changes, so it
            // always holds the current screen and top-level flag.
            boolean actionChanged = composer.changedInstance(navigator) | composer.changedInstance(activity) | composer.changedInstance(keyEventSink) | composer.changedInstance(audioManager) | composer.changed(isTopLevel) | composer.changedInstance(currentScreen) | composer.changedInstance(scope);
            Object rememberedAction = composer.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new NavigateToScreenAction(navigator, backStack, audioManager, scope, activity, isTopLevel, currentScreen, systemUiVisible, keyEventSink, currentScreenTitle, isLoading, bottomNavVisible, null, (byte) 0);
                composer.updateRememberedValue(rememberedAction);
            }
            o77.i((Function2) rememberedAction, composer, unit);

            State sessionState = h43.j(navigator.getPlaylistState(), composer);
            // The Boolean read from the session holder is the key at 206, so the splash redirect
            // runs again each time that value changes.
            Boolean sessionValid = ((AccountState) sessionState.getValue()).getLoggedIn();
            boolean sessionChanged = composer.changed(sessionState);
            Object rememberedSplash = composer.rememberedValue();
            if (sessionChanged || rememberedSplash == empty) {
                rememberedSplash = new SplashRedirect(null, sessionState, backStack);
                composer.updateRememberedValue(rememberedSplash);
            }
            o77.i((Function2) rememberedSplash, composer, sessionValid);

            // Before the navigator's flows emit, the profiles list starts as ng1.r and the loaded
            // flag starts as TRUE.
            State sourceProfiles = h43.i(navigator.getSessionSource(), CollectionsKt.emptyList(), composer, 48, 2);
            State sourceProfilesLoaded = h43.i(navigator.getPlayerState(), Boolean.TRUE, composer, 48, 2);
            Object rememberedSyncDone = composer.rememberedValue();
            if (rememberedSyncDone == empty) {
                rememberedSyncDone = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSyncDone);
            }
            // This flag lives in the composition and is passed to ProfilesRedirect, so it survives
            // recompositions for as long as this host stays composed.
            MutableState startupProfileSyncDone = (MutableState) rememberedSyncDone;
            Integer profileCount = ((List) sourceProfiles.getValue()).size();
            Boolean profilesLoaded = (Boolean) sourceProfilesLoaded.getValue();
            // Calling getClass throws a NullPointerException if the loaded flag is null.
            profilesLoaded.getClass();
            Boolean sessionKey = ((AccountState) sessionState.getValue()).getLoggedIn();
            boolean profilesChanged = composer.changed(sessionState) | composer.changed(sourceProfiles) | composer.changed(sourceProfilesLoaded);
            Object rememberedProfiles = composer.rememberedValue();
            if (profilesChanged || rememberedProfiles == empty) {
                rememberedProfiles = new ProfilesRedirect(backStack, sessionState, sourceProfiles, sourceProfilesLoaded, startupProfileSyncDone, null);
                composer.updateRememberedValue(rememberedProfiles);
            }
            // The profiles redirect is keyed on the profile count, the loaded flag and the session
            // value, so any of them changing relaunches it.
            o77.k(profileCount, profilesLoaded, sessionKey, (Function2) rememberedProfiles, composer);

            boundNavigator = navigator;
            // This provides the resolved strings plus a layout direction: Rtl when LocaleUtils.S
            // matches languageTag against "ar", Ltr otherwise.
            ListFactory.b(new ProvidedValue[]{ResourceResolver.g.provides(resources), Locals.n.provides(LocaleUtils.S(true, languageTag, "ar") ? LayoutDirection.Rtl : LayoutDirection.Ltr)},
                    ComposeUtils.R(2011518342, new DetailScreenContent(scope, boundNavigator, sessionState, isTopLevel, isFullscreen, backgroundColor, currentScreen, languageTag, currentScreenTitle, isLoading, bottomNavVisible, backStack, showBottomBar, systemUiVisible, activity, resources), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            boundNavigator = navigatorParam;
        }
        // The restart lambda calls the host again with the same changed flags, language tag and
        // bound navigator.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SwitchLambda((byte) 27, changed, languageTag, boundNavigator));
        }
    }

    /**
     * SwitchLambda case 27, AppNavHost's restart lambda: the host again with the language tag and the bound
     * navigator.
     */
    public static final void screen(String languageTag, PlaybackNavigator navigator, Composer composer, int changed) {
        AppNavHost(languageTag, navigator, composer, changed);
    }

    public static final void launchNavigationEffect(
            CoroutineScope coroutineScope,
            PlaybackNavigator playbackNavigator,
            MutableState currentScreenTitle,
            MutableState isLoading,
            MutableState bottomNavVisible,
            Screen previousScreen,
            SnapshotStateList backStack,
            Screen targetScreen) {
        // Only the target screen and the remembered states go into the coroutine. The launch is
        // fire-and-forget on the scope it was given.
        ListFactory.J(coroutineScope, null, null, new NavigateCoroutine(playbackNavigator, targetScreen, currentScreenTitle, isLoading, bottomNavVisible, previousScreen, backStack, null, (byte) 0), 3);
    }

    public static final void navigateTo(Screen currentScreen, SnapshotStateList backStack, Screen screen) {
        boolean bottomTabs;
        // Navigating to the screen already shown changes nothing, so repeated taps never push
        // duplicates.
        if (rl2.g(screen, currentScreen)) {
            return;
        }
        // A top-level tab replaces the whole stack. For example, [Splash, Home, MovieDetail]
        // followed by Movies gives [Movies].
        bottomTabs = ListFactory.N(new Screen[]{Screen.Home.INSTANCE, Screen.LiveTv.INSTANCE, Screen.Movies.INSTANCE, Screen.Series.INSTANCE, Screen.Favorites.INSTANCE, Screen.Search.INSTANCE, Screen.Settings.INSTANCE}).contains(screen);
        if (bottomTabs) {
            backStack.clear();
            backStack.add(screen);
            return;
        }
        // A Player opened over a Player replaces the top entry, so the stack keeps one player at
        // its end.
        if (screen instanceof Screen.Player && CollectionUtils.C0(backStack) instanceof Screen.Player) {
            backStack.set(backStack.size() - 1, screen);
            return;
        }
        if (screen instanceof Screen.MovieDetail || screen instanceof Screen.SeriesDetail) {
            // Keep at most two stacked detail screens: drop the oldest one of the trailing run
            int removeStart = backStack.size();
            while (removeStart > 0) {
                boolean isVodDetail = backStack.get(removeStart - 1) instanceof Screen.MovieDetail
                        || backStack.get(removeStart - 1) instanceof Screen.SeriesDetail;
                if (isVodDetail) {
                    removeStart--;
                } else {
                    break;
                }
            }
            // Example: [Home, MovieDetail a, SeriesDetail b] plus MovieDetail c gives removeStart
            // 1 and removeCount 2. Index 1 is removed, then c is pushed, leaving [Home, b, c].
            int removeCount = backStack.size() - removeStart;
            if (removeCount >= 2) {
                backStack.remove(removeStart);
            }
        }
        // Every other screen, including a new detail screen after trimming, is pushed on top.
        backStack.add(screen);
    }

    public static final void navigateBack(SnapshotStateList backStack, boolean isFullscreen, Screen currentScreen, MutableState exitRequested) {
        // With more than one entry, back only pops the top screen.
        if (backStack.size() > 1) {
            backStack.remove(backStack.size() - 1);
            return;
        }
        // A single screen shown fullscreen returns to Home unless it is Home. This check comes
        // first, so even Splash or AddSource goes to Home here.
        if (isFullscreen && !rl2.g(currentScreen, Screen.Home.INSTANCE)) {
            backStack.clear();
            backStack.add(Screen.Home.INSTANCE);
            return;
        }
        // Back on a lone Home screen does not change the stack. It sets the exit flag instead.
        if (rl2.g(currentScreen, Screen.Home.INSTANCE)) {
            exitRequested.setValue(Boolean.TRUE);
            return;
        }
        // A lone Splash or AddSource ignores back. Any other lone screen resets the stack to Home.
        if (!rl2.g(currentScreen, Screen.Splash.INSTANCE) && !rl2.g(currentScreen, Screen.AddSource.INSTANCE)) {
            backStack.clear();
            backStack.add(Screen.Home.INSTANCE);
            return;
        }
    }
}
