/*
 * Renders one of three pieces of UI from a single t02 entry point, b, picked by the byte that
 * whichever constructor ran stores in variant. Variants 0 and 1 take a Screen as the first
 * argument of b and pick a screen function by its subtype. The callbacks they pass in
 * (ScreenVisibilityLambda, ActionLambda, ContentLambda3, BackStackLambda, SplashActionLambda,
 * NavigationLambda, ScreenRouteContent) capture the same config provider, navigator, current
 * screen, back stack and t34 references held in the fields. Variant 2 ignores that first argument
 * and lays out a playlist row from an XtreamUserInfo, an AppStrings and a Playlist, with an expiry
 * line derived from the account's expiry seconds. All three reuse the same ten fields, so a
 * field's name only describes its variant 0 and 1 contents.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.remote.dto.XtreamUserInfo;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.domain.model.PlaylistType;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;

// ── Content switch ────────────────────────────────────────────────────────
// Variants 0 and 1 render the content of a navigation screen, variant 2 renders a playlist row.
public final class AppContentLambda implements t02 {
    /**
     * Chooses the branch in b: 0 runs the screen switch written inline in b, 1 delegates to
     * screenContent, and any other value runs the playlist row. Only 0, 1 and 2 are ever stored,
     * one per constructor, and the value never changes after construction.
     */
    public final byte variant;
    /**
     * For variants 0 and 1 this holds a ConfigProvider. For variant 2 it holds the XtreamUserInfo,
     * which may be null. b casts it according to variant, so a constructor and variant that do not
     * match fail with a ClassCastException on the first render, not at construction.
     */
    public final Object $ctx;
    /**
     * A PlaybackNavigator in variants 0 and 1. In variant 2 it holds the AppStrings that supply
     * every label and the language tag for the expiry date.
     */
    public final Object $navigator;
    /**
     * In variants 0 and 1 this is the Screen that was current when the object was built, distinct
     * from the Screen passed into b, and it is part of most change checks below. In variant 2 it
     * holds the Playlist being shown.
     */
    public final Object $screen;
    /**
     * Captured by every ScreenVisibilityLambda and checked through g before one is rebuilt. In
     * variant 2 it is passed to FlagLabelContent for the label of the text button.
     */
    public final boolean $remoteControlEnabled;
    /**
     * A BackStack in variants 0 and 1. In variant 2 it holds the activate action, which is used
     * only while the playlist is inactive.
     */
    public final Object $stack;
    /**
     * A t34 reference in variants 0 and 1, captured by every ActionLambda, ContentLambda3,
     * ScreenRouteContent and NavigationLambda but never part of a change check. In variant 2 it
     * holds the text-button action.
     */
    public final Object $onOpenPlaylistRef;
    /**
     * Same pattern as the field above for variants 0 and 1. In variant 2 it holds the action of
     * the first icon button.
     */
    public final Object $onNavEpgRef;
    /**
     * Same pattern again for variants 0 and 1. In variant 2 it holds the action of the second icon
     * button.
     */
    public final Object $onNavMultiviewRef;
    /**
     * In variants 0 and 1 this reference goes only to ScreenVisibilityLambda instances, never to
     * the other callback classes. In variant 2 it holds the action of the third icon button.
     */
    public final Object $onSwitchProfileRef;

    /**
     * Builds variant 0, whose switch is written inline in b and is the only one with a
     * Screen.Splash case. Its parameter order (ConfigProvider first, boolean fourth) is the only
     * thing that tells it apart from the variant 1 constructor (boolean first), so a caller that
     * reorders the arguments gets the other variant or fails to compile.
     */
    public AppContentLambda(CoroutineScope configProvider, PlaybackNavigator playbackNavigator, Screen screen, boolean remoteControlEnabled, SnapshotStateList backStack, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24) {
        this.variant = 0;
        this.$ctx = configProvider;
        this.$navigator = playbackNavigator;
        this.$screen = screen;
        this.$remoteControlEnabled = remoteControlEnabled;
        this.$stack = backStack;
        this.$onOpenPlaylistRef = mutableState2;
        this.$onNavEpgRef = mutableState22;
        this.$onNavMultiviewRef = mutableState23;
        this.$onSwitchProfileRef = mutableState24;
    }

    /**
     * Body of variant 1, called from b with the same three arguments. It covers a different set of
     * cases than variant 0: there is no Splash case, and every Screen not matched, Splash
     * included, falls through to HomeContent instead of returning null. The fields are copied into
     * typed locals first so each branch can pass them unchanged to the callback constructors.
     */
    private final Object screenContent(Object obj, Object obj2, Object obj3) {
        Screen screen = (Screen) this.$screen;
        CoroutineScope ctx = (CoroutineScope) this.$ctx;
        PlaybackNavigator navigator = (PlaybackNavigator) this.$navigator;
        MutableState onOpenPlaylistRef = (MutableState) this.$onOpenPlaylistRef;
        MutableState onNavEpgRef = (MutableState) this.$onNavEpgRef;
        MutableState onNavMultiviewRef = (MutableState) this.$onNavMultiviewRef;
        SnapshotStateList stack = (SnapshotStateList) this.$stack;
        MutableState onSwitchProfileRef = (MutableState) this.$onSwitchProfileRef;
        boolean remoteControlEnabled = this.$remoteControlEnabled;
        Screen it = (Screen) obj;
        Composer $composer = (Composer) obj2;
        int $dirty = (Integer) obj3;
        // $dirty2 keeps the incoming flags for the mask tests, while only $dirty3 is updated and
        // forwarded to the screen calls.
        int $dirty2 = $dirty;
        int $dirty3 = $dirty2;
        // When neither value 2 nor value 4 is set (mask 6), one of them is derived from a check on
        // it: f is called when value 8 is clear and h when it is set, and a true result ORs in 4,
        // a false one 2. Example: incoming 0 with a true result gives 4.
        if (($dirty2 & 6) == 0) {
            $dirty3 |= (($dirty2 & 8) == 0 ? $composer.changed(it) : $composer.changedInstance(it)) ? 4 : 2;
        }
        // V receives bit 0 and whether the flags masked with 19 differ from 18. With the example
        // value 4, 4 & 19 = 4, which is not 18, so true is passed. An incoming 18 gives 18 & 19 =
        // 18, so false is passed. When V returns false, Y is called and rw6.a is returned before
        // any branch runs.
        if (!$composer.shouldExecute(($dirty3 & 19) != 18, $dirty3 & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The route-style screens (Home here, and LiveTv, Movies, Series, Favorites, Search and
        // Settings below) share one shape. A ScreenRouteContent with its own byte tag is wrapped
        // by ComposeUtils.R with a branch-specific key and handed to SettingsSection.section with
        // 6. This variant uses tags 7, 8, 10, 11, 12, 13 and 9, which differ from the tags variant
        // 0 uses for the same screens, so the two switches cannot share constructor calls by copy
        // and paste.
        if (it instanceof Screen.Home) {
            // Every branch opens with e0 and a constant of its own and ends with q(false). A new
            // branch needs both calls and an unused constant.
            $composer.startReplaceGroup(2012945544);
            SettingsSection.section(ComposeUtils.R(-618570191, new ScreenRouteContent((byte) 7, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.LiveTv) {
            $composer.startReplaceGroup(2012988586);
            SettingsSection.section(ComposeUtils.R(-405847640, new ScreenRouteContent((byte) 8, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.Movies) {
            $composer.startReplaceGroup(2013008560);
            SettingsSection.section(ComposeUtils.R(-72574231, new ScreenRouteContent((byte) 10, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.MovieDetail) {
            $composer.startReplaceGroup(2013019365);
            Screen.MovieDetail movieDetail = (Screen.MovieDetail) it;
            // The single bar in | is not short-circuiting, so both g(remoteControlEnabled) and
            // h(screen) run on every pass even when the first returns true. Only these two inputs
            // are checked; stack and onSwitchProfileRef are captured but never take part in the
            // check.
            boolean changed = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
            Object rememberedValue = $composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                ScreenVisibilityLambda screenVisibilityLambda = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 13);
                $composer.updateRememberedValue(screenVisibilityLambda);
                rememberedValue = screenVisibilityLambda;
            }
            c02 function0 = (c02) rememberedValue;
            // ActionLambda and ContentLambda3 callbacks are checked against ctx, navigator and
            // screen only. The three t34 references and stack are passed to the constructors but
            // are not inputs of the check.
            boolean changedInstance = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue2 = $composer.rememberedValue();
            if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Tag 14 for the MovieDetail ActionLambda in this variant; variant 0 uses 3 for
                // the same slot.
                ActionLambda actionLambda = new ActionLambda((byte) 14, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(actionLambda);
                rememberedValue2 = actionLambda;
            }
            u02 function1 = (u02) rememberedValue2;
            boolean changedInstance2 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue3 = $composer.rememberedValue();
            if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Tags 26 and 27 are the two ContentLambda3 callbacks for this screen, passed to
                // MovieDetailScreen in that order as its fourth and fifth arguments.
                ContentLambda3 contentLambda3 = new ContentLambda3((byte) 26, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda3);
                rememberedValue3 = contentLambda3;
            }
            e02 function12 = (e02) rememberedValue3;
            boolean changedInstance3 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue4 = $composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda32 = new ContentLambda3((byte) 27, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda32);
                rememberedValue4 = contentLambda32;
            }
            // $dirty3 & 14 forwards only the values 2, 4 and 8 worked out for it. For the example
            // value 4 that is 4, and any other bits of the incoming flags are dropped.
            MovieDetailScreenKt.MovieDetailScreen(movieDetail, function0, function1, function12, (e02) rememberedValue4, null, $composer, $dirty3 & 14);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.Series) {
            $composer.startReplaceGroup(2013042162);
            SettingsSection.section(ComposeUtils.R(593972587, new ScreenRouteContent((byte) 11, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.SeriesDetail) {
            $composer.startReplaceGroup(2013053063);
            Screen.SeriesDetail seriesDetail = (Screen.SeriesDetail) it;
            boolean changed2 = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
            Object rememberedValue5 = $composer.rememberedValue();
            if (changed2 || rememberedValue5 == Composer.Companion.getEmpty()) {
                ScreenVisibilityLambda screenVisibilityLambda2 = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 14);
                $composer.updateRememberedValue(screenVisibilityLambda2);
                rememberedValue5 = screenVisibilityLambda2;
            }
            c02 function02 = (c02) rememberedValue5;
            boolean changedInstance4 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue6 = $composer.rememberedValue();
            if (changedInstance4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                ActionLambda actionLambda2 = new ActionLambda((byte) 15, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(actionLambda2);
                rememberedValue6 = actionLambda2;
            }
            u02 function13 = (u02) rememberedValue6;
            boolean changedInstance5 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue7 = $composer.rememberedValue();
            if (changedInstance5 || rememberedValue7 == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda33 = new ContentLambda3((byte) 22, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda33);
                rememberedValue7 = contentLambda33;
            }
            e02 function14 = (e02) rememberedValue7;
            boolean changedInstance6 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue8 = $composer.rememberedValue();
            if (changedInstance6 || rememberedValue8 == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda34 = new ContentLambda3((byte) 25, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda34);
                rememberedValue8 = contentLambda34;
            }
            EpisodeComposablesKt.SeriesDetailScreen(seriesDetail, function02, function13, function14, (e02) rememberedValue8, null, $composer, $dirty3 & 14);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.Favorites) {
            $composer.startReplaceGroup(2013076399);
            SettingsSection.section(ComposeUtils.R(1260519405, new ScreenRouteContent((byte) 12, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.Search) {
            $composer.startReplaceGroup(2013098970);
            SettingsSection.section(ComposeUtils.R(1593792814, new ScreenRouteContent((byte) 13, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.EpgGrid) {
            $composer.startReplaceGroup(2013123527);
            boolean changed3 = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
            Object rememberedValue9 = $composer.rememberedValue();
            if (changed3 || rememberedValue9 == Composer.Companion.getEmpty()) {
                ScreenVisibilityLambda screenVisibilityLambda3 = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 15);
                $composer.updateRememberedValue(screenVisibilityLambda3);
                rememberedValue9 = screenVisibilityLambda3;
            }
            c02 function03 = (c02) rememberedValue9;
            boolean changedInstance7 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue10 = $composer.rememberedValue();
            if (changedInstance7 || rememberedValue10 == Composer.Companion.getEmpty()) {
                ActionLambda actionLambda3 = new ActionLambda((byte) 20, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(actionLambda3);
                rememberedValue10 = actionLambda3;
            }
            FlowAwaiter.epgGridScreen(function03, (u02) rememberedValue10, null, $composer, 0);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.Multiview) {
            $composer.startReplaceGroup(2013138044);
            boolean changedInstance8 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue11 = $composer.rememberedValue();
            if (changedInstance8 || rememberedValue11 == Composer.Companion.getEmpty()) {
                ActionLambda actionLambda4 = new ActionLambda((byte) 21, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(actionLambda4);
                rememberedValue11 = actionLambda4;
            }
            ChannelScreens.channelGrid((u02) rememberedValue11, null, $composer, 0);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.AiAssistant) {
            $composer.startReplaceGroup(2013150605);
            boolean changed4 = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
            Object rememberedValue12 = $composer.rememberedValue();
            if (changed4 || rememberedValue12 == Composer.Companion.getEmpty()) {
                ScreenVisibilityLambda screenVisibilityLambda4 = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 18);
                $composer.updateRememberedValue(screenVisibilityLambda4);
                rememberedValue12 = screenVisibilityLambda4;
            }
            c02 function04 = (c02) rememberedValue12;
            boolean changedInstance9 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue13 = $composer.rememberedValue();
            if (changedInstance9 || rememberedValue13 == Composer.Companion.getEmpty()) {
                ActionLambda actionLambda5 = new ActionLambda((byte) 22, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(actionLambda5);
                rememberedValue13 = actionLambda5;
            }
            u02 function15 = (u02) rememberedValue13;
            boolean changedInstance10 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue14 = $composer.rememberedValue();
            if (changedInstance10 || rememberedValue14 == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda35 = new ContentLambda3((byte) 17, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda35);
                rememberedValue14 = contentLambda35;
            }
            e02 function16 = (e02) rememberedValue14;
            boolean changedInstance11 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue15 = $composer.rememberedValue();
            if (changedInstance11 || rememberedValue15 == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda36 = new ContentLambda3((byte) 18, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda36);
                rememberedValue15 = contentLambda36;
            }
            ColorHolder.aiAssistantScreen(function04, function15, function16, (e02) rememberedValue15, null, $composer, 0);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.Settings) {
            $composer.startReplaceGroup(2013171128);
            SettingsSection.section(ComposeUtils.R(123958919, new ScreenRouteContent((byte) 9, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.Account) {
            $composer.startReplaceGroup(2013194712);
            AppHelpers.ViewModelHost(null, $composer, 0);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.Remote) {
            $composer.startReplaceGroup(2013206263);
            ComposeUtils.renderDeviceListPage(null, $composer, 0);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.Profiles) {
            $composer.startReplaceGroup(2013210151);
            boolean changed5 = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
            Object rememberedValue16 = $composer.rememberedValue();
            if (changed5 || rememberedValue16 == Composer.Companion.getEmpty()) {
                ScreenVisibilityLambda screenVisibilityLambda5 = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 10);
                $composer.updateRememberedValue(screenVisibilityLambda5);
                rememberedValue16 = screenVisibilityLambda5;
            }
            ProfileScreenKt.profilesScreen((c02) rememberedValue16, null, $composer, 0);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.WatchHistory) {
            $composer.startReplaceGroup(2013216577);
            boolean changedInstance12 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue17 = $composer.rememberedValue();
            if (changedInstance12 || rememberedValue17 == Composer.Companion.getEmpty()) {
                ActionLambda actionLambda6 = new ActionLambda((byte) 11, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(actionLambda6);
                rememberedValue17 = actionLambda6;
            }
            u02 function17 = (u02) rememberedValue17;
            boolean changedInstance13 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue18 = $composer.rememberedValue();
            if (changedInstance13 || rememberedValue18 == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda37 = new ContentLambda3((byte) 19, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda37);
                rememberedValue18 = contentLambda37;
            }
            e02 function18 = (e02) rememberedValue18;
            boolean changedInstance14 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue19 = $composer.rememberedValue();
            if (changedInstance14 || rememberedValue19 == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda38 = new ContentLambda3((byte) 20, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda38);
                rememberedValue19 = contentLambda38;
            }
            r73.watchHistoryScreen(function17, function18, (e02) rememberedValue19, null, $composer, 0);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.AddSource) {
            $composer.startReplaceGroup(2013234617);
            Object rememberedValue20 = $composer.rememberedValue();
            if (rememberedValue20 == Composer.Companion.getEmpty()) {
                rememberedValue20 = new BackStackLambda(stack, (byte) 2);
                $composer.updateRememberedValue(rememberedValue20);
            }
            c02 function05 = (c02) rememberedValue20;
            boolean changedInstance15 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue21 = $composer.rememberedValue();
            if (changedInstance15 || rememberedValue21 == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda39 = new ContentLambda3((byte) 21, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda39);
                rememberedValue21 = contentLambda39;
            }
            // This variant passes a null where the variant 0 AddSource branch passes a
            // ScreenVisibilityLambda, and uses 12 instead of 8 as the last int.
            ColorFactory2.addSourceScreen(function05, (e02) rememberedValue21, null, null, $composer, 6, 12);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.AddonBrowse) {
            $composer.startReplaceGroup(2013252401);
            String addonId = ((Screen.AddonBrowse) it).getAddonId();
            boolean changed6 = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
            Object rememberedValue22 = $composer.rememberedValue();
            if (changed6 || rememberedValue22 == Composer.Companion.getEmpty()) {
                ScreenVisibilityLambda screenVisibilityLambda6 = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 11);
                $composer.updateRememberedValue(screenVisibilityLambda6);
                rememberedValue22 = screenVisibilityLambda6;
            }
            c02 function06 = (c02) rememberedValue22;
            boolean changedInstance16 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue23 = $composer.rememberedValue();
            if (changedInstance16 || rememberedValue23 == Composer.Companion.getEmpty()) {
                ActionLambda actionLambda7 = new ActionLambda((byte) 12, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(actionLambda7);
                rememberedValue23 = actionLambda7;
            }
            AppHelpers.ContentTypeSwitch(addonId, function06, (u02) rememberedValue23, null, $composer, 0);
            $composer.endReplaceGroup();
        } else if (it instanceof Screen.Player) {
            $composer.startReplaceGroup(2013267561);
            Screen.Player player = (Screen.Player) it;
            boolean changed7 = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
            Object rememberedValue24 = $composer.rememberedValue();
            if (changed7 || rememberedValue24 == Composer.Companion.getEmpty()) {
                ScreenVisibilityLambda screenVisibilityLambda7 = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 12);
                $composer.updateRememberedValue(screenVisibilityLambda7);
                rememberedValue24 = screenVisibilityLambda7;
            }
            // ($dirty3 >> 0) & 14 equals $dirty3 & 14, the same flags the detail screens receive.
            PlayerUiKt.PlayerScreen(player, (c02) rememberedValue24, null, $composer, ($dirty3 >> 0) & 14);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(2013275543);
            boolean changedInstance17 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue25 = $composer.rememberedValue();
            if (changedInstance17 || rememberedValue25 == Composer.Companion.getEmpty()) {
                ActionLambda actionLambda8 = new ActionLambda((byte) 13, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(actionLambda8);
                rememberedValue25 = actionLambda8;
            }
            u02 function19 = (u02) rememberedValue25;
            boolean changedInstance18 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue26 = $composer.rememberedValue();
            if (changedInstance18 || rememberedValue26 == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda310 = new ContentLambda3((byte) 23, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda310);
                rememberedValue26 = contentLambda310;
            }
            e02 function07 = (e02) rememberedValue26;
            boolean changedInstance19 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue27 = $composer.rememberedValue();
            if (changedInstance19 || rememberedValue27 == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda311 = new ContentLambda3((byte) 24, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(contentLambda311);
                rememberedValue27 = contentLambda311;
            }
            e02 function08 = (e02) rememberedValue27;
            boolean changedInstance20 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
            Object rememberedValue28 = $composer.rememberedValue();
            if (changedInstance20 || rememberedValue28 == Composer.Companion.getEmpty()) {
                // NavigationLambda is checked against the same three inputs as the other
                // per-screen callbacks and takes the same eight constructor arguments.
                NavigationLambda navigationLambda = new NavigationLambda((byte) 16, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                $composer.updateRememberedValue(navigationLambda);
                rememberedValue28 = navigationLambda;
            }
            MediaUiHelpers2.HomeContent(function19, function07, function08, (c02) rememberedValue28, null, null, null, null, null, null, null, $composer, 0, 2032);
            $composer.endReplaceGroup();
        }
        // Every branch of this variant reaches this return, so variant 1 always yields rw6.a and
        // never null.
        return Unit.INSTANCE;
    }

    /**
     * Entry point required by t02. obj is the Screen for variants 0 and 1 and is never read by
     * variant 2; obj2 is the a22 argument and obj3 is the boxed int flags, unboxed with a cast
     * that fails on null.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        byte mode = this.variant;
        // Returned by every path except the variant 0 fallback, which returns null.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                CoroutineScope ctx = (CoroutineScope) this.$ctx;
                PlaybackNavigator navigator = (PlaybackNavigator) this.$navigator;
                Screen screen = (Screen) this.$screen;
                SnapshotStateList stack = (SnapshotStateList) this.$stack;
                MutableState onOpenPlaylistRef = (MutableState) this.$onOpenPlaylistRef;
                MutableState onNavEpgRef = (MutableState) this.$onNavEpgRef;
                MutableState onNavMultiviewRef = (MutableState) this.$onNavMultiviewRef;
                MutableState onSwitchProfileRef = (MutableState) this.$onSwitchProfileRef;
                Screen it = (Screen) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                // Same derivation as in screenContent, except that $dirty is updated in place and
                // the incoming value is not kept.
                if (($dirty & 6) == 0) {
                    $dirty |= (($dirty & 8) == 0 ? $composer.changed(it) : $composer.changedInstance(it)) ? 4 : 2;
                }
                // Same test: with 4 from the example the masked value is 4, not 18, so rendering
                // goes on; when V returns false, Y is called and rw6.a is returned.
                if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
                    $composer.skipToGroupEnd();
                    return unit;
                }
                // Read only after the early exit, so a pass that stops there never reads it.
                boolean remoteControlEnabled = this.$remoteControlEnabled;
                // Only variant 0 handles Splash. Its BackStackLambda (tag 0) is built only when
                // Q() returns the xm0.a marker. Its SplashActionLambda (tag 15) is checked against
                // ctx and navigator but not screen, which matches its constructor, which never
                // receives screen.
                if (it instanceof Screen.Splash) {
                    $composer.startReplaceGroup(664192611);
                    Object rememberedValue = $composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BackStackLambda(stack, (byte) 0);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    c02 function0 = (c02) rememberedValue;
                    boolean changedInstance = $composer.changedInstance(ctx) | $composer.changedInstance(navigator);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SplashActionLambda(stack, ctx, navigator, (byte) 15);
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    SplashScreenKt.splashScreen(function0, (c02) rememberedValue2, null, $composer, 6);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.AddSource) {
                    $composer.startReplaceGroup(664218005);
                    Object rememberedValue = $composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BackStackLambda(stack, (byte) 1);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    c02 function0 = (c02) rememberedValue;
                    boolean changedInstance = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        ContentLambda3 contentLambda3 = new ContentLambda3((byte) 14, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(contentLambda3);
                        rememberedValue2 = contentLambda3;
                    }
                    e02 function1 = (e02) rememberedValue2;
                    boolean changed = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                        ScreenVisibilityLambda screenVisibilityLambda = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 8);
                        $composer.updateRememberedValue(screenVisibilityLambda);
                        rememberedValue3 = screenVisibilityLambda;
                    }
                    // The trailing ints are 6 and 8 here, against 6 and 12 in variant 1, alongside
                    // the extra callback argument.
                    ColorFactory2.addSourceScreen(function0, function1, (c02) rememberedValue3, null, $composer, 6, 8);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.AddonBrowse) {
                    $composer.startReplaceGroup(664245544);
                    String addonId = ((Screen.AddonBrowse) it).getAddonId();
                    boolean changed = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ScreenVisibilityLambda screenVisibilityLambda = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 9);
                        $composer.updateRememberedValue(screenVisibilityLambda);
                        rememberedValue = screenVisibilityLambda;
                    }
                    c02 function0 = (c02) rememberedValue;
                    boolean changedInstance = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        ActionLambda actionLambda = new ActionLambda((byte) 9, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(actionLambda);
                        rememberedValue2 = actionLambda;
                    }
                    AppHelpers.ContentTypeSwitch(addonId, function0, (u02) rememberedValue2, null, $composer, 0);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Home) {
                    $composer.startReplaceGroup(664259361);
                    SettingsSection.section(ComposeUtils.R(1196727485, new ScreenRouteContent((byte) 5, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.LiveTv) {
                    $composer.startReplaceGroup(664297161);
                    SettingsSection.section(ComposeUtils.R(1556141822, new ScreenRouteContent((byte) 6, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Multiview) {
                    $composer.startReplaceGroup(664315691);
                    boolean changedInstance = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        ActionLambda actionLambda = new ActionLambda((byte) 10, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(actionLambda);
                        rememberedValue = actionLambda;
                    }
                    ChannelScreens.channelGrid((u02) rememberedValue, null, $composer, 0);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Movies) {
                    $composer.startReplaceGroup(664324765);
                    SettingsSection.section(ComposeUtils.R(-2019996800, new ScreenRouteContent((byte) 0, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.MovieDetail) {
                    $composer.startReplaceGroup(664333924);
                    Screen.MovieDetail movieDetail = (Screen.MovieDetail) it;
                    boolean changed = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The new object is assigned straight to rememberedValue before o0 here;
                        // the other branches use a temporary, and both forms pass the same object
                        // to o0 and on to the screen.
                        rememberedValue = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 2);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    c02 function0 = (c02) rememberedValue;
                    boolean changedInstance = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActionLambda((byte) 3, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    u02 function1 = (u02) rememberedValue2;
                    boolean changedInstance2 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        ContentLambda3 contentLambda3 = new ContentLambda3((byte) 5, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(contentLambda3);
                        rememberedValue3 = contentLambda3;
                    }
                    e02 function12 = (e02) rememberedValue3;
                    boolean changedInstance3 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        ContentLambda3 contentLambda32 = new ContentLambda3((byte) 6, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(contentLambda32);
                        rememberedValue4 = contentLambda32;
                    }
                    MovieDetailScreenKt.MovieDetailScreen(movieDetail, function0, function1, function12, (e02) rememberedValue4, null, $composer, $dirty & 14);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Series) {
                    $composer.startReplaceGroup(664353697);
                    SettingsSection.section(ComposeUtils.R(-1301168126, new ScreenRouteContent((byte) 1, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.SeriesDetail) {
                    $composer.startReplaceGroup(664363014);
                    Screen.SeriesDetail seriesDetail = (Screen.SeriesDetail) it;
                    boolean changed = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ScreenVisibilityLambda screenVisibilityLambda = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 3);
                        $composer.updateRememberedValue(screenVisibilityLambda);
                        rememberedValue = screenVisibilityLambda;
                    }
                    c02 function0 = (c02) rememberedValue;
                    boolean changedInstance = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActionLambda((byte) 4, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    u02 function1 = (u02) rememberedValue2;
                    boolean changedInstance2 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        ContentLambda3 contentLambda3 = new ContentLambda3((byte) 7, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(contentLambda3);
                        rememberedValue3 = contentLambda3;
                    }
                    e02 function12 = (e02) rememberedValue3;
                    boolean changedInstance3 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        ContentLambda3 contentLambda32 = new ContentLambda3((byte) 8, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(contentLambda32);
                        rememberedValue4 = contentLambda32;
                    }
                    EpisodeComposablesKt.SeriesDetailScreen(seriesDetail, function0, function1, function12, (e02) rememberedValue4, null, $composer, $dirty & 14);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Favorites) {
                    $composer.startReplaceGroup(664383300);
                    SettingsSection.section(ComposeUtils.R(186081753, new ScreenRouteContent((byte) 2, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.WatchHistory) {
                    $composer.startReplaceGroup(664403502);
                    boolean changedInstance = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionLambda((byte) 5, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    u02 function1 = (u02) rememberedValue;
                    boolean changedInstance2 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ContentLambda3((byte) 9, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    e02 function12 = (e02) rememberedValue2;
                    boolean changedInstance3 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ContentLambda3((byte) 10, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(rememberedValue3);
                    }
                    r73.watchHistoryScreen(function1, function12, (e02) rememberedValue3, null, $composer, 0);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Search) {
                    $composer.startReplaceGroup(664420033);
                    SettingsSection.section(ComposeUtils.R(904910427, new ScreenRouteContent((byte) 3, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.AiAssistant) {
                    $composer.startReplaceGroup(664443630);
                    boolean changed = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ScreenVisibilityLambda screenVisibilityLambda = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 4);
                        $composer.updateRememberedValue(screenVisibilityLambda);
                        rememberedValue = screenVisibilityLambda;
                    }
                    c02 function0 = (c02) rememberedValue;
                    boolean changedInstance = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        ActionLambda actionLambda = new ActionLambda((byte) 6, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(actionLambda);
                        rememberedValue2 = actionLambda;
                    }
                    u02 function1 = (u02) rememberedValue2;
                    boolean changedInstance2 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        ContentLambda3 contentLambda3 = new ContentLambda3((byte) 12, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(contentLambda3);
                        rememberedValue3 = contentLambda3;
                    }
                    e02 function12 = (e02) rememberedValue3;
                    boolean changedInstance3 = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        ContentLambda3 contentLambda32 = new ContentLambda3((byte) 13, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(contentLambda32);
                        rememberedValue4 = contentLambda32;
                    }
                    ColorHolder.aiAssistantScreen(function0, function1, function12, (e02) rememberedValue4, null, $composer, 0);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.EpgGrid) {
                    $composer.startReplaceGroup(664461834);
                    boolean changed = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ScreenVisibilityLambda screenVisibilityLambda = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 5);
                        $composer.updateRememberedValue(screenVisibilityLambda);
                        rememberedValue = screenVisibilityLambda;
                    }
                    c02 function0 = (c02) rememberedValue;
                    boolean changedInstance = $composer.changedInstance(ctx) | $composer.changedInstance(navigator) | $composer.changedInstance(screen);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        ActionLambda actionLambda = new ActionLambda((byte) 7, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator);
                        $composer.updateRememberedValue(actionLambda);
                        rememberedValue2 = actionLambda;
                    }
                    FlowAwaiter.epgGridScreen(function0, (u02) rememberedValue2, null, $composer, 0);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Player) {
                    $composer.startReplaceGroup(664472792);
                    Screen.Player player = (Screen.Player) it;
                    boolean changed = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ScreenVisibilityLambda screenVisibilityLambda = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 6);
                        $composer.updateRememberedValue(screenVisibilityLambda);
                        rememberedValue = screenVisibilityLambda;
                    }
                    PlayerUiKt.PlayerScreen(player, (c02) rememberedValue, null, $composer, $dirty & 14);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Settings) {
                    $composer.startReplaceGroup(664479689);
                    SettingsSection.section(ComposeUtils.R(-1952399521, new ScreenRouteContent((byte) 4, ctx, onOpenPlaylistRef, onNavEpgRef, onNavMultiviewRef, stack, screen, navigator), $composer), $composer, 6);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Account) {
                    $composer.startReplaceGroup(664499851);
                    AppHelpers.ViewModelHost(null, $composer, 0);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Remote) {
                    $composer.startReplaceGroup(664503146);
                    ComposeUtils.renderDeviceListPage(null, $composer, 0);
                    $composer.endReplaceGroup();
                } else if (it instanceof Screen.Profiles) {
                    $composer.startReplaceGroup(664506626);
                    boolean changed = $composer.changed(remoteControlEnabled) | $composer.changedInstance(screen);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ScreenVisibilityLambda screenVisibilityLambda = new ScreenVisibilityLambda(stack, remoteControlEnabled, screen, onSwitchProfileRef, (byte) 7);
                        $composer.updateRememberedValue(screenVisibilityLambda);
                        rememberedValue = screenVisibilityLambda;
                    }
                    ProfileScreenKt.profilesScreen((c02) rememberedValue, null, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(664199841);
                    $composer.endReplaceGroup();
                    h.d();
                    return null;
                }
                return unit;
            }
            // Variant 1 has the same argument layout, so the arguments are passed on unchanged.
            case 1:
                return screenContent(obj, obj2, obj3);
            // Any variant other than 0 and 1 lands here; only the variant 2 constructor produces
            // one. The fields are read by position under their variant 2 meanings, so the casts
            // below must match the order of that constructor's parameters.
            default: {
                XtreamUserInfo userInfo = (XtreamUserInfo) this.$ctx;
                AppStrings strings = (AppStrings) this.$navigator;
                Playlist playlist = (Playlist) this.$screen;
                c02 activateAction = (c02) this.$stack;
                c02 textButtonAction = (c02) this.$onOpenPlaylistRef;
                c02 firstIconAction = (c02) this.$onNavEpgRef;
                c02 secondIconAction = (c02) this.$onNavMultiviewRef;
                c02 thirdIconAction = (c02) this.$onSwitchProfileRef;
                // obj is never read in this variant, so a caller may pass anything there.
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                // The early exit uses masks 17 and 16 instead of 19 and 18, because this variant
                // derives no bits from a first argument. Incoming 0 gives 0 & 17 = 0, not 16, so
                // true is passed; incoming 16 passes false and, if V returns false, Y is called
                // and nothing is drawn.
                if (!$composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    $composer.skipToGroupEnd();
                    return unit;
                }
                // The outer row starts from companion, passes 1.0F through rz5.e and then 16.0F
                // through fv6.O.
                Modifier companion = zw3.r;
                Modifier rowModifier = fv6.O(rz5.e(companion, 1.0F), 16.0F);
                Alignment.Vertical verticalAlignment = n60.D;
                Arrangement.Horizontal horizontalArrangement = qs.a;
                // horizontalArrangement and verticalAlignment are reused unchanged, with the same
                // 48, for the title row below.
                MeasurePolicy rowPolicy = vh5.a(horizontalArrangement, verticalAlignment, $composer, 48);
                // Every nested node repeats one sequence: take a policy and a key hashed from
                // $composer.T with Long.hashCode, read l(), pass the modifier through
                // FlowAwaiter.I, call i0, call k(nodeFactory) when S is set or r0 otherwise, then
                // write policy, map, key and modifier. The order matters because the key check
                // reads Q() after the earlier writes.
                int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = FlowAwaiter.I($composer, rowModifier);
                Function0 nodeFactory = qm0.b;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                // These four qm0 values are read once here and reused for the column, title row,
                // badge box and button row, so all nested nodes write through the same objects.
                Function2 setMeasurePolicy = qm0.f;
                j53.M(setMeasurePolicy, $composer, rowPolicy);
                Function2 setLocalMap = qm0.e;
                j53.M(setLocalMap, $composer, localMap);
                Function2 setCompositeKey = qm0.g;
                // The key goes through de4.t only when S is set or rl2.g reports that the value
                // from Q() and the key do not match; otherwise that write is skipped.
                if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compositeKey)) {
                    de4.t(compositeKey, $composer, compositeKey, setCompositeKey);
                }
                Function2 setModifier = qm0.d;
                j53.M(setModifier, $composer, materialized);
                // Text column takes the remaining width of the row
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // The column holds the title row, the details line and the optional expiry line.
                // It gets the weight modifier, where the inner rows get plain companion.
                MeasurePolicy columnPolicy = fj0.a(qs.c, n60.F, $composer, 0);
                int compositeKey1 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized1 = FlowAwaiter.I($composer, weight);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                j53.M(setMeasurePolicy, $composer, columnPolicy);
                j53.M(setLocalMap, $composer, localMap1);
                if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compositeKey1)) {
                    de4.t(compositeKey1, $composer, compositeKey1, setCompositeKey);
                }
                j53.M(setModifier, $composer, materialized1);
                // The title row reuses the outer row's arrangement and alignment; its modifier is
                // plain companion, with no padding or weight.
                MeasurePolicy titleRowPolicy = vh5.a(horizontalArrangement, verticalAlignment, $composer, 48);
                int compositeKey2 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = FlowAwaiter.I($composer, companion);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                j53.M(setMeasurePolicy, $composer, titleRowPolicy);
                j53.M(setLocalMap, $composer, localMap2);
                if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compositeKey2)) {
                    de4.t(compositeKey2, $composer, compositeKey2, setCompositeKey);
                }
                j53.M(setModifier, $composer, materialized2);
                // The playlist name uses the h entry from the typography local, the q color from
                // the colors local and boldWeight, which the badge label below shares.
                String name = playlist.getName();
                CompositionLocal typographyLocal = hv6.a;
                TextStyle titleStyle = gv6.h((Typography) $composer.consume(typographyLocal));
                FontWeight boldWeight = nx1.w;
                CompositionLocal colorsLocal = yi0.a;
                gi6.b(name, null, xi0.q((ColorScheme) $composer.consume(colorsLocal)), 0L, null, boldWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, $composer,
                        196608, 3120, 55258);
                // The badge exists only for an active playlist. The inactive path still calls e0,
                // with a different key, so the q(false) after the if always has a matching e0.
                if (playlist.isActive()) {
                    $composer.startReplaceGroup(1982037443);
                    // An 8.0F spacer through rz5.o separates the name from the badge.
                    x43.e($composer, rz5.o(companion, 8.0F));
                    Modifier badgeClip = SplashScreenKt.n(companion, ph5.a(4.0F));
                    // badgeColor is used three times: at 0.2F through oi0.c for the badge
                    // background, unchanged for the badge text, and again for non-expired expiry
                    // text.
                    long badgeColor = ri0.m;
                    Modifier badgeModifier = fv6.P(n97.e(badgeClip, oi0.c(0.2F, badgeColor), ColorHolder.j), 6.0F, 2.0F);
                    MeasurePolicy boxPolicy = e40.c(n60.t, false);
                    int compositeKey3 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = FlowAwaiter.I($composer, badgeModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    j53.M(setMeasurePolicy, $composer, boxPolicy);
                    j53.M(setLocalMap, $composer, localMap3);
                    if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compositeKey3)) {
                        de4.t(compositeKey3, $composer, compositeKey3, setCompositeKey);
                    }
                    j53.M(setModifier, $composer, materialized3);
                    // The badge text is strings.activeLabel, drawn with the o typography entry.
                    gi6.b(strings.activeLabel, null, badgeColor, 0L, null, boldWeight, 0L, null, 0L, 0, false, 0, 0, gv6.o((Typography) $composer.consume(typographyLocal)), $composer,
                            196992, 0, 65498);
                    $composer.endNode();
                } else {
                    $composer.startReplaceGroup(1941694539);
                }
                $composer.endReplaceGroup();
                $composer.endNode();
                // A 4.0F spacer through rz5.g sits between the title row and the details line.
                x43.e($composer, rz5.g(companion, 4.0F));
                StringBuilder builder = new StringBuilder(strings.typeLabel);
                builder.append(": ");
                builder.append(playlist.getType() == PlaylistType.XTREAM ? "Xtream" : "M3U");
                String url = playlist.getUrl();
                if (url != null) {
                    // Blank URLs and local content URIs are not shown
                    if (u86.i0(url) || b96.S(false, url, "content://")) {
                        // Setting url to null here makes the second check skip the suffix, so a
                        // filtered URL and a missing URL look the same.
                        url = null;
                    }
                    if (url != null) {
                        builder.append(" \u2022 URL: ");
                        builder.append(url);
                    }
                }
                // The details text uses the l typography entry and the s color, with no weight
                // override.
                String details = builder.toString();
                TextStyle detailStyle = gv6.l((Typography) $composer.consume(typographyLocal));
                gi6.b(details, null, xi0.s((ColorScheme) $composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, $composer, 0, 3120,
                        55290);
                // When computed, expiry pairs the text with an expired flag, stored in ph4 and
                // read back through its r and s fields. It stays null when userInfo is null,
                // getExpDate() is null, or b96.W returns null for the date string; then no expiry
                // line is drawn.
                Pair expiry;
                String expDate;
                Long expSeconds;
                if (userInfo != null && (expDate = userInfo.getExpDate()) != null && (expSeconds = b96.W(expDate)) != null) {
                    long expiresAt = expSeconds;
                    // Zero or negative seconds produce text built from expiryLabel and
                    // unlimitedLabel and are never marked expired.
                    if (expiresAt <= 0L) {
                        String text = de4.o(strings.expiryLabel, ": ", strings.unlimitedLabel);
                        Boolean expired = Boolean.FALSE;
                        expiry = new Pair(text, expired);
                    } else {
                        // Both sides are compared in whole seconds: the clock is divided by 1000,
                        // while the expiry is multiplied by 1000 only to build the Date for
                        // display.
                        long now = System.currentTimeMillis() / 1000L;
                        // The date is formatted as dd.MM.yyyy with strings.languageTag as the
                        // locale and, since no time zone is set on the SimpleDateFormat, in the
                        // default time zone.
                        String date = new SimpleDateFormat("dd.MM.yyyy", Locale.forLanguageTag(strings.languageTag))
                                .format(new Date(expiresAt * 1000L));
                        // The test is strictly greater, so an expiry equal to the current second
                        // already takes the expired branch.
                        if (expiresAt > now) {
                            // Remaining days, rounded up
                            long daysLeft = (expiresAt - now + 86399L) / 86400L;
                            // The trial suffix is added only when rl2.g(userInfo.isTrial(), "1")
                            // holds; otherwise it is empty and nothing is appended.
                            String trialSuffix = rl2.g(userInfo.isTrial(), "1") ? " \u2022 ".concat(strings.trialLabel) : "";
                            String expiryLabel = strings.expiryLabel;
                            String daysLabel = strings.daysLabel;
                            // The text reads "<expiryLabel>: <date> • <daysLeft> <daysLabel>",
                            // followed by the trial suffix when there is one.
                            String text = new StringBuilder(expiryLabel).append(": ").append(date).append(" \u2022 ")
                                    .append(daysLeft).append(" ").append(daysLabel).append(trialSuffix).toString();
                            Boolean expired = Boolean.FALSE;
                            expiry = new Pair(text, expired);
                        } else {
                            // Expired accounts get text built from expiryLabel, expiredLabel and
                            // the date, with ")" appended, and the flag set to true.
                            String text = de4.s(strings.expiryLabel, ": ", strings.expiredLabel, " (", date).append(")").toString();
                            Boolean expired = Boolean.TRUE;
                            expiry = new Pair(text, expired);
                        }
                    }
                } else {
                    // Reached when any of the three lookups yields null, including a date string
                    // that b96.W returns null for.
                    expiry = null;
                }
                // The null case still calls e0, with a key one lower than the drawn case, so the
                // q(false) after the if always has a partner.
                if (expiry == null) {
                    $composer.startReplaceGroup(277572689);
                } else {
                    $composer.startReplaceGroup(277572690);
                    String expiryText = (String) expiry.getFirst();
                    boolean expired = (Boolean) expiry.getSecond();
                    // A 2.0F spacer through rz5.g sits between the details line and the expiry
                    // line.
                    x43.e($composer, rz5.g(companion, 2.0F));
                    TextStyle expiryStyle = gv6.l((Typography) $composer.consume(typographyLocal));
                    FontWeight mediumWeight = nx1.u;
                    // Expired accounts use ri0.p, all others ri0.m, the badge color, with medium
                    // weight and the same l typography entry as the details line.
                    gi6.b(expiryText, null, expired ? ri0.p : ri0.m, 0L, null, mediumWeight, 0L, null, 0L, 2, false, 1, 0,
                            expiryStyle, $composer, 196608, 3120, 55258);
                }
                $composer.endReplaceGroup();
                $composer.endNode();
                // The button row uses n60.C and 0 where the outer and title rows use n60.D and 48.
                MeasurePolicy buttonRowPolicy = vh5.a(horizontalArrangement, n60.C, $composer, 0);
                int compositeKey4 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = FlowAwaiter.I($composer, companion);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                j53.M(setMeasurePolicy, $composer, buttonRowPolicy);
                j53.M(setLocalMap, $composer, localMap4);
                if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compositeKey4)) {
                    de4.t(compositeKey4, $composer, compositeKey4, setCompositeKey);
                }
                j53.M(setModifier, $composer, materialized4);
                // The activate button appears only for an inactive playlist; an active one calls
                // e0 with another key and draws no button.
                if (!playlist.isActive()) {
                    $composer.startReplaceGroup(-1156382431);
                    ql2.i(activateAction, null, false, null, null, null, ComposeUtils.R(86357113, new StringsLabelContent(strings, (byte) 25), $composer),
                            $composer, 805306368, 510);
                } else {
                    $composer.startReplaceGroup(-1198805311);
                }
                $composer.endReplaceGroup();
                // The text button is always drawn; its label gets remoteControlEnabled and strings
                // through FlagLabelContent tag 0.
                ql2.i(textButtonAction, null, false, null, null, null, ComposeUtils.R(1933610910, new FlagLabelContent(this.$remoteControlEnabled, strings, (byte) 0), $composer),
                        $composer, 805306368, 510);
                // The three icon buttons are always drawn, in the order of the first, second and
                // third actions, with IconContent tags 7, 8 and 9.
                AppHelpers.n(firstIconAction, null, false, null, ComposeUtils.R(-1864029634, new IconContent(strings, (byte) 7), $composer), $composer, 196608, 30);
                AppHelpers.n(secondIconAction, null, false, null, ComposeUtils.R(-1539609867, new IconContent(strings, (byte) 8), $composer), $composer, 196608, 30);
                AppHelpers.n(thirdIconAction, null, false, null, ComposeUtils.R(-317007242, new IconContent(strings, (byte) 9), $composer), $composer, 196608, 30);
                $composer.endNode();
                $composer.endNode();
                return unit;
            }
        }
    }

    /**
     * Builds variant 2, storing each argument under a field named for variants 0 and 1. userInfo
     * may be null and only suppresses the expiry line. strings and playlist are dereferenced on
     * every pass that gets past the early exit, and the five actions are handed straight to the
     * buttons.
     */
    public AppContentLambda(XtreamUserInfo userInfo, AppStrings strings, Playlist playlist, c02 activateAction, c02 textButtonAction, c02 firstIconAction, c02 secondIconAction, c02 thirdIconAction, boolean remoteControlEnabled) {
        this.variant = 2;
        this.$ctx = userInfo;
        this.$navigator = strings;
        this.$screen = playlist;
        this.$stack = activateAction;
        this.$onOpenPlaylistRef = textButtonAction;
        this.$onNavEpgRef = firstIconAction;
        this.$onNavMultiviewRef = secondIconAction;
        this.$onSwitchProfileRef = thirdIconAction;
        this.$remoteControlEnabled = remoteControlEnabled;
    }

    /**
     * Builds variant 1, whose cases live in screenContent. It takes the same values as the variant
     * 0 constructor in a different parameter order; the stores below put each one in the same
     * field variant 0 uses, so screenContent can read them like b does.
     */
    public AppContentLambda(boolean remoteControlEnabled, Screen screen, CoroutineScope configProvider, PlaybackNavigator playbackNavigator, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, SnapshotStateList backStack, MutableState mutableState24) {
        this.variant = 1;
        this.$remoteControlEnabled = remoteControlEnabled;
        this.$screen = screen;
        this.$ctx = configProvider;
        this.$navigator = playbackNavigator;
        this.$onOpenPlaylistRef = mutableState2;
        this.$onNavEpgRef = mutableState22;
        this.$onNavMultiviewRef = mutableState23;
        this.$stack = backStack;
        this.$onSwitchProfileRef = mutableState24;
    }
}
