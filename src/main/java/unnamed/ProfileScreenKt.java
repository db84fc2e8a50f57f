/*
 * Written from its callers (AppContentLambda's Screen.Profiles branches, DetailMainContent): the Profiles route,
 * the profile chooser pushed after login (ProfilesRedirect; JOBS.md jobs 3 and 31 "choose"). The class is not in
 * the first commit. It gets the profile view model (SyncViewModel, binding 13) the way the screens' inlined
 * hiltViewModel() does, lists the profile store's profiles by name, and a tap on one makes it the active profile
 * (ProfileChooser.choose -> ProfileRepository.switchProfile) and then calls onDone (the route's
 * ScreenVisibilityLambda, which takes the chooser off the back stack). Creating, editing and deleting profiles
 * and PIN entry live in the first commit's profile form (ProfileScreenContent), not here.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

public final class ProfileScreenKt {
    /** The chooser's heading: the route's name. */
    public static final String TITLE = "Profiles";

    private ProfileScreenKt() {
    }

    public static void profilesScreen(c02 onDone, Modifier modifier, Composer composer, int changed) {
        ViewModelStoreOwner storeOwner = mj3.a(composer);
        if (storeOwner == null) {
            Checks.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
        }
        ViewModelCreationExtras factory = CreationExtrasHelper.q(storeOwner, composer);
        CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        SyncViewModel viewModel = (SyncViewModel) MathUtil.U(SyncViewModel.class, storeOwner, factory, extras, composer);

        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object profilesSlot = composer.rememberedValue();
        if (viewModelChanged || profilesSlot == Composer.Companion.getEmpty()) {
            profilesSlot = ProfileChooser.profiles(viewModel);
            composer.updateRememberedValue(profilesSlot);
        }
        State profilesState = h43.i((Flow) profilesSlot, CollectionsKt.emptyList(), composer, 0, 0);
        List profiles = (List) profilesState.getValue();

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            list.item("title", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1624630301, true, (Function3) (item, c, ch) -> {
                NavigationUi.text(TITLE, 0L, (Composer) c);
                return Unit.INSTANCE;
            }));
            for (Object entry : profiles) {
                ProfileEntity profile = (ProfileEntity) entry;
                Function0 onChoose = () -> {
                    ProfileChooser.choose(viewModel, profile.getId(), onDone);
                    return Unit.INSTANCE;
                };
                list.item(profile.getId(), null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1624630302, true, (Function3) (item, c, ch) -> {
                    NavigationUi.button(onChoose, NavigationUiValues.fillWidth(), true, profile.getName(), (Composer) c);
                    return Unit.INSTANCE;
                }));
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }
}
