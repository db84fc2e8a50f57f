/*
 * Builds the player screen during composition. It first sets up effect objects for screen
 * visibility, navigation setup, input with the AudioManager, readiness, loading and a profiles
 * redirect. Then it shows one of three views, chosen by navigator status: the hideSplash call or a
 * ListItemRenderer, PlayerScreenBody inside SettingsSection, or AppHelpers.ViewModelHost. After
 * that comes a dialog driven by episodes2, selectedEpisode and dialogChecked, and a final
 * RoomQueryHelper.c call wraps a StateComposableLambda over splashVisible. The three dialog states
 * are the same objects in the navigation and input effects, the dialog and its callbacks, so a
 * write from any of them is seen by the others.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;
import android.media.AudioManager;

import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;

import java.util.List;

public final class PlayerScreenContent implements SuspendFunction2 {
    public final Activity activity;
    public final BackStack state;
    public final MutableState2 episodes;
    /**
     * Holds a nullable Screen. A non-null value makes invoke compose the dialog near its end.
     */
    public final MutableState2 episodes2;
    public final boolean isFullscreen;
    public final String title;
    public final PlaybackNavigator navigator;
    public final Screen screen;
    public final ConfigProvider scope;
    /**
     * Holds the String message shown by the dialog.
     */
    public final MutableState2 selectedEpisode;
    /**
     * Holds the Boolean checked value passed to the dialog.
     */
    public final MutableState2 dialogChecked;
    public final MutableState2 visible;

    public PlayerScreenContent(boolean isFullscreen, Screen screen, ConfigProvider scope, PlaybackNavigator navigator, Activity activity, BackStack state, MutableState2 episodes, MutableState2 episodes2, MutableState2 selectedEpisode, MutableState2 dialogChecked, String title, MutableState2 visible) {
        this.isFullscreen = isFullscreen;
        this.screen = screen;
        this.scope = scope;
        this.navigator = navigator;
        this.activity = activity;
        this.state = state;
        this.episodes = episodes;
        this.episodes2 = episodes2;
        this.selectedEpisode = selectedEpisode;
        this.dialogChecked = dialogChecked;
        this.title = title;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // composer.V receives bit 0 of changed and whether the low two bits differ from 2. When it
        // returns false, only composer.Y() runs.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            boolean isFullscreen = this.isFullscreen;
            boolean fullscreenChanged = composer.g(isFullscreen);
            Screen screen = this.screen;
            boolean visibilityInvalid = fullscreenChanged | composer.h(screen);
            BackStack backStack = this.state;
            MutableState2 episodes = this.episodes;
            // This caching pattern repeats throughout. The object from composer.Q() is used as is,
            // unless it equals ComposerCompanion.EMPTY or one of the preceding checks returned
            // true. In that case a new object is built and passed to composer.o0.
            Object visibilityEffect = composer.Q();
            if (visibilityInvalid || visibilityEffect == ComposerCompanion.EMPTY) {
                visibilityEffect = new ScreenVisibilityLambda(backStack, isFullscreen, screen, episodes, (byte) 16);
                composer.o0(visibilityEffect);
            }
            LaunchedEffectKt.c(false, (Function0) visibilityEffect, composer, 0, 1);
            ConfigProvider scope = this.scope;
            boolean scopeChanged = composer.h(scope);
            PlaybackNavigator navigator = this.navigator;
            // screen is checked here as well, so a new screen rebuilds both this lambda and the
            // visibility lambda. The three dialog states are captured but are not among the
            // checks.
            boolean navigationInvalid = scopeChanged | composer.h(navigator) | composer.h(screen);
            Object navigationEffect = composer.Q();
            if (navigationInvalid || navigationEffect == ComposerCompanion.EMPTY) {
                navigationEffect = new NavigationSetupLambda(scope, navigator, this.episodes2, this.selectedEpisode, this.dialogChecked, screen, backStack, null, (byte) 1);
                composer.o0(navigationEffect);
            }
            o77.i((SuspendFunction2) navigationEffect, composer, Unit.INSTANCE);
            Object audioService = composer.Q();
            Activity activity = this.activity;
            // The lookup runs only when the slot is EMPTY. A null result, from a null activity or
            // a service that is not an AudioManager, is stored and never looked up again.
            if (audioService == ComposerCompanion.EMPTY) {
                Object systemService = activity != null ? activity.getSystemService("audio") : null;
                audioService = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                composer.o0(audioService);
            }
            AudioManager audioManager = (AudioManager) audioService;
            KeyEventSink keyEventSink = (KeyEventSink) composer.j(Locals.i);
            // Seven inputs decide the rebuild. isFullscreen goes through composer.g and the object
            // inputs through composer.h.
            boolean inputInvalid = composer.h(navigator) | composer.h(activity) | composer.h(keyEventSink) | composer.h(audioManager) | composer.g(isFullscreen) | composer.h(screen) | composer.h(scope);
            Object inputEffect = composer.Q();
            if (inputInvalid || inputEffect == ComposerCompanion.EMPTY) {
                inputEffect = new PlayerInputEffect(navigator, backStack, audioManager, scope, activity, isFullscreen, screen, episodes, keyEventSink, this.episodes2, this.selectedEpisode, this.dialogChecked, null, (byte) 1);
                composer.o0(inputEffect);
            }
            o77.i((SuspendFunction2) inputEffect, composer, Unit.INSTANCE);
            // statusState holds a HolderBoolean whose a and b fields are tested below. readyState
            // holds a Boolean.
            MutableState2 statusState = h43.j(navigator.i, composer);
            MutableState2 readyState = h43.j(navigator.j, composer);
            Object splashHolder = composer.Q();
            // splashVisible starts as TRUE and is built only when the slot is EMPTY.
            if (splashHolder == ComposerCompanion.EMPTY) {
                splashHolder = i43.D(Boolean.TRUE);
                composer.o0(splashHolder);
            }
            MutableState2 splashVisible = (MutableState2) splashHolder;
            Boolean ready = (Boolean) readyState.getValue();
            // Throws NullPointerException if readyState holds null, before the value reaches
            // o77.i.
            ready.getClass();
            boolean readyChanged = composer.f(readyState);
            Object readyEffect = composer.Q();
            // Rebuilt whenever composer.f returns true for readyState. DelayedUpdate receives both
            // readyState and splashVisible.
            if (readyChanged || readyEffect == ComposerCompanion.EMPTY) {
                readyEffect = new DelayedUpdate(readyState, splashVisible, null, (byte) 1);
                composer.o0(readyEffect);
            }
            o77.i((SuspendFunction2) readyEffect, composer, ready);
            // Only field b is passed alongside loadEffect. LoadAction gets statusState and
            // backStack.
            Boolean loaded = ((HolderBoolean) statusState.getValue()).b;
            boolean statusChanged = composer.f(statusState);
            Object loadEffect = composer.Q();
            if (statusChanged || loadEffect == ComposerCompanion.EMPTY) {
                loadEffect = new LoadAction(null, statusState, backStack);
                composer.o0(loadEffect);
            }
            o77.i((SuspendFunction2) loadEffect, composer, loaded);
            // The starting values are ng1.r for items, TRUE for hasMore and null for error.
            // extraState uses h43.j, which takes no starting value.
            MutableState2 itemsState = h43.i(navigator.k, ng1.r, composer, 48, 2);
            MutableState2 hasMoreState = h43.i(navigator.m, Boolean.TRUE, composer, 48, 2);
            MutableState2 errorState = h43.i(navigator.l, null, composer, 48, 2);
            MutableState2 extraState = h43.j(navigator.o, composer);
            Object redirectHolder = composer.Q();
            // redirectDone starts as FALSE and is handed to the redirect coroutine together with
            // the three states it is checked against.
            if (redirectHolder == ComposerCompanion.EMPTY) {
                redirectHolder = i43.D(Boolean.FALSE);
                composer.o0(redirectHolder);
            }
            MutableState2 redirectDone = (MutableState2) redirectHolder;
            // A list of 3 items, for example, passes Integer 3. hasMore is null-checked the same
            // way as ready.
            Integer itemCount = Integer.valueOf(((List) itemsState.getValue()).size());
            Boolean hasMore = (Boolean) hasMoreState.getValue();
            hasMore.getClass();
            Boolean loadedNow = ((HolderBoolean) statusState.getValue()).b;
            boolean redirectInvalid = composer.f(statusState) | composer.f(itemsState) | composer.f(hasMoreState);
            Object redirectEffect = composer.Q();
            if (redirectInvalid || redirectEffect == ComposerCompanion.EMPTY) {
                redirectEffect = new ProfilesRedirectCoroutine(backStack, statusState, itemsState, hasMoreState, redirectDone, null);
                composer.o0(redirectEffect);
            }
            o77.k(itemCount, hasMore, loadedNow, (SuspendFunction2) redirectEffect, composer);
            // A three-way choice on statusState. If a is false, the hideSplash call or
            // ListItemRenderer is shown. If a and b are both true, the main body is shown. If a is
            // true and b is false, ViewModelHost is shown. Each branch opens with e0 using its own
            // number and closes with q(false).
            if (!((HolderBoolean) statusState.getValue()).a) {
                composer.e0(1956204480);
                // For example, ready TRUE with splashVisible TRUE takes the hideSplash path. ready
                // FALSE takes ListItemRenderer even when splashVisible is TRUE.
                if (((Boolean) readyState.getValue()).booleanValue() && ((Boolean) splashVisible.getValue()).booleanValue()) {
                    composer.e0(512834000);
                    Object hideSplash = composer.Q();
                    if (hideSplash == ComposerCompanion.EMPTY) {
                        hideSplash = new StateBinding(splashVisible, (byte) 22);
                        composer.o0(hideSplash);
                    }
                    CreationExtrasHelper.i((Function0) hideSplash, null, composer, 6);
                    composer.q(false);
                } else {
                    composer.e0(512974523);
                    ListItemRenderer.a(SizeModifierFactory.c, composer, 6);
                    composer.q(false);
                }
                composer.q(false);
            } else if (((HolderBoolean) statusState.getValue()).b) {
                composer.e0(1956231855);
                // The body lambda captures errorState and extraState from above plus the dialog
                // states. The background colour is the n field of the ColorValue2 read from
                // LocalColor.a.
                SettingsSection.d(SizeModifierFactory.c, null, null, null, null, 0, ((ColorValue2) composer.j(LocalColor.a)).n, 0L, null, ComposeUtils.R(1662698681, new PlayerScreenBody(isFullscreen, screen, scope, navigator, this.title, this.episodes2, this.selectedEpisode, this.dialogChecked, backStack, errorState, this.visible, extraState, episodes), composer), composer, 805306374, 446);
                composer.q(false);
            } else {
                composer.e0(513106366);
                AppHelpers.ViewModelHost(null, composer, 0);
                composer.q(false);
            }
            // The dialog is composed only while episodes2 holds a Screen. The else branch still
            // makes an e0/q(false) pair, so both paths have the same call shape.
            if (((Screen) this.episodes2.getValue()) != null) {
                composer.e0(1956664892);
                String message = (String) this.selectedEpisode.getValue();
                boolean checked = ((Boolean) this.dialogChecked.getValue()).booleanValue();
                // onCheckedChange and onDismiss are built only for an EMPTY slot. onConfirm is
                // also rebuilt when the scope or navigator checks return true, because it captures
                // both.
                Object onCheckedHolder = composer.Q();
                if (onCheckedHolder == ComposerCompanion.EMPTY) {
                    onCheckedHolder = new SearchStateUpdater(this.selectedEpisode, this.dialogChecked, (byte) 10);
                    composer.o0(onCheckedHolder);
                }
                SuspendFunction1 onCheckedChange = (SuspendFunction1) onCheckedHolder;
                boolean confirmInvalid = composer.h(scope) | composer.h(navigator);
                Object onConfirmHolder = composer.Q();
                if (confirmInvalid || onConfirmHolder == ComposerCompanion.EMPTY) {
                    onConfirmHolder = new ScreenRoute(scope, this.selectedEpisode, this.episodes2, this.dialogChecked, backStack, screen, navigator);
                    composer.o0(onConfirmHolder);
                }
                Function0 onConfirm = (Function0) onConfirmHolder;
                Object onDismissHolder = composer.Q();
                if (onDismissHolder == ComposerCompanion.EMPTY) {
                    onDismissHolder = new StateBinding(this.episodes2, (byte) 23);
                    composer.o0(onDismissHolder);
                }
                LauncherPublisher.e(message, checked, onCheckedChange, onConfirm, (Function0) onDismissHolder, composer, 24960);
                composer.q(false);
            } else {
                composer.e0(495380473);
                composer.q(false);
            }
            // The first argument is true only when splashVisible is TRUE, statusState.a is true
            // and screen is not a Screen.Player. On a Player screen it is always false.
            RoomQueryHelper.c(((Boolean) splashVisible.getValue()).booleanValue() && ((HolderBoolean) statusState.getValue()).a && !(screen instanceof Screen.Player), null, ph1.b(null, 3), ph1.c(ColorModifier.D(380, 0, null, 6), 2), null, ComposeUtils.R(-1815105103, new StateComposableLambda(splashVisible, (byte) 4), composer), composer, 200064, 18);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
