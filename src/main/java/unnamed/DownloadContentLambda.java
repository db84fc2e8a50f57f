/*
 * Renders a button inside a composable call, choosing one of two bodies by variant. The second
 * constructor builds variant 0 from a SubmitCallback and a NoArgFunction, and the first builds
 * variant 1 from a ProfileSubmitCallback and a ProfileEntity. invoke takes the composer and change
 * flags and either skips the group or emits the button. When it emits, it reuses a remembered
 * click handler built from the callback and the five state holders, and passes it to
 * ButtonComposables.button with a composable label built from strings.
 */
package unnamed;

import okhttp3.Callback;

import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DownloadContentLambda implements TwoArgFunction {
    // Selects which button body invoke renders.
    public final byte variant;
    /**
     * Holds a SubmitCallback in variant 0 and a ProfileSubmitCallback in variant 1, and invoke
     * casts it to match the variant.
     */
    public final Object callback;
    /**
     * The five holders are handed unchanged to the click handler, and in variant 1 this first
     * holder's value also decides whether the button is enabled.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    /**
     * Holds the NoArgFunction in variant 0 or the ProfileEntity in variant 1.
     */
    public final Object payload;
    public final StringResources strings;

    /**
     * Builds variant 1, and payload keeps the profile entity that the button label is built from.
     */
    public DownloadContentLambda(ProfileSubmitCallback callback, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, ProfileEntity profileEntity, StringResources strings) {
        this.variant = (byte) 1;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.payload = profileEntity;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        StringResources strings = this.strings;
        Object payload = this.payload;
        Object callback = this.callback;
        switch (variant) {
            case 0:
                SubmitCallback submitCallback = (SubmitCallback) callback;
                NoArgFunction action = (NoArgFunction) payload;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldRun gets bit 0 of changed and whether bits 0–1 are anything but 2; with
                // changed = 6, 6 & 3 = 2, so the second argument is false.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The non-short-circuit | makes the composer see both hasChanged calls on
                    // every run, even when the first already reports a change.
                    boolean changedInputs = composer.changed(submitCallback) | composer.changed(action);
                    Object onClick = composer.rememberedValue();
                    // Recreate the click handler only when its inputs changed or nothing is remembered yet.
                    if (changedInputs || onClick == emptyMarker) {
                        onClick = new ButtonContent(submitCallback, action, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState);
                        composer.updateRememberedValue(onClick);
                    }
                    // Only the click handler and the label lambda are given, and the label comes
                    // from ActionContent with strings and the value 19.
                    ButtonComposables.button((NoArgFunction) onClick, null, false, null, null, null, null, null, ComposeUtils.composableLambda(-385474081, new ActionContent(strings, (byte) 19), composer), composer, 805306368, 510);
                } else {
                    // When nothing needs to run, the whole group is skipped and the button is not
                    // emitted again.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ProfileSubmitCallback profileCallback = (ProfileSubmitCallback) callback;
                ProfileEntity profileEntity = (ProfileEntity) payload;
                Composer profileComposer = (Composer) composerArg;
                int profileChanged = (Integer) changedArg;
                if (profileComposer.shouldExecute((profileChanged & 3) != 2, profileChanged & 1)) {
                    MutableState firstState = this.firstState;
                    // The value must be a String: "" or "   " disables the button, while "a"
                    // enables it.
                    boolean enabled = !StringHelpers.isBlank((String) firstState.getValue());
                    Modifier modifier = SizeModifiers.fillMaxWidth(ModifierFactory.base, 0.0f, 1);
                    // Only the callback is the key for the remembered handler; the state holders
                    // and the entity are not compared.
                    boolean callbackChanged = profileComposer.changed(profileCallback);
                    Object onClick = profileComposer.rememberedValue();
                    if (callbackChanged || onClick == emptyMarker) {
                        onClick = new StepRunnable(profileCallback, firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState);
                        profileComposer.updateRememberedValue(onClick);
                    }
                    // The button fills the available width, and its label is built by
                    // ScreenContentLambda from the profile entity and strings.
                    ButtonComposables.button((NoArgFunction) onClick, modifier, enabled, null, null, null, null, null, ComposeUtils.composableLambda(-542902409, new ScreenContentLambda(profileEntity, strings, (byte) 11), profileComposer), profileComposer, 805306368, 504);
                } else {
                    profileComposer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Builds variant 0, storing the action in payload so invoke can pass it to the remembered
     * ButtonContent.
     */
    public DownloadContentLambda(SubmitCallback callback, NoArgFunction action, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, StringResources strings) {
        this.variant = (byte) 0;
        this.callback = callback;
        this.payload = action;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.strings = strings;
    }
}
