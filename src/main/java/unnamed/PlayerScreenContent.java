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
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.Activity;
import android.media.AudioManager;

import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.ProfilesRedirect;
import com.obdadex.iptvstream.ui.navigation.SplashRedirect;
import com.obdadex.iptvstream.ui.navigation.Screen;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PlayerScreenContent implements SuspendFunction2 {
    public final Activity activity;
    public final SnapshotStateList state;
    public final MutableState episodes;
    /**
     * Holds a nullable Screen. A non-null value makes invoke compose the dialog near its end.
     */
    public final MutableState episodes2;
    public final boolean isFullscreen;
    public final String title;
    public final PlaybackNavigator navigator;
    public final Screen screen;
    public final ConfigProvider scope;
    /**
     * Holds the String message shown by the dialog.
     */
    public final MutableState selectedEpisode;
    /**
     * Holds the Boolean checked value passed to the dialog.
     */
    public final MutableState dialogChecked;
    public final MutableState visible;

    public PlayerScreenContent(boolean isFullscreen, Screen screen, ConfigProvider scope, PlaybackNavigator navigator, Activity activity, SnapshotStateList state, MutableState episodes, MutableState episodes2, MutableState selectedEpisode, MutableState dialogChecked, String title, MutableState visible) {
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
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean isFullscreen = this.isFullscreen;
            boolean fullscreenChanged = composer.changed(isFullscreen);
            Screen screen = this.screen;
            boolean visibilityInvalid = fullscreenChanged | composer.changedInstance(screen);
            SnapshotStateList backStack = this.state;
            MutableState episodes = this.episodes;
            // This caching pattern repeats throughout. The object from composer.Q() is used as is,
            // unless it equals ComposerCompanion.EMPTY or one of the preceding checks returned
            // true. In that case a new object is built and passed to composer.o0.
            Object visibilityEffect = composer.rememberedValue();
            if (visibilityInvalid || visibilityEffect == Composer.Companion.getEmpty()) {
                visibilityEffect = new ScreenVisibilityLambda(backStack, isFullscreen, screen, episodes, (byte) 16);
                composer.updateRememberedValue(visibilityEffect);
            }
            LaunchedEffectKt.c(false, (Function0) visibilityEffect, composer, 0, 1);
            ConfigProvider scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            PlaybackNavigator navigator = this.navigator;
            // screen is checked here as well, so a new screen rebuilds both this lambda and the
            // visibility lambda. The three dialog states are captured but are not among the
            // checks.
            boolean navigationInvalid = scopeChanged | composer.changedInstance(navigator) | composer.changedInstance(screen);
            Object navigationEffect = composer.rememberedValue();
            if (navigationInvalid || navigationEffect == Composer.Companion.getEmpty()) {
                navigationEffect = new NavigationSetupLambda(scope, navigator, this.episodes2, this.selectedEpisode, this.dialogChecked, screen, backStack, null, (byte) 1);
                composer.updateRememberedValue(navigationEffect);
            }
            o77.i((Function2) navigationEffect, composer, Unit.INSTANCE);
            Object audioService = composer.rememberedValue();
            Activity activity = this.activity;
            // The lookup runs only when the slot is EMPTY. A null result, from a null activity or
            // a service that is not an AudioManager, is stored and never looked up again.
            if (audioService == Composer.Companion.getEmpty()) {
                Object systemService = activity != null ? activity.getSystemService("audio") : null;
                audioService = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                composer.updateRememberedValue(audioService);
            }
            AudioManager audioManager = (AudioManager) audioService;
            KeyEventSink keyEventSink = new KeyEventSinkImpl(composer.consume(Locals.i));
            // Seven inputs decide the rebuild. isFullscreen goes through composer.g and the object
            // inputs through composer.h.
            boolean inputInvalid = composer.changedInstance(navigator) | composer.changedInstance(activity) | composer.changedInstance(keyEventSink) | composer.changedInstance(audioManager) | composer.changed(isFullscreen) | composer.changedInstance(screen) | composer.changedInstance(scope);
            Object inputEffect = composer.rememberedValue();
            if (inputInvalid || inputEffect == Composer.Companion.getEmpty()) {
                inputEffect = new PlayerInputEffect(navigator, backStack, audioManager, scope, activity, isFullscreen, screen, episodes, keyEventSink, this.episodes2, this.selectedEpisode, this.dialogChecked, null, (byte) 1);
                composer.updateRememberedValue(inputEffect);
            }
            o77.i((SuspendFunction2) inputEffect, composer, Unit.INSTANCE);
            // statusState holds a HolderBoolean whose a and b fields are tested below. readyState
            // holds a Boolean.
            State statusState = h43.j(navigator.i, composer);
            State readyState = h43.j(navigator.j, composer);
            Object splashHolder = composer.rememberedValue();
            // splashVisible starts as TRUE and is built only when the slot is EMPTY.
            if (splashHolder == Composer.Companion.getEmpty()) {
                splashHolder = i43.D(Boolean.TRUE);
                composer.updateRememberedValue(splashHolder);
            }
            MutableState splashVisible = (MutableState) splashHolder;
            Boolean ready = (Boolean) readyState.getValue();
            // Throws NullPointerException if readyState holds null, before the value reaches
            // o77.i.
            ready.getClass();
            boolean readyChanged = composer.changed(readyState);
            Object readyEffect = composer.rememberedValue();
            // Rebuilt whenever composer.f returns true for readyState. DelayedUpdate receives both
            // readyState and splashVisible.
            if (readyChanged || readyEffect == Composer.Companion.getEmpty()) {
                readyEffect = new DelayedUpdate(readyState, splashVisible, null, (byte) 1);
                composer.updateRememberedValue(readyEffect);
            }
            o77.i((Function2) readyEffect, composer, ready);
            // Only field b is passed alongside loadEffect. LoadAction gets statusState and
            // backStack.
            Boolean loaded = ((HolderBoolean) statusState.getValue()).b;
            boolean statusChanged = composer.changed(statusState);
            Object loadEffect = composer.rememberedValue();
            if (statusChanged || loadEffect == Composer.Companion.getEmpty()) {
                loadEffect = new SplashRedirect(null, statusState, backStack);
                composer.updateRememberedValue(loadEffect);
            }
            o77.i((Function2) loadEffect, composer, loaded);
            // The starting values are ng1.r for items, TRUE for hasMore and null for error.
            // extraState uses h43.j, which takes no starting value.
            State itemsState = h43.i(navigator.k, ng1.r, composer, 48, 2);
            State hasMoreState = h43.i(navigator.m, Boolean.TRUE, composer, 48, 2);
            State errorState = h43.i(navigator.l, null, composer, 48, 2);
            State extraState = h43.j(navigator.o, composer);
            Object redirectHolder = composer.rememberedValue();
            // redirectDone starts as FALSE and is handed to the redirect coroutine together with
            // the three states it is checked against.
            if (redirectHolder == Composer.Companion.getEmpty()) {
                redirectHolder = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(redirectHolder);
            }
            MutableState redirectDone = (MutableState) redirectHolder;
            // A list of 3 items, for example, passes Integer 3. hasMore is null-checked the same
            // way as ready.
            Integer itemCount = Integer.valueOf(((List) itemsState.getValue()).size());
            Boolean hasMore = (Boolean) hasMoreState.getValue();
            hasMore.getClass();
            Boolean loadedNow = ((HolderBoolean) statusState.getValue()).b;
            boolean redirectInvalid = composer.changed(statusState) | composer.changed(itemsState) | composer.changed(hasMoreState);
            Object redirectEffect = composer.rememberedValue();
            if (redirectInvalid || redirectEffect == Composer.Companion.getEmpty()) {
                redirectEffect = new ProfilesRedirect(backStack, statusState, itemsState, hasMoreState, redirectDone, null);
                composer.updateRememberedValue(redirectEffect);
            }
            o77.k(itemCount, hasMore, loadedNow, (Function2) redirectEffect, composer);
            // A three-way choice on statusState. If a is false, the hideSplash call or
            // ListItemRenderer is shown. If a and b are both true, the main body is shown. If a is
            // true and b is false, ViewModelHost is shown. Each branch opens with e0 using its own
            // number and closes with q(false).
            if (!((HolderBoolean) statusState.getValue()).a) {
                composer.startReplaceGroup(1956204480);
                // For example, ready TRUE with splashVisible TRUE takes the hideSplash path. ready
                // FALSE takes ListItemRenderer even when splashVisible is TRUE.
                if (((Boolean) readyState.getValue()).booleanValue() && ((Boolean) splashVisible.getValue()).booleanValue()) {
                    composer.startReplaceGroup(512834000);
                    Object hideSplash = composer.rememberedValue();
                    if (hideSplash == Composer.Companion.getEmpty()) {
                        hideSplash = new StateBinding(splashVisible, (byte) 22);
                        composer.updateRememberedValue(hideSplash);
                    }
                    CreationExtrasHelper.i((Function0) hideSplash, null, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(512974523);
                    ListItemRenderer.a(SizeModifierFactory.c, composer, 6);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (((HolderBoolean) statusState.getValue()).b) {
                composer.startReplaceGroup(1956231855);
                // The body lambda captures errorState and extraState from above plus the dialog
                // states. The background colour is the n field of the ColorValue2 read from
                // LocalColor.a.
                SettingsSection.d(SizeModifierFactory.c, null, null, null, null, 0, ColorValue2.n(composer.consume(LocalColor.a)), 0L, null, ComposeUtils.R(1662698681, new PlayerScreenBody(isFullscreen, screen, scope, navigator, this.title, this.episodes2, this.selectedEpisode, this.dialogChecked, backStack, errorState, this.visible, extraState, episodes), composer), composer, 805306374, 446);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(513106366);
                AppHelpers.ViewModelHost(null, composer, 0);
                composer.endReplaceGroup();
            }
            // The dialog is composed only while episodes2 holds a Screen. The else branch still
            // makes an e0/q(false) pair, so both paths have the same call shape.
            if (((Screen) this.episodes2.getValue()) != null) {
                composer.startReplaceGroup(1956664892);
                String message = (String) this.selectedEpisode.getValue();
                boolean checked = ((Boolean) this.dialogChecked.getValue()).booleanValue();
                // onCheckedChange and onDismiss are built only for an EMPTY slot. onConfirm is
                // also rebuilt when the scope, navigator or screen checks return true, because it
                // captures all three.
                Object onCheckedHolder = composer.rememberedValue();
                if (onCheckedHolder == Composer.Companion.getEmpty()) {
                    onCheckedHolder = new SearchStateUpdater(this.selectedEpisode, this.dialogChecked, (byte) 10);
                    composer.updateRememberedValue(onCheckedHolder);
                }
                SuspendFunction1 onCheckedChange = (SuspendFunction1) onCheckedHolder;
                boolean confirmInvalid = composer.changedInstance(scope) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                Object onConfirmHolder = composer.rememberedValue();
                if (confirmInvalid || onConfirmHolder == Composer.Companion.getEmpty()) {
                    onConfirmHolder = new ScreenRoute(scope, this.selectedEpisode, this.episodes2, this.dialogChecked, backStack, screen, navigator);
                    composer.updateRememberedValue(onConfirmHolder);
                }
                Function0 onConfirm = (Function0) onConfirmHolder;
                Object onDismissHolder = composer.rememberedValue();
                if (onDismissHolder == Composer.Companion.getEmpty()) {
                    onDismissHolder = new StateBinding(this.episodes2, (byte) 23);
                    composer.updateRememberedValue(onDismissHolder);
                }
                LauncherPublisher.e(message, checked, onCheckedChange, onConfirm, (Function0) onDismissHolder, composer, 24960);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(495380473);
                composer.endReplaceGroup();
            }
            // The first argument is true only when splashVisible is TRUE, statusState.a is true
            // and screen is not a Screen.Player. On a Player screen it is always false.
            RoomQueryHelper.c(((Boolean) splashVisible.getValue()).booleanValue() && ((HolderBoolean) statusState.getValue()).a && !(screen instanceof Screen.Player), null, ph1.b(null, 3), ph1.c(ColorModifier.D(380, 0, null, 6), 2), null, ComposeUtils.R(-1815105103, new StateComposableLambda(splashVisible, (byte) 4), composer), composer, 200064, 18);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
