/*
 * Builds the item list for one page, choosing which sections to add from the current phase. The
 * builder holds every lens, action, handler and flag the sections may need. Its invoke method
 * reads the phase from phaseState, picks one branch by the enum's ordinal, and appends that
 * branch's sections to the given kc3 scope in a fixed order. Each section gets only the fields it
 * uses, and most also get dataSource and lastUpdateTime. Values are captured at construction and
 * never reassigned, so every invoke sees the same inputs apart from what the lenses hold at that
 * moment.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * As an e02 it acts as a one-argument function: invoke takes the scope as an Object and returns
 * rw6.a when it has added the items.
 */
public final class PageContentBuilder implements e02 {
    /**
     * Read on every invoke. Its value must be a GlobalState, because invoke casts it without
     * checking, and the ordinal of that value picks the branch.
     */
    public final MutableState phaseState;

    public final StringResources dataSource;

    /**
     * Passed unchanged to almost every section. It is the only primitive value besides expanded,
     * so sections built from one builder all share one timestamp.
     */
    public final long lastUpdateTime;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final Function0 tertiaryAction;

    public final MutableState contentState;

    public final MutableState errorState;

    /**
     * Only the ThemeSettingsScreen, SelectionSection and dismiss RefreshSection instances receive
     * this scope; no other section gets it.
     */
    public final ChannelSource2 taskScope;

    public final MutableState titleState;

    public final MutableState subtitleState;

    public final MutableState iconState;

    public final MutableState bodyState;

    public final MutableState footerState;

    public final MutableState badgeState;

    public final MutableState progressState;

    public final MutableState selectionState;

    public final MutableState filterState;

    public final Function0 onRefresh;

    public final MutableState refreshHandler;

    public final Function0 onDismiss;

    public final MutableState dismissHandler;

    public final ActionCallback layoutConfig;

    public final boolean expanded;

    public final MutableState toolbarState;

    public final MutableState menuState;

    public final MutableState tabState;

    public final MutableState snackbarState;

    public final MutableState bannerState;

    public final MutableState overlayState;

    /**
     * Stores every argument as given, with no null checks or copies, so a null lens here fails
     * only later, when a branch that uses it is built or run.
     */
    public PageContentBuilder(MutableState phaseState, StringResources dataSource, long lastUpdateTime, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, MutableState contentState, MutableState errorState, ChannelSource2 taskScope, MutableState titleState, MutableState subtitleState, MutableState iconState, MutableState bodyState, MutableState footerState, MutableState badgeState, MutableState progressState, MutableState selectionState, MutableState filterState, Function0 onRefresh, MutableState refreshHandler, Function0 onDismiss, MutableState dismissHandler, ActionCallback layoutConfig, boolean expanded, MutableState toolbarState, MutableState menuState, MutableState tabState, MutableState snackbarState, MutableState bannerState, MutableState overlayState) {
        this.phaseState = phaseState;
        this.dataSource = dataSource;
        this.lastUpdateTime = lastUpdateTime;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.contentState = contentState;
        this.errorState = errorState;
        this.taskScope = taskScope;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.bodyState = bodyState;
        this.footerState = footerState;
        this.badgeState = badgeState;
        this.progressState = progressState;
        this.selectionState = selectionState;
        this.filterState = filterState;
        this.onRefresh = onRefresh;
        this.refreshHandler = refreshHandler;
        this.onDismiss = onDismiss;
        this.dismissHandler = dismissHandler;
        this.layoutConfig = layoutConfig;
        this.expanded = expanded;
        this.toolbarState = toolbarState;
        this.menuState = menuState;
        this.tabState = tabState;
        this.snackbarState = snackbarState;
        this.bannerState = bannerState;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if the caller passes anything other than a kc3.
        LazyListScope scope = (LazyListScope) obj;
        // The phase is read once, so a change to phaseState while this method runs does not switch
        // branches partway through.
        int ordinal = GlobalState.ordinal(this.phaseState.getValue());
        // Fields used by several branches are copied into locals once, and each branch reads the
        // locals.
        StringResources dataSource = this.dataSource;
        long lastUpdateTime = this.lastUpdateTime;
        MutableState contentState = this.contentState;
        ColorSelectCallback taskScope = (ColorSelectCallback) this.taskScope;
        if (ordinal != 0) {
            // Declared for all non-zero phases but used only by the ordinal 1 branch, as the last
            // argument of SettingsItemContent.
            byte variant = 2;
            if (ordinal == 1) {
                // Ordinal 1 adds a header and one settings item, and that item is tied to
                // errorState.
                kc3.F(scope, new nl0(537250082, true, new HeaderSection(dataSource, (byte) 3)));
                kc3.F(scope, new nl0(-497570677, true, new SettingsItemContent(dataSource, lastUpdateTime, contentState, this.errorState, variant)));
            } else if (ordinal != 2) {
                // Used only by the ordinal 3 header below. The other header calls pass their byte
                // directly.
                byte headerVariant = 21;
                // Ordinal 3 builds the longest run of ThemeSettingsScreen items. Those calls
                // differ only in the byte and in the int given to nl0, so the byte alone tells
                // them apart.
                if (ordinal == 3) {
                    kc3.F(scope, new nl0(-759116124, true, new HeaderSection(dataSource, headerVariant)));
                    kc3.F(scope, new nl0(-1793936883, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 15)));
                    // The SettingsItemContent items in this branch each bind a different lens:
                    // bodyState, footerState, badgeState and progressState.
                    kc3.F(scope, new nl0(1797634156, true, new SettingsItemContent(dataSource, lastUpdateTime, contentState, this.bodyState, (byte) 6)));
                    kc3.F(scope, new nl0(1094237899, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 16)));
                    kc3.F(scope, new nl0(390841642, true, new SettingsItemContent(dataSource, lastUpdateTime, contentState, this.footerState, (byte) 7)));
                    kc3.F(scope, new nl0(-312554615, true, new SettingsItemContent(dataSource, lastUpdateTime, contentState, this.badgeState, (byte) 8)));
                    kc3.F(scope, new nl0(-1015950872, true, new SettingsItemContent(dataSource, lastUpdateTime, contentState, this.progressState, (byte) 0)));
                    kc3.F(scope, new nl0(-1719347129, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 1)));
                    kc3.F(scope, new nl0(1872223910, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 2)));
                    kc3.F(scope, new nl0(1168827653, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 3)));
                    kc3.F(scope, new nl0(2016739723, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 4)));
                    kc3.F(scope, new nl0(1313343466, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 5)));
                    kc3.F(scope, new nl0(609947209, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 6)));
                    kc3.F(scope, new nl0(-93449048, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 7)));
                    kc3.F(scope, new nl0(-796845305, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 8)));
                    kc3.F(scope, new nl0(-1500241562, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 9)));
                } else if (ordinal == 4) {
                    // Ordinal 4 adds only a header and one theme screen, whose byte (10) is not
                    // used by any other branch.
                    kc3.F(scope, new nl0(-1407299227, true, new HeaderSection(dataSource, (byte) 0)));
                    kc3.F(scope, new nl0(1852847310, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 10)));
                } else if (ordinal != 5) {
                    if (ordinal == 6) {
                        kc3.F(scope, new nl0(1591301863, true, new HeaderSection(dataSource, (byte) 2)));
                        // This RefreshSection takes dataSource first and the refresh pair. The one
                        // added three calls later takes taskScope first and the dismiss handler,
                        // so the two use different constructor signatures.
                        kc3.F(scope, new nl0(556481104, true, new RefreshSection(dataSource, lastUpdateTime, this.onRefresh, this.refreshHandler)));
                        kc3.F(scope, new nl0(-146915153, true, new ActionButtonSection(dataSource, lastUpdateTime, this.onDismiss, (byte) 2)));
                        kc3.F(scope, new nl0(-850311410, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 11)));
                        kc3.F(scope, new nl0(-1553707667, true, new RefreshSection(taskScope, lastUpdateTime, dataSource, this.dismissHandler, (byte) 2)));
                        // The only section given layoutConfig, expanded and toolbarState.
                        kc3.F(scope, new nl0(2037863372, true, new FolderIconComposable(dataSource, lastUpdateTime, this.layoutConfig, this.expanded, this.toolbarState)));
                        kc3.F(scope, new nl0(1334467115, true, new StatusSection(lastUpdateTime, dataSource, this.menuState, (byte) 0)));
                        // This adds a shared static item rather than a new nl0, so the same
                        // instance goes into the scope on every invoke.
                        kc3.F(scope, ColorFactory2.staticItem);
                        // StatusSection instances get bytes 0 to 3 in order, and each gets its own
                        // lens: menuState, tabState, snackbarState and overlayState.
                        kc3.F(scope, new nl0(-72325399, true, new StatusSection(lastUpdateTime, dataSource, this.tabState, (byte) 1)));
                        kc3.F(scope, new nl0(-775721656, true, new StatusSection(lastUpdateTime, dataSource, this.snackbarState, (byte) 2)));
                        kc3.F(scope, new nl0(72190414, true, new MenuSection(dataSource, this.bannerState, (byte) 8)));
                        kc3.F(scope, new nl0(-631205843, true, new StatusSection(lastUpdateTime, dataSource, this.overlayState, (byte) 3)));
                        kc3.F(scope, new nl0(-1334602100, true, new SpacerSection((byte) 8, lastUpdateTime, dataSource)));
                        kc3.F(scope, new nl0(-2037998357, true, new SpacerSection((byte) 9, lastUpdateTime, dataSource)));
                    } else {
                        // No branch for this phase
                        Branches.noneMatched();
                        // For any ordinal above 6, Branches.noneMatched runs and invoke returns
                        // null instead of rw6.a, so callers can get null back.
                        return null;
                    }
                } else {
                    // Ordinal 5 passes selectionState to both SelectionSection and the
                    // SettingsItemContent after it, so both sections read the same lens.
                    kc3.F(scope, new nl0(-2055482330, true, new HeaderSection(dataSource, (byte) 1)));
                    kc3.F(scope, new nl0(1204664207, true, new SelectionSection(contentState, taskScope, this.selectionState, this.filterState, dataSource)));
                    kc3.F(scope, new nl0(501267950, true, new SettingsItemContent(dataSource, lastUpdateTime, contentState, this.selectionState, (byte) 1)));
                }
            } else {
                // Ordinal 2 adds a header, two theme screens, and settings items bound to
                // titleState, subtitleState and iconState.
                kc3.F(scope, new nl0(-110933021, true, new HeaderSection(dataSource, (byte) 4)));
                kc3.F(scope, new nl0(-1145753780, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 12)));
                kc3.F(scope, new nl0(-1849150037, true, new ThemeSettingsScreen(dataSource, taskScope, contentState, lastUpdateTime, (byte) 13)));
                kc3.F(scope, new nl0(1742421002, true, new SettingsItemContent(dataSource, lastUpdateTime, contentState, this.titleState, (byte) 3)));
                kc3.F(scope, new nl0(1039024745, true, new SettingsItemContent(dataSource, lastUpdateTime, contentState, this.subtitleState, (byte) 4)));
                kc3.F(scope, new nl0(335628488, true, new SettingsItemContent(dataSource, lastUpdateTime, contentState, this.iconState, (byte) 5)));
            }
        } else {
            // Ordinal 0 adds a header followed by one button section per action. The action bytes
            // are 0, 1 and 3, not 0, 1 and 2.
            kc3.F(scope, new nl0(554798827, true, new HeaderSection(dataSource, (byte) 20)));
            kc3.F(scope, new nl0(-769181548, true, new ActionButtonSection(dataSource, lastUpdateTime, this.primaryAction, (byte) 0)));
            kc3.F(scope, new nl0(-810136909, true, new ActionButtonSection(dataSource, lastUpdateTime, this.secondaryAction, (byte) 1)));
            kc3.F(scope, new nl0(-851092270, true, new ActionButtonSection(dataSource, lastUpdateTime, this.tertiaryAction, (byte) 3)));
        }
        // Every branch that matched ends here, so rw6.a is returned whenever items were added.
        return Unit.INSTANCE;
    }
}
