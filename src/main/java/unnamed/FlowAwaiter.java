/*
 * Thin holder under the obfuscated name FlowAwaiter: hands on to ComposedModifierKt.materializeModifier, which the inlined Layout bodies
 * call to resolve the modifier of a new layout node; epgGridScreen is the EPG grid route, over the first commit's guide content ChannelListLambda.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class FlowAwaiter {
    private FlowAwaiter() {
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier I(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The EPG grid route (AppContentLambda's Screen.EpgGrid branch calls epgGridScreen(onBack, onPlay, modifier,
     * composer, 0); no file of the first commit holds it), written over the first commit's
     * guide content ChannelListLambda: the guide view model (PlaylistStore, binding 6) as the screens' inlined
     * hiltViewModel() gets it, its states collected, and the content drawn under a Back button in a Scaffold, as the
     * content's (PaddingValues, Composer, int) shape asks. A programme plays or gets a reminder through
     * EpgProgramClick; Back calls onBack.
     */
    public static void epgGridScreen(c02 onBack, u02 onPlay, Modifier modifier, Composer composer, int changed) {
        PlaylistStore store = ScreenViewModels.of(PlaylistStore.class, composer);
        StringResources strings = ResourceResolver.current(composer);
        boolean storeChanged = composer.changedInstance(store);
        Object onSelect = ComposeRemember.remember(composer, storeChanged | composer.changedInstance(onPlay),
                () -> new EpgProgramClick(store, onPlay));
        ScrollState scroll = ComposedModifier.R(composer);
        Object now = ComposeRemember.remember(composer, () -> SnapshotLongStateKt.mutableLongStateOf(System.currentTimeMillis()));
        Object selected = ComposeRemember.remember(composer, () -> SnapshotStateKt.D(null));
        Object hour = ComposeRemember.remember(composer, () -> SnapshotIntStateKt.mutableIntStateOf(0));
        Object failed = ComposeRemember.remember(composer, () -> SnapshotStateKt.D(Boolean.FALSE));
        ChannelListLambda content = new ChannelListLambda(strings, (ComposeFunction4) onSelect, scroll,
                (MutableState) h43.j(store.getShownChannels(), composer), store, false, false, GUIDE_TITLE,
                (MutableState) h43.j(store.getSearchQuery(), composer), (MutableState) h43.j(store.getCategories(), composer),
                (MutableState) h43.j(store.getSelectedCategory(), composer),
                (MutableState) h43.j(store.getSearchResults(), composer), (MutableLongState) now, (MutableState) selected,
                (MutableState) h43.j(store.getWindowStart(), composer), (MutableIntState) hour,
                (MutableState) h43.j(store.getGuideLoading(), composer), (MutableState) failed,
                (MutableState) h43.j(store.getProgrammes(), composer));
        Function2 topBar = ComposeUtils.R(-1305577251, (Function2) (c, ch) -> {
            NavigationUi.button(onBack, Modifier.Companion, true, "Back", (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        // defaults: bottomBar(2), snackbarHost(3), floatingActionButton(4), fabPosition(5), the colours(6, 7), insets(8)
        NavigationUi.scaffold(modifier != null ? modifier : Modifier.Companion, topBar, null, null, null, 0, 0L, 0L, null,
                ComposeUtils.R(-1305577252, content, composer), composer, 0, 0x1FC);
    }

    /** MovieDetailContent's scrolling rows: rememberScrollState(0). */
    public static androidx.compose.foundation.ScrollState layoutScope(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** MovieDetailContent's scrolling rows: Modifier.horizontalScroll(state, reverseScrolling = reverse). */
    public static Modifier layoutWith(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean reverse) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, reverse);
    }
    /** The guide's title. */
    public static final String GUIDE_TITLE = "TV Guide";
    /** Canvas(modifier, onDraw) (AvatarRenderer.drawArtAvatar: the draw block is its SwitchCallback). */
    public static void collect(Modifier modifier, SuspendFunction1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** ScreenContentLambda kind 3 (the assistant's empty state): its icon, material's Info as a plain placeholder. */
    public static InfoItem icon() {
        return new InfoItem(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** AnimatedBackgroundKt: CanvasKt.Canvas(modifier, onDraw), the theme's draw callback over the given modifier. */
    public static void observe(Modifier modifier, UnaryCallback onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, (kotlin.jvm.functions.Function1) onDraw, composer, changed);
    }

    /** rememberScrollState(0) (ThemeSettingsScreen's scrolling option rows). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.horizontalScroll(state, reverseScrolling = reverse) (ThemeSettingsScreen's scrolling option rows). */
    public static Modifier horizontalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean reverse) {
        return layoutWith(modifier, state, reverse);
    }

    /** SettingsPageContent's theme dialog column: its remembered scroll state (rememberScrollState()). */
    public static ScrollState materializeSelf(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** SettingsPageContent's theme dialog column: Modifier.verticalScroll(state, enabled). */
    public static Modifier combineWith(Modifier modifier, ScrollState state, boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** SettingsPageContent's divider: HorizontalDivider(modifier, thickness, color), handed on to ModifierSupport. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ModifierSupport.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** StreamInfoRenderer's separators between rows: material3's HorizontalDivider(modifier, thickness, color) (ModifierSupport.divider). */
    public static void h(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ModifierSupport.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
