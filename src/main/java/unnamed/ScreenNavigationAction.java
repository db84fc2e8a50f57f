/*
 * A zero-argument callback that acts on a navigation request chosen by actionId. Each instance
 * captures a coroutine scope, a navigator, three mutable states, a back stack and the current
 * screen, and passes them unchanged to a launch helper. Ids 0 to 15 call
 * NavigationKt.launchNavigationEffect. Ids 16 to 28, and any unmatched id, call
 * NavigationActions.launchNavigationEffect. Id 12 alone builds and launches a
 * ScreenNavigationSuspend job. Every branch returns the unit value rw6.a, so callers learn nothing
 * about which branch ran.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;

import com.obdadex.iptvstream.ui.navigation.NavigationKt;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;

public final class ScreenNavigationAction implements c02 {
    /**
     * Selects the branch in a(). Values 0 to 28 have their own case, and any other byte falls to
     * the default AiAssistant branch.
     */
    public final byte actionId;
    /**
     * Passed unchanged to every branch, including the suspend job.
     */
    public final SnapshotStateList backAction;
    /**
     * Scope handed to every launch helper; for id 12 it is the scope given to
     * ListFactory.launch$default.
     */
    public final CoroutineScope coroutineScope;
    public final PlaybackNavigator navigator;
    /**
     * The three state holders go to each effect helper in primary, secondary, tertiary order,
     * while the suspend job takes tertiaryState last.
     */
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState tertiaryState;
    /**
     * The screen current when the action was built; each effect call passes it just before
     * backAction and the destination.
     */
    public final Screen screen;

    /**
     * This form fixes actionId at 12, so a() launches a ScreenNavigationSuspend job instead of
     * navigating to a fixed screen.
     */
    public ScreenNavigationAction(CoroutineScope coroutineScope, MutableState primaryState, MutableState secondaryState, MutableState tertiaryState, SnapshotStateList backAction, Screen screen, PlaybackNavigator navigator) {
        this.actionId = 12;
        this.coroutineScope = coroutineScope;
        this.navigator = navigator;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.screen = screen;
        this.backAction = backAction;
        this.tertiaryState = tertiaryState;
    }

    /**
     * Takes the branch id explicitly. Every branch reads the same captured values, and only the
     * destination or helper differs.
     */
    public ScreenNavigationAction(byte actionId, CoroutineScope coroutineScope, MutableState primaryState, MutableState secondaryState, MutableState tertiaryState, SnapshotStateList backAction, Screen screen, PlaybackNavigator navigator) {
        this.actionId = actionId;
        this.coroutineScope = coroutineScope;
        this.navigator = navigator;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.screen = screen;
        this.backAction = backAction;
    }

    @Override
    public final Object a() {
        // The byte is read once; unmatched values, including negative ones, reach the default
        // branch.
        byte actionId = this.actionId;
        // The single unit value returned by every branch.
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            // Id 0 opens AiAssistant through NavigationKt, passing the captured scope, navigator,
            // states, current screen and back stack.
            case 0:
                Screen.AiAssistant navigateTo = Screen.AiAssistant.INSTANCE;
                SnapshotStateList backAction = this.backAction;
                Screen screen = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen, backAction, navigateTo);
                return unit;
            // Id 1 opens AddSource; ids 5, 17 and 23 reach the same destination.
            case 1:
                Screen.AddSource navigateTo2 = Screen.AddSource.INSTANCE;
                SnapshotStateList backAction2 = this.backAction;
                Screen screen2 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen2, backAction2, navigateTo2);
                return unit;
            // Id 2 opens LiveTv, as id 24 does through NavigationActions.
            case 2:
                Screen.LiveTv navigateTo3 = Screen.LiveTv.INSTANCE;
                SnapshotStateList backAction3 = this.backAction;
                Screen screen3 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen3, backAction3, navigateTo3);
                return unit;
            // Id 3 opens Movies, matching id 25.
            case 3:
                Screen.Movies navigateTo4 = Screen.Movies.INSTANCE;
                SnapshotStateList backAction4 = this.backAction;
                Screen screen4 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen4, backAction4, navigateTo4);
                return unit;
            // Id 4 opens Series, matching id 26.
            case 4:
                Screen.Series navigateTo5 = Screen.Series.INSTANCE;
                SnapshotStateList backAction5 = this.backAction;
                Screen screen5 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen5, backAction5, navigateTo5);
                return unit;
            // Id 5 repeats the AddSource navigation of id 1 with the same helper and arguments.
            case 5:
                Screen.AddSource navigateTo6 = Screen.AddSource.INSTANCE;
                SnapshotStateList backAction6 = this.backAction;
                Screen screen6 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen6, backAction6, navigateTo6);
                return unit;
            // Id 6 opens Search; ids 16 and 22 do the same through NavigationActions.
            case 6:
                Screen.Search navigateTo7 = Screen.Search.INSTANCE;
                SnapshotStateList backAction7 = this.backAction;
                Screen screen7 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen7, backAction7, navigateTo7);
                return unit;
            // Id 7 opens Remote, as ids 14 and 21 do.
            case 7:
                Screen.Remote navigateTo8 = Screen.Remote.INSTANCE;
                SnapshotStateList backAction8 = this.backAction;
                Screen screen8 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen8, backAction8, navigateTo8);
                return unit;
            // Id 8 opens WatchHistory, a destination shared with ids 11, 18 and 28.
            case 8:
                Screen.WatchHistory navigateTo9 = Screen.WatchHistory.INSTANCE;
                SnapshotStateList backAction9 = this.backAction;
                Screen screen9 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen9, backAction9, navigateTo9);
                return unit;
            // Id 9 opens EpgGrid, the only id with this destination.
            case 9:
                Screen.EpgGrid navigateTo10 = Screen.EpgGrid.INSTANCE;
                SnapshotStateList backAction10 = this.backAction;
                Screen screen10 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen10, backAction10, navigateTo10);
                return unit;
            // Id 10 opens Multiview, the only id with this destination.
            case 10:
                Screen.Multiview navigateTo11 = Screen.Multiview.INSTANCE;
                SnapshotStateList backAction11 = this.backAction;
                Screen screen11 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen11, backAction11, navigateTo11);
                return unit;
            // Id 11 repeats the WatchHistory navigation of id 8 through NavigationKt.
            case 11:
                Screen.WatchHistory navigateTo12 = Screen.WatchHistory.INSTANCE;
                SnapshotStateList backAction12 = this.backAction;
                Screen screen12 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen12, backAction12, navigateTo12);
                return unit;
            // Id 12 is the value set by the seven-argument constructor. Instead of naming a
            // destination, it builds a ScreenNavigationSuspend from the captured values and
            // launches it on the scope.
            case 12:
                // The arguments run in a different order from the effect calls: screen and back
                // stack come before tertiaryState. The job also receives a null argument and kind
                // byte 0.
                ScreenNavigationSuspend screenNavigationSuspend = new ScreenNavigationSuspend(this.navigator, this.primaryState, this.secondaryState, this.screen, this.backAction, this.tertiaryState, null, (byte) 0);
                CoroutineScope coroutineScope = this.coroutineScope;
                // The two nulls, together with mask 3, leave launch's first two optional
                // parameters at their defaults.
                ListFactory.launch$default(coroutineScope, null, null, screenNavigationSuspend, 3);
                return unit;
            // Id 13 opens Account, as id 19 does.
            case 13:
                Screen.Account navigateTo13 = Screen.Account.INSTANCE;
                SnapshotStateList backAction13 = this.backAction;
                Screen screen13 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen13, backAction13, navigateTo13);
                return unit;
            // Id 14 opens Remote again through NavigationKt, the same as id 7.
            case 14:
                Screen.Remote navigateTo14 = Screen.Remote.INSTANCE;
                SnapshotStateList backAction14 = this.backAction;
                Screen screen14 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen14, backAction14, navigateTo14);
                return unit;
            // Id 15 opens Profiles and is the last id using NavigationKt; id 20 has the same
            // destination.
            case 15:
                Screen.Profiles navigateTo15 = Screen.Profiles.INSTANCE;
                SnapshotStateList backAction15 = this.backAction;
                Screen screen15 = this.screen;
                NavigationKt.launchNavigationEffect(this.coroutineScope, this.navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen15, backAction15, navigateTo15);
                return unit;
            // From id 16 onward, branches call NavigationActions.launchNavigationEffect with the
            // same argument order; id 16 opens Search.
            case 16:
                Screen.Search navigateTo16 = Screen.Search.INSTANCE;
                SnapshotStateList backAction16 = this.backAction;
                Screen screen16 = this.screen;
                CoroutineScope coroutineScope2 = this.coroutineScope;
                PlaybackNavigator navigator = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope2, navigator, this.primaryState, this.secondaryState, this.tertiaryState, screen16, backAction16, navigateTo16);
                return unit;
            // Id 17 opens AddSource through NavigationActions.
            case 17:
                Screen.AddSource navigateTo17 = Screen.AddSource.INSTANCE;
                SnapshotStateList backAction17 = this.backAction;
                Screen screen17 = this.screen;
                CoroutineScope coroutineScope3 = this.coroutineScope;
                PlaybackNavigator navigator2 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope3, navigator2, this.primaryState, this.secondaryState, this.tertiaryState, screen17, backAction17, navigateTo17);
                return unit;
            // Id 18 opens WatchHistory through NavigationActions.
            case 18:
                Screen.WatchHistory navigateTo18 = Screen.WatchHistory.INSTANCE;
                SnapshotStateList backAction18 = this.backAction;
                Screen screen18 = this.screen;
                CoroutineScope coroutineScope4 = this.coroutineScope;
                PlaybackNavigator navigator3 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope4, navigator3, this.primaryState, this.secondaryState, this.tertiaryState, screen18, backAction18, navigateTo18);
                return unit;
            // Id 19 opens Account through NavigationActions.
            case 19:
                Screen.Account navigateTo19 = Screen.Account.INSTANCE;
                SnapshotStateList backAction19 = this.backAction;
                Screen screen19 = this.screen;
                CoroutineScope coroutineScope5 = this.coroutineScope;
                PlaybackNavigator navigator4 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope5, navigator4, this.primaryState, this.secondaryState, this.tertiaryState, screen19, backAction19, navigateTo19);
                return unit;
            // Id 20 opens Profiles through NavigationActions.
            case 20:
                Screen.Profiles navigateTo20 = Screen.Profiles.INSTANCE;
                SnapshotStateList backAction20 = this.backAction;
                Screen screen20 = this.screen;
                CoroutineScope coroutineScope6 = this.coroutineScope;
                PlaybackNavigator navigator5 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope6, navigator5, this.primaryState, this.secondaryState, this.tertiaryState, screen20, backAction20, navigateTo20);
                return unit;
            // Id 21 opens Remote through NavigationActions.
            case 21:
                Screen.Remote navigateTo21 = Screen.Remote.INSTANCE;
                SnapshotStateList backAction21 = this.backAction;
                Screen screen21 = this.screen;
                CoroutineScope coroutineScope7 = this.coroutineScope;
                PlaybackNavigator navigator6 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope7, navigator6, this.primaryState, this.secondaryState, this.tertiaryState, screen21, backAction21, navigateTo21);
                return unit;
            // Id 22 opens Search through NavigationActions.
            case 22:
                Screen.Search navigateTo22 = Screen.Search.INSTANCE;
                SnapshotStateList backAction22 = this.backAction;
                Screen screen22 = this.screen;
                CoroutineScope coroutineScope8 = this.coroutineScope;
                PlaybackNavigator navigator7 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope8, navigator7, this.primaryState, this.secondaryState, this.tertiaryState, screen22, backAction22, navigateTo22);
                return unit;
            // Id 23 opens AddSource through NavigationActions.
            case 23:
                Screen.AddSource navigateTo23 = Screen.AddSource.INSTANCE;
                SnapshotStateList backAction23 = this.backAction;
                Screen screen23 = this.screen;
                CoroutineScope coroutineScope9 = this.coroutineScope;
                PlaybackNavigator navigator8 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope9, navigator8, this.primaryState, this.secondaryState, this.tertiaryState, screen23, backAction23, navigateTo23);
                return unit;
            // Id 24 opens LiveTv through NavigationActions.
            case 24:
                Screen.LiveTv navigateTo24 = Screen.LiveTv.INSTANCE;
                SnapshotStateList backAction24 = this.backAction;
                Screen screen24 = this.screen;
                CoroutineScope coroutineScope10 = this.coroutineScope;
                PlaybackNavigator navigator9 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope10, navigator9, this.primaryState, this.secondaryState, this.tertiaryState, screen24, backAction24, navigateTo24);
                return unit;
            // Id 25 opens Movies through NavigationActions.
            case 25:
                Screen.Movies navigateTo25 = Screen.Movies.INSTANCE;
                SnapshotStateList backAction25 = this.backAction;
                Screen screen25 = this.screen;
                CoroutineScope coroutineScope11 = this.coroutineScope;
                PlaybackNavigator navigator10 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope11, navigator10, this.primaryState, this.secondaryState, this.tertiaryState, screen25, backAction25, navigateTo25);
                return unit;
            // Id 26 opens Series through NavigationActions.
            case 26:
                Screen.Series navigateTo26 = Screen.Series.INSTANCE;
                SnapshotStateList backAction26 = this.backAction;
                Screen screen26 = this.screen;
                CoroutineScope coroutineScope12 = this.coroutineScope;
                PlaybackNavigator navigator11 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope12, navigator11, this.primaryState, this.secondaryState, this.tertiaryState, screen26, backAction26, navigateTo26);
                return unit;
            // Id 27 opens Favorites, the only id with this destination.
            case 27:
                Screen.Favorites navigateTo27 = Screen.Favorites.INSTANCE;
                SnapshotStateList backAction27 = this.backAction;
                Screen screen27 = this.screen;
                CoroutineScope coroutineScope13 = this.coroutineScope;
                PlaybackNavigator navigator12 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope13, navigator12, this.primaryState, this.secondaryState, this.tertiaryState, screen27, backAction27, navigateTo27);
                return unit;
            // Id 28 opens WatchHistory and is the highest numbered id.
            case 28:
                Screen.WatchHistory navigateTo28 = Screen.WatchHistory.INSTANCE;
                SnapshotStateList backAction28 = this.backAction;
                Screen screen28 = this.screen;
                CoroutineScope coroutineScope14 = this.coroutineScope;
                PlaybackNavigator navigator13 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope14, navigator13, this.primaryState, this.secondaryState, this.tertiaryState, screen28, backAction28, navigateTo28);
                return unit;
            // Any other byte opens AiAssistant through NavigationActions, the NavigationActions
            // counterpart of id 0.
            default:
                Screen.AiAssistant navigateTo29 = Screen.AiAssistant.INSTANCE;
                SnapshotStateList backAction29 = this.backAction;
                Screen screen29 = this.screen;
                CoroutineScope coroutineScope15 = this.coroutineScope;
                PlaybackNavigator navigator14 = this.navigator;
                NavigationActions.launchNavigationEffect(coroutineScope15, navigator14, this.primaryState, this.secondaryState, this.tertiaryState, screen29, backAction29, navigateTo29);
                return unit;
        }
    }
}
