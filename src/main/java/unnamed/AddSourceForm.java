/*
 * Written from its callers: ColorFactory2.addSourceScreen (AppContentLambda's Screen.AddSource branches call it with
 * onBack, onDone, onClose, modifier) and ColorFactory2.textField (SourceSettingsContent's form fields). The first
 * commit's screen is not in the decompile; it is written shortest over the first commit's form,
 * SourceSettingsContent: MainViewModel (binding 1) from the activity's factory, the four tabs (PlaylistSaveAction
 * 1-4: M3U, Xtream, EPG and the file tab), the form with the view model's fields, the screen state (progress, the
 * import summary, an error) and the last event (a failed check, the source-count gate) under it; Done hands
 * Screen.Home to onDone once a step finished; Back calls onClose when given, else onBack. The form's file buttons
 * open the document picker (ActivityResultContracts.OpenDocument); the picked file goes to the first commit's
 * PlaylistImportTask (AddSourceFileImport). The field is material3's OutlinedTextField.
 */
package unnamed;

import android.net.Uri;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddSourceForm {
    /** The tab labels (no app string holds them). */
    static final String[] TABS = {"M3U", "Xtream", "EPG", "File"};
    public static final String DONE = "Done";
    /** What the source-count gate's ImportBlockedEvent shows (a second source needs premium). */
    public static final String BLOCKED = "Another source needs premium.";

    private AddSourceForm() {
    }

    public static void screen(c02 onBack, e02 onDone, c02 onClose, Modifier modifier, Composer composer) {
        MainViewModel viewModel = ScreenViewModels.of(MainViewModel.class, composer);
        StringResources strings = viewModel.getStrings();
        int tab = ((Number) h43.j(viewModel.getPageIndexFlow(), composer).getValue()).intValue();
        Object screenState = h43.j(viewModel.getScreenState(), composer).getValue();
        Object event = h43.j(viewModel.events, composer).getValue();
        MutableState focusedField = ComposeRemember.state(composer, false, "");
        ColorScheme2 m3uTarget = (ColorScheme2) ComposeRemember.remember(composer, ColorScheme2::new);
        ColorScheme2 xtreamTarget = (ColorScheme2) ComposeRemember.remember(composer, ColorScheme2::new);
        ColorScheme2 epgTarget = (ColorScheme2) ComposeRemember.remember(composer, ColorScheme2::new);
        ManagedActivityResultLauncher picker = fi.Q(new ActivityResultContracts.OpenDocument(), (Function1) uri -> {
            AddSourceFileImport.importPicked(viewModel, (Uri) uri);
            return Unit.INSTANCE;
        }, composer, 0);
        ActionCallback pickFile = new ActionCallback(picker, (byte) 0);
        UnaryCallback launcher = type -> {
            picker.launch(new String[]{(String) type});
            return Unit.INSTANCE;
        };
        SourceSettingsContent form = new SourceSettingsContent(strings, viewModel, false, m3uTarget, pickFile,
                xtreamTarget, epgTarget, launcher, i43.D(tab), value(viewModel.playlistName, composer), focusedField,
                value(viewModel.playlistUrl, composer), i43.D(screenState), value(viewModel.loginName, composer),
                value(viewModel.loginServerUrl, composer), value(viewModel.loginUsername, composer),
                value(viewModel.loginPassword, composer), value(viewModel.activePlaylistUrl, composer), (byte) 0);

        String status = null;
        boolean failed = screenState instanceof ImportErrorState;
        if (screenState instanceof ImportLoadingState) {
            status = ((ImportLoadingState) screenState).getMessage();
        } else if (screenState instanceof ImportMessageState) {
            status = ((ImportMessageState) screenState).getMessage();
        } else if (failed) {
            status = ((ImportErrorState) screenState).getMessage();
        }
        String eventText = event instanceof ErrorEvent ? ((ErrorEvent) event).getMessage()
                : event == ImportBlockedEvent.INSTANCE ? BLOCKED : null;
        boolean finished = screenState instanceof ImportMessageState;
        String shownStatus = status;
        long errorColor = ColorValue2.error((ColorScheme) composer.consume(LocalColor.a));

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            for (int i = 0; i < TABS.length; i++) {
                byte selectAction = (byte) (i + 1);
                ScreenRows.button(list, "tab" + i, TABS[i], i != tab, () -> {
                    new PlaylistSaveAction(viewModel, selectAction).a();
                    return Unit.INSTANCE;
                });
            }
            ScreenRows.item(list, "form", c -> form.invoke(null, c, 0));
            if (eventText != null) {
                ScreenRows.row(list, "event", c -> NavigationUi.text(eventText, errorColor, c));
            }
            if (shownStatus != null) {
                ScreenRows.row(list, "status", c -> NavigationUi.text(shownStatus, failed ? errorColor : 0L, c));
            }
            if (finished) {
                ScreenRows.button(list, "done", DONE, true, () -> {
                    onDone.invoke(Screen.Home.INSTANCE);
                    return Unit.INSTANCE;
                });
            }
            ScreenRows.button(list, "back", strings.backLabel, true, () -> {
                (onClose != null ? onClose : onBack).a();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }

    /** A field's current text as the state the form reads. */
    private static MutableState value(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return i43.D(h43.j(flow, composer).getValue());
    }

    /** OutlinedTextField(value, onValueChange, modifier, label, placeholder, leadingIcon, visualTransformation,
     *  keyboardOptions, keyboardActions, singleLine). */
    static void textField(String value, UnaryCallback onValueChange, String label, String hint, InfoItem icon, String tag,
            String nextTag, androidx.compose.ui.text.input.VisualTransformation mask, Action imeAction,
            int keyboardType, UnaryCallback onFocus, Composer composer) {
        Function2 labelContent = ComposeUtils.R(label.hashCode(), (Function2) (c, ch) -> {
            NavigationUi.text(label, 0L, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Function2 hintContent = ComposeUtils.R(hint.hashCode() + 1, (Function2) (c, ch) -> {
            NavigationUi.text(hint, 0L, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Function2 iconContent = icon == null ? null : ComposeUtils.R(tag.hashCode(), (Function2) (c, ch) -> {
            NavigationUi.icon(icon.vector, null, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        // defaults: enabled(3), readOnly(4), textStyle(5), trailingIcon(9), prefix(10), suffix(11),
        // supportingText(12), isError(13), maxLines(18), minLines(19), interactionSource(20), shape(21), colors(22)
        int defaults = (1 << 3) | (1 << 4) | (1 << 5) | (1 << 9) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 13)
                | (1 << 18) | (1 << 19) | (1 << 20) | (1 << 21) | (1 << 22);
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, ColorFactory2.fieldModifier(tag, onFocus), false,
                false, null, labelContent, hintContent, iconContent, null, null, null, null, false,
                ColorFactory2.transformation(mask), ColorFactory2.keyboardOptions(keyboardType, nextTag == null),
                ColorFactory2.keyboardActions(imeAction), true, 0, 0, null, null, null, composer, 0, 0, 0, defaults);
    }
}
