/*
 * Renders two composable screens: a series header that puts detail content inside a clickable
 * full-width box, and a home screen that resolves a HomeContentViewModel, collects its observable
 * fields as state and hands them, with cached callbacks, to HomeScaffold. Both functions follow
 * the same protocol. They open a restart group, build change flags from their arguments, then
 * either run or skip the body. Finally they close the group and register an update scope that
 * re-invokes them with the same arguments. HomeContent also keeps a remembered boolean that
 * decides whether the sort menu is drawn after the scaffold.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obdadex.iptvstream.domain.model.ContentSortOption;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.List;

public abstract class ListKt {
    /**
     * Matches any four-digit year from 1900 through 2099, with no anchors, so it can find a year
     * inside a longer title.
     */
    public static final Regex yearPattern = new Regex("(19\\d{2}|20\\d{2})");

    public static final void SeriesHeader(Series series, ClickAction onClick, ClickAction onSecondary, Composer composer, int i) {
        // The getClass calls make a null series or onClick fail at once with a
        // NullPointerException; onSecondary gets no such check.
        series.getClass();
        onClick.getClass();
        composer.startRestartGroup(151204026);
        // Each parameter gets a pair of flag bits, 4 or 2 for series, 32 or 16 for onClick and 256
        // or 128 for onSecondary, meaning changed or unchanged, and these are combined with the
        // caller's flags in i.
        int i2 = (composer.changed(series) ? 4 : 2) | i | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onSecondary) ? 256 : 128);
        // The body is skipped only when the masked flags equal 146, meaning every parameter is
        // reported unchanged and bit 0 is clear; any change forces the body to run.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            StringResources resolve = ResourceResolver.current(composer);
            // The shift moves onClick's flag bits into the first-parameter slot that Box expects.
            // For example, a changed onClick gives 32, and 32 >> 3 = 4, which & 14 keeps as 4.
            ContentSlot.Box(onClick, SizeModifierFactory.fraction(ColumnSize.fullSize, 1.0f), null, null, ComposableLambdaFactory.composableLambda(1343753479, new DetailContentLambda(series, onSecondary, resolve, (byte) 1), composer), composer, ((i2 >> 3) & 14) | 0x6030, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored update lets the runtime re-run this header alone with the same arguments
            // when state it read changes.
            endRestartGroup.updateScope(new SeriesHeaderUpdate(series, onClick, onSecondary, i, (byte) 19));
        }
    }

    public static final void ListContent(e02 clickCallback, HomeContentViewModel homeContentViewModel, Composer composer, int i) {
        HomeContentViewModel homeContentViewModel2;
        clickCallback.getClass();
        composer.startRestartGroup(2088443027);
        // The view model's slot is always ORed with 16, so its unchanged flag is set no matter
        // what the caller passed.
        int i2 = i | (composer.changedInstance(clickCallback) ? 4 : 2) | 16;
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composer.startDefaults();
            // Obtain the view model from the owner unless the caller's default is still valid
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = mj3.a(composer);
                if (current == null) {
                    Checks.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelCreationExtras createExtras = CreationExtrasHelper.q(current, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras;
                // Owners that expose their own default creation extras have them used; otherwise
                // EMPTY is passed.
                if (current instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
                }
                homeContentViewModel2 = (HomeContentViewModel) MathUtil.viewModel(HomeContentViewModel.class, current, createExtras, defaultViewModelCreationExtras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
                // On the skip path the caller-supplied model is used as is.
                homeContentViewModel2 = homeContentViewModel;
            }
            composer.endDefaults();
            // Each collectState call subscribes this composition to one view-model field, so a new
            // value there recomposes this function.
            State collectState = ColorModifier.collectState(homeContentViewModel2.g, composer);
            State collectState2 = ColorModifier.collectState(homeContentViewModel2.h, composer);
            State collectState3 = ColorModifier.collectState(homeContentViewModel2.i, composer);
            State collectState4 = ColorModifier.collectState(homeContentViewModel2.j, composer);
            State collectState5 = ColorModifier.collectState(homeContentViewModel2.k, composer);
            State collectState6 = ColorModifier.collectState(homeContentViewModel2.l, composer);
            State collectState7 = ColorModifier.collectState(homeContentViewModel2.A, composer);
            State collectState8 = ColorModifier.collectState(homeContentViewModel2.m, composer);
            State collectState9 = ColorModifier.collectState(homeContentViewModel2.w, composer);
            State collectState10 = ColorModifier.collectState(homeContentViewModel2.n, composer);
            StringResources resolve = ResourceResolver.current(composer);
            Object rememberedValue = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // The flag is created once, starting false, and then survives recompositions because
            // it is stored back into the composer.
            if (rememberedValue == composerEmpty) {
                rememberedValue = ContentSlot.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableObservedState = (MutableState) rememberedValue;
            String str = resolve.title;
            List list = (List) collectState.getValue();
            String str2 = (String) collectState3.getValue();
            // Each callback is rebuilt only when the view model instance changes, so HomeScaffold
            // sees stable callback objects across recompositions with the same model.
            boolean changed = composer.changedInstance(homeContentViewModel2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new MethodReferenceLambda(1, homeContentViewModel2, HomeContentViewModel.class, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0, (byte) 9);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 clickCallback2 = (Function1) rememberedValue2;
            String str3 = (String) collectState5.getValue();
            boolean changed2 = composer.changedInstance(homeContentViewModel2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == composerEmpty) {
                rememberedValue3 = new HomeContentLambda(homeContentViewModel2, (byte) 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 clickCallback3 = (Function1) rememberedValue3;
            String str4 = resolve.noResults;
            List list2 = (List) collectState2.getValue();
            String str5 = resolve.allYears;
            String str6 = (String) collectState4.getValue();
            boolean changed3 = composer.changedInstance(homeContentViewModel2);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == composerEmpty) {
                rememberedValue4 = new MethodReferenceLambda(1, homeContentViewModel2, HomeContentViewModel.class, "selectGenre", "selectGenre(Ljava/lang/String;)V", 0, (byte) 10);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 clickCallback4 = (Function1) rememberedValue4;
            // The sort/filter slot receives the sort state and the menu flag, so it can read the
            // current option and reach the same flag the menu check below reads.
            ComposableLambda composableLambda = ComposableLambdaFactory.composableLambda(937018965, new SortFilterLambda(collectState6, mutableObservedState, (byte) 1), composer);
            State rememberedValue5 = collectState6;
            // The trailing integers are the caller flags that HomeScaffold expects for this call;
            // the content lambda captures the collected states and the caller's clickCallback for
            // the main area.
            PaddingModifiers.HomeScaffold(str, list, str2, clickCallback2, str3, clickCallback3, str4, list2, str5, str6, clickCallback4, false, composableLambda, ComposableLambdaFactory.composableLambda(-1720305203, new ContentScreen(resolve, homeContentViewModel2, collectState3, collectState4, collectState5, collectState6, collectState7, collectState8, collectState10, collectState9, clickCallback, (byte) 1), composer), composer, 0, 3456, 2048);
            // Both branches open a group with a different key, so the runtime can tell the
            // menu-shown and menu-hidden layouts apart; the shared end call below closes whichever
            // was opened.
            if (((Boolean) mutableObservedState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-84598600);
                ContentSortOption contentSortOption = (ContentSortOption) rememberedValue5.getValue();
                boolean changedVm = composer.changedInstance(homeContentViewModel2);
                Object rememberedValue6 = composer.rememberedValue();
                if (changedVm || rememberedValue6 == composerEmpty) {
                    rememberedValue6 = new HomeContentLambda(homeContentViewModel2, (byte) 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                UnaryFunction clickCallback5 = (UnaryFunction) rememberedValue6;
                // This binding captures only the remembered flag, which never changes identity, so
                // it is built once without a change check.
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == composerEmpty) {
                    rememberedValue7 = new ActionBinding(mutableObservedState, (byte) 5);
                    composer.updateRememberedValue(rememberedValue7);
                }
                MovieSortComposables.SortOptionMenu(contentSortOption, clickCallback5, (ClickAction) rememberedValue7, composer, 384);
            } else {
                composer.startReplaceGroup(-93037265);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            homeContentViewModel2 = homeContentViewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // homeContentViewModel2 is stored here, so a re-run passes on the model that was
            // actually resolved rather than the caller's default.
            endRestartGroup.updateScope(new HomeContentUpdate((byte) 8, i, clickCallback, homeContentViewModel2));
        }
    }
}
