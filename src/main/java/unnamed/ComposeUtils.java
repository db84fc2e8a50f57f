/*
 * Thin holder under the obfuscated name ComposeUtils: each member is R8's trimmed call of
 * ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block, composer, $changed); R8 dropped the
 * constant tracked flag and $changed, which are put back here (54 is the $changed the Compose compiler emits
 * for this call: key and tracked both static). getCloseIcon (StyledTextLambda variant 4) is material-icons-core's
 * Icons.Filled.Close. SectionHeader (the add-source form's card) is material3's Card;
 * withSemantics gives a modifier the focus target of a form's submit button (Modifier.focusRequester).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** rememberComposableLambda(key, true, block, composer, 54). */
    public static ComposableLambda R(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberComposableLambda(key, true, block, composer, 54). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberComposableLambda(key, true, block, composer, 54). */
    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberComposableLambda(key, true, block, composer, 54). */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberComposableLambda(key, true, block, composer, 54). */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The Remote route's page (AppContentLambda's Screen.Remote branch): hands on to RemoteDevicePage. */
    public static void renderDeviceListPage(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        RemoteDevicePage.page(modifier, composer, changed);
    }

    /** The close icon (StyledTextLambda variant 4): Icons.Filled.Close. */
    public static androidx.compose.ui.graphics.vector.ImageVector getCloseIcon() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * TurkishKeyboardContent's toggle-panel key (index 1, which nothing constructs): called (enabled, onClick,
     * modifier, label, composer, 3072, 4); the first commit does not hold its body.
     */
    public static void toggleRow(boolean enabled, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, Object label, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("toggleRow: not in the first commit");
    }

    /**
     * TurkishKeyboardContent's option row (index 1 and the other layout, which nothing constructs): called
     * (enabled, onSelect, composer, 0); the first commit does not hold its body.
     */
    public static void optionRow(boolean enabled, ValueCallback onSelect, Composer composer, int changed) {
        throw new UnsupportedOperationException("optionRow: not in the first commit");
    }

    /** C (ChannelListLambda, the guide without channels): material-icons-core's DateRange, the guide's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return androidx.compose.material.icons.filled.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * SourceSettingsContent's header: material3's Card(modifier, shape, colors, elevation, border, content); the
     * masks are the library's.
     */
    public static void SectionHeader(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed,
                defaults);
    }

    /** A form's submit button: the modifier with the button's focus target. */
    public static androidx.compose.ui.Modifier withSemantics(androidx.compose.ui.Modifier modifier, ColorScheme2 target) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, target.requester);
    }

    /** ChannelScreens' one-time assertion (Media3's Assertions.checkState). */
    public static void checkAssertion(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** ChannelScreens' portrait cells: foundation's aspectRatio(ratio). */
    public static androidx.compose.ui.Modifier withPadding(androidx.compose.ui.Modifier modifier, float ratio) {
        return androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    /** The Multiview cell buttons' labels (StringResources holds none). */
    public static final String ADD_CHANNEL = "Pick channel";
    public static final String CHANGE_CHANNEL = "Change";
    public static final String OPEN_CHANNEL = "Open";
    public static final String CLEAR_CHANNEL = "Clear";

    /** Their contents: Text(label), as the empty cell surface's content (composer, changed) or a text button's. */
    public static final ComposableLambda addChannelContent = ComposableLambdaKt.composableLambdaInstance(-1364519760,
            false, (kotlin.jvm.functions.Function2) (c, changed) -> {
                NavigationUi.text(ADD_CHANNEL, 0L, (Composer) c);
                return kotlin.Unit.INSTANCE;
            });
    public static final ComposableLambda changeChannelContent = buttonLabel(-1364519761, CHANGE_CHANNEL);
    public static final ComposableLambda openChannelContent = buttonLabel(-1364519762, OPEN_CHANNEL);
    public static final ComposableLambda clearChannelContent = buttonLabel(-1364519763, CLEAR_CHANNEL);

    /** A text button's content (RowScope, composer, changed): Text(label). */
    private static ComposableLambda buttonLabel(int key, String label) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
            NavigationUi.text(label, 0L, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** StepRunnable step 3 (the clipboard paste): tells the form's edit record the field values before the paste. */
    public static void updateTextField(CancellableResult result, androidx.compose.runtime.MutableState a,
            androidx.compose.runtime.MutableState b, androidx.compose.runtime.MutableState c, androidx.compose.runtime.MutableState d) {
        result.before(a, b, c, d);
    }

    /** StepRunnable step 3: tells the form's edit record the text pasted into a field. */
    public static void appendChange(CancellableResult result, androidx.compose.runtime.MutableState state, String field, String text) {
        result.change(state, field, text);
    }
}
