/*
 * Written from its callers (AppContentLambda's Screen.Profiles branches, DetailMainContent): the Profiles route,
 * the profile chooser pushed after login (ProfilesRedirect). The class is not in
 * the first commit. It gets the profile view model (SyncViewModel, binding 13) the way the screens' inlined
 * hiltViewModel() does, lists the profile store's profiles by name, and a tap on one makes it the active profile
 * (ProfileChooser.choose -> ProfileRepository.switchProfile) and then calls onDone (the route's
 * ScreenVisibilityLambda, which takes the chooser off the back stack). The profiles' create, edit (name, PIN) and
 * delete controls and the PIN entry for a protected profile are added here plainly (a create that
 * RefreshCollectionJob refuses, limitReached, says so), each handing on to the first commit's ProfileRepository
 * through ProfileChooserActions on a remembered composition scope. The form's fields are the first commit's
 * ProfileScreenContent, the content of a one-column LazyVerticalGrid, whose item lambdas are written from its calls
 * (ProfileHeaderLambda: preview, avatar label, name field; ProfileSectionLambda 6: PIN; ProfileToggleLambda 0: the
 * remote styles "db:<style>:<seed>", seeded with the name; ProfileSectionLambda 7 (editing): back to initials;
 * ScreenContentLambda 12/13: the built-in "art:" figures and the photo card, whose ActionCallback opens the document
 * picker for an image copied into the app's files as "file:<path>"; ProfileToggleLambda 1 (a new profile): the kids
 * switch the first commit's RefreshCollectionJob takes). The title, Save/Create, Cancel and the premium notice stay
 * here. Each profile's avatar and the form's figures are drawn by the first commit's AvatarRenderer.drawAvatar.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class ProfileScreenKt {
    /** The chooser's heading: the route's name. */
    public static final String TITLE = "Profiles";
    /** The form's button that opens the document picker for an avatar photo. */
    public static final String PICK_PHOTO = "Pick photo";
    /** The side of an avatar in the list and the form's preview. */
    static final float AVATAR_SIZE = 48f;
    /** The height of the form's grid (ProfileScreenContent's items). */
    static final float FORM_HEIGHT = 760f;

    private ProfileScreenKt() {
    }

    public static void profilesScreen(c02 onDone, Modifier modifier, Composer composer, int changed) {
        SyncViewModel viewModel = (SyncViewModel) ScreenViewModels.of(SyncViewModel.class, composer);

        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object profilesSlot = ComposeRemember.remember(composer, viewModelChanged,
                () -> ProfileChooser.profiles(viewModel));
        State profilesState = h43.i((Flow) profilesSlot, CollectionsKt.emptyList(), composer, 0, 0);
        List profiles = (List) profilesState.getValue();
        boolean limitReached = (Boolean) h43.i(viewModel.getLimitReached(), false, composer, 0, 0).getValue();

        CoroutineScope scope = (CoroutineScope) ComposeRemember.remember(composer, () -> o77.D(composer));
        // The profile whose PIN is being asked for, the PIN typed in, and whether the last try was refused.
        MutableState pinFor = (MutableState) ComposeRemember.remember(composer, () -> i43.D(null));
        MutableState pinText = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        MutableState pinRefused = (MutableState) ComposeRemember.remember(composer, () -> i43.D(false));
        // The form: the profile being edited (null: a new one), its name and PIN fields.
        MutableState editing = (MutableState) ComposeRemember.remember(composer, () -> i43.D(null));
        MutableState nameText = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        MutableState formPin = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        MutableState formAvatar = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        MutableState formKids = (MutableState) ComposeRemember.remember(composer, () -> i43.D(false));
        ColorScheme2 focus = (ColorScheme2) ComposeRemember.remember(composer, ColorScheme2::new);
        Context context = (Context) composer.consume(ContextKey.contextLocal);
        ManagedActivityResultLauncher photoPicker = fi.Q(new ActivityResultContracts.OpenDocument(), (Function1) uri -> {
            String key = ProfileChooserActions.photoKey(context, (Uri) uri);
            if (key != null) {
                formAvatar.setValue(key);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        ActionCallback photoCard = new ActionCallback(photoPicker, (byte) 1);
        ProfileEntity asking = (ProfileEntity) pinFor.getValue();
        ProfileEntity edited = (ProfileEntity) editing.getValue();
        Function0 clearForm = () -> {
            editing.setValue(null);
            nameText.setValue("");
            formPin.setValue("");
            formAvatar.setValue("");
            formKids.setValue(false);
            return Unit.INSTANCE;
        };

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.text(list, "title", TITLE);
            for (Object entry : profiles) {
                ProfileEntity profile = (ProfileEntity) entry;
                Function0 onChoose = () -> {
                    if (ProfileChooserActions.hasPin(viewModel, profile)) {
                        pinFor.setValue(profile);
                        pinText.setValue("");
                        pinRefused.setValue(false);
                    } else {
                        ProfileChooser.choose(viewModel, profile.getId(), onDone);
                    }
                    return Unit.INSTANCE;
                };
                ScreenRows.row(list, "avatar:" + profile.getId(), c -> AvatarRenderer.drawAvatar(profile.getAvatar(),
                        profile.getName(), Modifier.Companion, AVATAR_SIZE, 0f, c, 0, 0x10));
                ScreenRows.button(list, profile.getId(), profile.getName(), true, onChoose);
                Function0 onEdit = () -> {
                    editing.setValue(profile);
                    nameText.setValue(profile.getName());
                    formPin.setValue("");
                    formAvatar.setValue(profile.getAvatar());
                    return Unit.INSTANCE;
                };
                ScreenRows.row(list, "edit:" + profile.getId(), c -> NavigationUi.button(onEdit, Modifier.Companion, true, "Edit " + profile.getName(), c));
                Function0 onDelete = () -> {
                    ProfileChooserActions.delete(scope, viewModel, profile.getId());
                    if (edited != null && edited.getId().equals(profile.getId())) {
                        clearForm.invoke();
                    }
                    return Unit.INSTANCE;
                };
                ScreenRows.row(list, "delete:" + profile.getId(), c -> NavigationUi.button(onDelete, Modifier.Companion, true, "Delete " + profile.getName(), c));
            }
            if (asking != null) {
                ScreenRows.text(list, "pin:title", "PIN for " + asking.getName());
                ScreenRows.row(list, "pin:field", c -> NavigationUi.textField((String) pinText.getValue(), value -> {
                    pinText.setValue(value);
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), "PIN", (Boolean) pinRefused.getValue(), true, c));
                if ((Boolean) pinRefused.getValue()) {
                    ScreenRows.text(list, "pin:refused", "Wrong PIN");
                }
                Function0 onOpen = () -> {
                    ProfileChooserActions.choose(scope, viewModel, asking.getId(), (String) pinText.getValue(), onDone, () -> {
                        pinRefused.setValue(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                ScreenRows.row(list, "pin:open", c -> NavigationUi.button(onOpen, Modifier.Companion, true, "Open profile", c));
            }
            ScreenRows.text(list, "form:title", edited == null ? "New profile" : "Edit profile " + edited.getName() + " (an empty PIN removes it)");
            // The form's fields run through the first commit's ProfileScreenContent, the content of a one-column grid:
            // the head (preview, avatar label, name), the PIN, the remote styles, the built-in figures, the photo card,
            // and, for a new profile, the kids switch.
            ScreenRows.row(list, "form:grid", c -> UiToolkit.textField(new GridCells.Fixed(1),
                    SizeModifierFactory.height(NavigationUiValues.fillWidth(), FORM_HEIGHT), null, null, null, null, null,
                    true, null, new ProfileScreenContent(edited, edited != null, edited == null,
                            ResourceResolver.current(c), focus, nameText, formAvatar, formPin, nameText, formAvatar,
                            photoCard, formKids), c, 0, 0, 0x3FC));
            Function0 onSave = () -> {
                String name = (String) nameText.getValue();
                String pin = (String) formPin.getValue();
                if (edited == null) {
                    ProfileChooserActions.create(scope, viewModel, name, (String) formAvatar.getValue(), pin,
                            Boolean.TRUE.equals(formKids.getValue()), clearForm);
                } else {
                    ProfileChooserActions.save(scope, viewModel, edited, name, (String) formAvatar.getValue(), pin, clearForm);
                }
                return Unit.INSTANCE;
            };
            if (limitReached && edited == null) {
                ScreenRows.text(list, "form:limit", "Another profile needs premium");
            }
            ScreenRows.row(list, "form:save", c -> NavigationUi.button(onSave, Modifier.Companion, true, edited == null ? "Create profile" : "Save profile", c));
            if (edited != null) {
                ScreenRows.row(list, "form:cancel", c -> NavigationUi.button(clearForm, Modifier.Companion, true, "Cancel", c));
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }
}
