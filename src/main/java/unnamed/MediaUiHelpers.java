/*
 * Builds pieces of a media player and settings UI. Every drawing method follows the same shape: it
 * folds each argument into a $dirty bit word and runs its body only when $composer.V accepts that
 * word. When V does not accept it, the method calls Y() instead, and it always ends by storing a
 * restart object holding its original arguments in the scope from u(). ActionBar, ProgressCard,
 * DetailsPanel, InfoRow and ThemeSwitchBar lay out bars, cards, rows and labels from plain values.
 * ViewModelScreen obtains a ChannelSource2, collects three of its streams, keeps its own dialog
 * flags and passes everything to SettingsScreen2. findVideoFiles and formatQuality are plain
 * helpers that need no composer.
 */
package unnamed;

import kotlin.Unit;

import android.app.ActionBar;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Abstract and made only of static methods, so no call here depends on an instance or on shared
 * fields.
 */
public abstract class MediaUiHelpers {

    public static final void ActionBar(StringResources s, String playInfo, String episodeTitle, c02 onPrevious, e02 onNext, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1640297993);
        // Each argument takes its own bit slot, set to the higher value when the composer check on
        // it succeeds and the lower value otherwise. For example, episodeTitle puts 256 or 128 in
        // the third slot. onPrevious is not checked here, so its slot (1024/2048) comes only from
        // $changed.
        int $dirty = $changed | ($composer.changedInstance(s) ? 4 : 2) | ($composer.changed(playInfo) ? 32 : 16) | ($composer.changed(episodeTitle) ? 256 : 128) | ($composer.changedInstance(onNext) ? 16384 : 8192);
        // 0x2493 masks bit 1 plus the five slots, and 9362 is 2+16+128+1024+8192, the pattern
        // where every slot holds its lower value. Any slot at its higher value makes the masked
        // word differ, so the body runs. For example, a successful check on onNext adds 16384 and
        // gives a mismatch.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            Object remembered = $composer.rememberedValue();
            // The title cell is created from episodeTitle only on the pass that finds the sentinel
            // xm0.a. On later passes the stored cell is reused, and a new episodeTitle does not
            // reseed it here.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = i43.D(episodeTitle);
                $composer.updateRememberedValue(remembered);
            }
            MutableState currentEpisodeTitle = (MutableState) remembered;
            // onPrevious goes both to jg7.a and into ActionBarTitle, and onNext goes to
            // ActionBarIcon. The same currentEpisodeTitle cell is handed to both ActionBarIcon and
            // TitleBinding, so they read and share one state object. The two null slots and the 0L
            // values are left to jg7.a.
            jg7.a(onPrevious, bu6.R(-1864172481, new ActionBarIcon((byte) 1, s, onNext, currentEpisodeTitle), $composer), null,
                    bu6.R(-1519344319, new ActionBarTitle(onPrevious, s, (byte) 26), $composer), bu6.R(-1174516157, new ButtonLabel(playInfo, (byte) 18), $composer),
                    bu6.R(-1002102076, new TitleBinding(s, currentEpisodeTitle, (byte) 20), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
        } else {
            $composer.skipToGroupEnd();
        }
        // u() may return null; the restart object is stored only when a scope exists. It carries
        // every original argument plus $changed so a later run receives the same inputs. Adding a
        // parameter means adding it to ActionBarUpdate as well.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionBarUpdate(s, playInfo, episodeTitle, onPrevious, onNext, $changed));
        }
    }

    public static final void ProgressCard(String name, String currentTime, boolean playing, long primary, long completed, long secondary, c02 onClick, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1806960843);
        // Eight arguments fill eight slots from 4/2 up to 67108864/33554432. The slot at 524288 is
        // not computed here and comes only from $changed.
        int $dirty = $changed | ($composer.changed(name) ? 4 : 2) | ($composer.changed(currentTime) ? 32 : 16) | ($composer.changed(playing) ? 256 : 128) | ($composer.changed(primary) ? 2048 : 1024)
                | ($composer.changed(completed) ? 16384 : 8192) | ($composer.changed(secondary) ? 131072 : 65536) | ($composer.changedInstance(onClick) ? 8388608 : 4194304)
                | ($composer.changed(modifier) ? 67108864 : 33554432);
        // 38347922 is 0x2492492, the all-lower pattern over bit 1 and nine slots. The body is
        // skipped only when the masked word equals it exactly.
        if ($composer.shouldExecute((0x2492493 & $dirty) != 38347922, $dirty & 1)) {
            // Thicker border in the primary color while playing, faint white border otherwise
            pj2.k(a60.o(rz5.g(modifier, 104.0F), false, null, onClick, 15), ph5.a(12.0F), cz0.M(secondary, $composer, $dirty >> 15 & 0xe), null,
                    o77.b(playing ? 2.0F : 1.0F, !playing ? oi0.c(0.16F, oi0.f) : primary),
                    bu6.R(-281551683, new ProgressCardContent(playing, primary, name, completed, secondary, currentTime), $composer), $composer, 196608, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries all nine arguments and the original $changed, not $dirty.
            scope.updateScope(new ProgressCardUpdate(name, currentTime, playing, primary, completed, secondary, onClick, modifier, $changed));
        }
    }

    public static final void DetailsPanel(String title, String runtime, String year, androidx.compose.ui.graphics.Color rating, c02 onClick, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-1177725355);
        // Only title and runtime are always checked. year and rating depend on $default, and
        // onClick depends on $changed.
        int $dirty2 = ($composer.changed(title) ? 4 : 2) | $changed | ($composer.changed(runtime) ? 32 : 16);
        int yearDefault = $default & 4;
        int $dirty;
        String year2;
        // Bit 4 of $default marks year as defaulted. Its slot is then forced to 0x180 (256|128)
        // without a composer check, and the body replaces year with null.
        if (yearDefault != 0) {
            $dirty = $dirty2 | 0x180;
            year2 = year;
        } else {
            year2 = year;
            $dirty = $dirty2 | ($composer.changed(year) ? 256 : 128);
        }
        int ratingDefault = $default & 8;
        int $dirty3;
        androidx.compose.ui.graphics.Color rating2;
        // Bit 8 of $default marks rating as defaulted in the same way, forcing 0xC00 (2048|1024)
        // into its slot.
        if (ratingDefault != 0) {
            $dirty3 = $dirty | 0xc00;
            rating2 = rating;
        } else {
            rating2 = rating;
            $dirty3 = $dirty | ($composer.changed(rating) ? 2048 : 1024);
        }
        // The onClick slot is computed only when both bits of 0x6000 in $changed are clear.
        // Otherwise the caller's bits are kept unchanged.
        if (($changed & 0x6000) == 0) {
            $dirty3 |= $composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The defaulted values become null only inside the body. The year2 and rating2 written
        // here are the values later given to DetailsPanelUpdate, together with $default.
        if ($composer.shouldExecute(($dirty3 & 0x2493) != 9362, $dirty3 & 1)) {
            year2 = yearDefault != 0 ? null : year2;
            rating2 = ratingDefault != 0 ? null : rating2;
            Modifier companion = zw3.r;
            // The outer row fills the width, is clickable through onClick and has padding of 16
            // and 11.
            Modifier rowModifier = fv6.P(a60.o(rz5.e(companion, 1.0F), false, null, onClick, 15), 16.0F, 11.0F);
            a20 verticalAlignment = n60.D;
            ls horizontalArrangement = qs.a;
            wh5 rowPolicy = vh5.a(horizontalArrangement, verticalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = fi.I($composer, rowModifier);
            un0 constructor = qm0.b;
            // The same sequence repeats for every nested element: take the key hash, local map and
            // materialized modifier, call i0(), then k(constructor) when S is set or r0()
            // otherwise, then set policy, map, key hash and modifier. Each i0() in this method is
            // matched by a later q(true), innermost first, so adding or removing an element means
            // keeping that pairing.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            r setMeasurePolicy = qm0.f;
            j53.M(setMeasurePolicy, $composer, rowPolicy);
            r setLocalMap = qm0.e;
            j53.M(setLocalMap, $composer, localMap);
            r setKeyHash = qm0.g;
            // de4.t runs only when S is set or when the value read from Q() differs from
            // compoundKeyHash. An unchanged hash skips it.
            if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compoundKeyHash)) {
                de4.t(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            r setModifier = qm0.d;
            j53.M(setModifier, $composer, materialized);
            // The inner column has weight 1 with fill set to true, so it takes the space left
            // beside the trailing icon.
            f83 weight = new f83(1.0F, true);
            hj0 columnPolicy = fj0.a(qs.c, n60.F, $composer, 0);
            int compoundKeyHash1 = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = fi.I($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            j53.M(setMeasurePolicy, $composer, columnPolicy);
            j53.M(setLocalMap, $composer, localMap1);
            if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compoundKeyHash1)) {
                de4.t(compoundKeyHash1, $composer, compoundKeyHash1, setKeyHash);
            }
            j53.M(setModifier, $composer, materialized1);
            wh5 titleRowPolicy = vh5.a(horizontalArrangement, verticalAlignment, $composer, 48);
            int compoundKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = fi.I($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            j53.M(setMeasurePolicy, $composer, titleRowPolicy);
            j53.M(setLocalMap, $composer, localMap2);
            if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compoundKeyHash2)) {
                de4.t(compoundKeyHash2, $composer, compoundKeyHash2, setKeyHash);
            }
            j53.M(setModifier, $composer, materialized2);
            androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> localTypography = hv6.a;
            androidx.compose.ui.text.TextStyle titleStyle = gv6.k($composer.consume(localTypography));
            // $dirty3 & 0xe passes the title slot through unchanged, and 0x30000 is added to it.
            gi6.b(title, null, 0L, 0L, null, nx1.w, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, $dirty3 & 0xe | 0x30000, 0, 65502);
            // Badge is shown only when both its text and its color are given
            if (year2 != null && rating2 != null) {
                // e0 is called in both branches, with different keys, and both paths reach the
                // single q(false) after the if. This keeps the group calls balanced whether or not
                // the badge is drawn.
                $composer.startReplaceGroup(-800410677);
                x43.e($composer, rz5.o(companion, 8.0F));
                // The badge background color is taken from rating2.a, with rounded corners of 4
                // and padding of 6 and 2.
                Modifier badgeModifier = fv6.P(n97.e(companion, MediaUiColors.value(rating2), ph5.a(4.0F)), 6.0F, 2.0F);
                wo3 boxPolicy = e40.c(n60.t, false);
                int compoundKeyHash3 = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = fi.I($composer, badgeModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                j53.M(setMeasurePolicy, $composer, boxPolicy);
                j53.M(setLocalMap, $composer, localMap3);
                if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compoundKeyHash3)) {
                    de4.t(compoundKeyHash3, $composer, compoundKeyHash3, setKeyHash);
                }
                j53.M(setModifier, $composer, materialized3);
                androidx.compose.ui.text.TextStyle badgeStyle = gv6.o($composer.consume(localTypography));
                androidx.compose.ui.text.font.FontWeight badgeWeight = nx1.y;
                // $dirty3 >> 6 & 0xe moves the year slot down. For example, 256 >> 6 is 4,
                // matching year2 as the text. The text is drawn in oi0.f at size 9.
                gi6.b(year2, null, oi0.f, e83.t(9), null, badgeWeight, 0L, null, 0L, 0, false, 0, 0, badgeStyle, $composer, $dirty3 >> 6 & 0xe | 0x30d80,
                        0, 65490);
                // This q(true) matches the badge box's i0(). The three q calls that follow close
                // the group from e0, the title row and, after the runtime text, the column.
                $composer.endNode();
            } else {
                $composer.startReplaceGroup(-885278261);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            x43.e($composer, rz5.g(companion, 2.0F));
            androidx.compose.ui.text.TextStyle runtimeStyle = gv6.l($composer.consume(localTypography));
            androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> localColors = yi0.a;
            // $dirty3 >> 3 & 0xe moves the runtime slot (32 or 16) down to 4 or 2. The text is
            // drawn in the scheme's s color.
            gi6.b(runtime, null, xi0.s($composer.consume(localColors)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, runtimeStyle, $composer, $dirty3 >> 3 & 0xe, 0,
                    65530);
            $composer.endNode();
            x43.e($composer, rz5.o(companion, 16.0F));
            // The trailing icon from i43.x() is tinted with the same s color as the runtime text.
            // The last q(true) matches the outer row.
            we2.a(i43.x(), null, null, xi0.s($composer.consume(localColors)), $composer, 48, 4);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailsPanelUpdate(title, runtime, year2, rating2, onClick, $changed, $default));
        }
    }

    public static final void ViewModelScreen(c02 onBackPressed, c02 onNavigateToSettings, c02 onLogoutPressed, c02 onAddProfilePressed, c02 onManageProfilesPressed, ChannelSource2 viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(1727562988);
        // Five callbacks fill the first five slots. The viewModel slot is always set to 0x10000
        // with no composer check.
        int $dirty = $changed | ($composer.changedInstance(onBackPressed) ? 4 : 2) | ($composer.changedInstance(onNavigateToSettings) ? 32 : 16) | ($composer.changedInstance(onLogoutPressed) ? 256 : 128) | ($composer.changedInstance(onAddProfilePressed) ? 2048 : 1024)
                | ($composer.changedInstance(onManageProfilesPressed) ? 16384 : 8192) | 0x10000;
        ChannelSource2 viewModel1;
        // 74898 is 0x12492, the all-lower pattern including the fixed 0x10000. The body is
        // therefore skipped only when the five callback slots hold their lower values and bit 1 is
        // clear.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            $composer.startDefaults();
            ChannelSource2 viewModel2;
            // The passed viewModel is used only when bit 1 of $changed is set and C() is false. In
            // every other case an instance is created through j53.U for the ChannelSource2 class.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                viewModel2 = viewModel;
            } else {
                $composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = mj3.a($composer);
                // When mj3.a yields null, h.r is called with the message and the method returns at
                // once. That return comes before r(), before any state below is created and before
                // the restart block at the end.
                if (owner == null) {
                    h.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = rc4.q(owner, $composer);
                $composer.startReplaceableGroup(1729797275);
                // Extras come from e() when the owner is a d72, and are ot0.b otherwise.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel created = j53.U(ChannelSource2.class, owner, factory, extras, $composer);
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                viewModel2 = (ChannelSource2) created;
            }
            $composer.endDefaults();
            // The three streams defaultFlags, defaultIndex and defaultOrder are turned into cells.
            // settingsState supplies the language that chooses the strings below.
            State settingsState = n97.m(viewModel2.defaultFlags, $composer);
            State indexState = n97.m(viewModel2.defaultIndex, $composer);
            State orderState = n97.m(viewModel2.defaultOrder, $composer);
            // Strings are rebuilt whenever the selected language changes
            boolean languageChanged = $composer.changed(((AppSettings) settingsState.getValue()).language);
            Object strings = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (languageChanged || strings == empty) {
                strings = ResourceResolver.resolve(((AppSettings) settingsState.getValue()).language);
                $composer.updateRememberedValue(strings);
            }
            StringResources s = (StringResources) strings;
            androidx.compose.ui.platform.UriHandler handler = (androidx.compose.ui.platform.UriHandler) $composer.consume(wn0.s);
            Object rememberedHost = $composer.rememberedValue();
            // hostState is created once, on the pass that finds the sentinel, and is shared by the
            // effect and by SettingsScreen2.
            if (rememberedHost == empty) {
                rememberedHost = new s16();
                $composer.updateRememberedValue(rememberedHost);
            }
            s16 hostState = (s16) rememberedHost;
            Object remembered3 = $composer.rememberedValue();
            if (remembered3 == empty) {
                // Seventeen of the cells below start as Boolean.FALSE. Only candidateTargetIdInput
                // starts as a String. Each is created only on the pass that finds the sentinel,
                // and the Q() reads happen in a fixed order, so inserting a cell in the middle
                // shifts every later read.
                remembered3 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered3);
            }
            MutableState manualMapInput = (MutableState) remembered3;
            Object remembered4 = $composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered4);
            }
            MutableState showFindCandidateDialog = (MutableState) remembered4;
            Object remembered5 = $composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered5);
            }
            MutableState selectedTabPage = (MutableState) remembered5;
            Object remembered6 = $composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered6);
            }
            MutableState showConfirmDatabaseDialog = (MutableState) remembered6;
            Object remembered7 = $composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered7);
            }
            MutableState autoSyncInProgress = (MutableState) remembered7;
            Object remembered8 = $composer.rememberedValue();
            if (remembered8 == empty) {
                remembered8 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered8);
            }
            MutableState showWithMiniPlayer = (MutableState) remembered8;
            Object remembered9 = $composer.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered9);
            }
            MutableState selectableSourceAlertDialog = (MutableState) remembered9;
            Object remembered10 = $composer.rememberedValue();
            if (remembered10 == empty) {
                remembered10 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered10);
            }
            MutableState selectedSourceId = (MutableState) remembered10;
            Object remembered11 = $composer.rememberedValue();
            if (remembered11 == empty) {
                remembered11 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered11);
            }
            MutableState autoSyncResultHtml = (MutableState) remembered11;
            Object remembered12 = $composer.rememberedValue();
            if (remembered12 == empty) {
                remembered12 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered12);
            }
            MutableState showMiniLoading = (MutableState) remembered12;
            Object remembered13 = $composer.rememberedValue();
            if (remembered13 == empty) {
                remembered13 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered13);
            }
            MutableState showIntro = (MutableState) remembered13;
            Object remembered14 = $composer.rememberedValue();
            if (remembered14 == empty) {
                remembered14 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered14);
            }
            MutableState showCategoryManagerDialog = (MutableState) remembered14;
            Object remembered15 = $composer.rememberedValue();
            if (remembered15 == empty) {
                remembered15 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered15);
            }
            MutableState showResetDialog = (MutableState) remembered15;
            Object remembered16 = $composer.rememberedValue();
            if (remembered16 == empty) {
                remembered16 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered16);
            }
            MutableState showImportDialog = (MutableState) remembered16;
            Object remembered17 = $composer.rememberedValue();
            if (remembered17 == empty) {
                remembered17 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered17);
            }
            MutableState showExportDialog = (MutableState) remembered17;
            Object remembered18 = $composer.rememberedValue();
            if (remembered18 == empty) {
                remembered18 = i43.D("");
                $composer.updateRememberedValue(remembered18);
            }
            MutableState candidateTargetIdInput = (MutableState) remembered18;
            Object remembered19 = $composer.rememberedValue();
            if (remembered19 == empty) {
                remembered19 = i43.D(Boolean.FALSE);
                $composer.updateRememberedValue(remembered19);
            }
            MutableState showRestartDialog = (MutableState) remembered19;
            // The effect object is rebuilt when the composer check on viewModel2 succeeds or no
            // effect has been stored yet. It receives viewModel2 and hostState and is passed to
            // o77.i together with rw6.a.
            boolean viewModelChanged = $composer.changedInstance(viewModel2);
            Object effect = $composer.rememberedValue();
            if (viewModelChanged || effect == empty) {
                effect = new SettingsMessageEffect(viewModel2, hostState);
                $composer.updateRememberedValue(effect);
            }
            o77.i((s02) effect, $composer, Unit.INSTANCE);
            // s is handed through ResourceResolver.localStrings.a to a60.a alongside the content.
            // The content, SettingsScreen2, receives the strings, the view model, every state cell
            // and all five callbacks. viewModel1 is assigned inside this argument list, so it
            // holds the resolved instance for the restart block.
            a60.a(ResourceResolver.localStrings.provides(s),
                    bu6.R(1456179628,
                    new SettingsScreen2(s, viewModel1 = viewModel2, settingsState, hostState, onManageProfilesPressed, onLogoutPressed, onAddProfilePressed,
                    selectedTabPage, manualMapInput, showFindCandidateDialog, showResetDialog, showConfirmDatabaseDialog, selectedSourceId,
                    autoSyncResultHtml, selectableSourceAlertDialog, showImportDialog, showExportDialog, onBackPressed, onNavigateToSettings,
                    indexState, orderState, autoSyncInProgress, showWithMiniPlayer, showMiniLoading, showIntro, showCategoryManagerDialog,
                    handler, candidateTargetIdInput, showRestartDialog), $composer), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
            // On the skip path the restart object keeps the caller's viewModel instead of a
            // resolved one.
            viewModel1 = viewModel;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The trailing (byte) 0 is passed to ViewModelScreenUpdate as given.
            scope.updateScope(new ViewModelScreenUpdate(onBackPressed, onNavigateToSettings, onLogoutPressed, onAddProfilePressed, onManageProfilesPressed, viewModel1, $changed, (byte) 0));
        }
    }

    public static final void InfoRow(String label, wf2 icon, Composer $composer, int $changed) {
        $composer.startRestartGroup(1619966132);
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(icon) ? 32 : 16);
        // 0x13 masks bit 1 and the two slots, and 18 is their lower pattern 2+16.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // clr is read once and used for both the icon tint and the label color, so the two
            // always match.
            long clr = xi0.a($composer.consume(yi0.a));
            a20 verticalAlignment = n60.D;
            Modifier companion = zw3.r;
            // Only vertical padding of 4 is applied.
            Modifier rowModifier = fv6.Q(companion, 0.0F, 4.0F, 1);
            wh5 rowPolicy = vh5.a(qs.a, verticalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = fi.I($composer, rowModifier);
            un0 constructor = qm0.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            j53.M(qm0.f, $composer, rowPolicy);
            j53.M(qm0.e, $composer, localMap);
            r setKeyHash = qm0.g;
            if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compoundKeyHash)) {
                de4.t(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            j53.M(qm0.d, $composer, materialized);
            // $dirty >> 3 & 0xe moves the icon slot down (32 to 4, 16 to 2), and 0x1b0 is added.
            // The icon is sized 18, with a gap of 8 after it.
            we2.a(icon, null, rz5.l(companion, 18.0F), clr, $composer, $dirty >> 3 & 0xe | 0x1b0, 0);
            x43.e($composer, rz5.o(companion, 8.0F));
            androidx.compose.ui.text.TextStyle labelStyle = gv6.n($composer.consume(hv6.a));
            gi6.b(label, null, clr, 0L, null, nx1.w, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, $dirty & 0xe | 0x30000, 0, 65498);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The argument order here is byte 9, $changed, label, then icon, which differs from
            // the method's parameter order.
            scope.updateScope(new InfoRowUpdate((byte) 9, $changed, label, icon));
        }
    }

    public static final void ThemeSwitchBar(String name, String label, boolean enabled, e02 viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1578537890);
        int $dirty = $changed | ($composer.changed(name) ? 4 : 2) | ($composer.changed(label) ? 32 : 16) | ($composer.changed(enabled) ? 256 : 128) | ($composer.changedInstance(viewModel) ? 2048 : 1024);
        // 0x493 masks bit 1 and four slots, and 1170 is 2+16+128+1024.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> localColors = yi0.a;
            long primary = xi0.a($composer.consume(localColors));
            Modifier companion = zw3.r;
            Modifier fillWidth = rz5.e(companion, 1.0F);
            // invalid is 1 when the enabled slot equals exactly 256 or the viewModel slot equals
            // exactly 2048. For example, enabled checking true adds 256, giving 256 under 0x380,
            // so the click callback is rebuilt.
            int invalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0);
            Object onRowClick = $composer.rememberedValue();
            if (invalid != 0 || onRowClick == Composer.Companion.getEmpty()) {
                // The row click is a DeferredCallback over viewModel and enabled. It is stored, so
                // a later pass with neither slot matched reuses the old one.
                onRowClick = new DeferredCallback(viewModel, enabled, (byte) 0);
                $composer.updateRememberedValue(onRowClick);
            }
            Modifier rowModifier = fv6.P(a60.o(fillWidth, false, null, (c02) onRowClick, 15), 16.0F, 11.0F);
            a20 verticalAlignment = n60.D;
            wh5 rowPolicy = vh5.a(qs.a, verticalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = fi.I($composer, rowModifier);
            un0 constructor = qm0.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            r setMeasurePolicy = qm0.f;
            j53.M(setMeasurePolicy, $composer, rowPolicy);
            r setLocalMap = qm0.e;
            j53.M(setLocalMap, $composer, localMap);
            r setKeyHash = qm0.g;
            if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compoundKeyHash)) {
                de4.t(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            r setModifier = qm0.d;
            j53.M(setModifier, $composer, materialized);
            // The text column takes weight 1 with fill set to true, so the switch sits at the far
            // end after a 16 gap.
            f83 weight = new f83(1.0F, true);
            hj0 columnPolicy = fj0.a(qs.c, n60.F, $composer, 0);
            int compoundKeyHash1 = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = fi.I($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            j53.M(setMeasurePolicy, $composer, columnPolicy);
            j53.M(setLocalMap, $composer, localMap1);
            if ($composer.getInserting() || !rl2.g($composer.rememberedValue(), compoundKeyHash1)) {
                de4.t(compoundKeyHash1, $composer, compoundKeyHash1, setKeyHash);
            }
            j53.M(setModifier, $composer, materialized1);
            androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> localTypography = hv6.a;
            androidx.compose.ui.text.TextStyle headlineMedium = gv6.k($composer.consume(localTypography));
            // The name slot goes through $dirty & 0xe, and the label slot is shifted down by 3,
            // the same way as in DetailsPanel.
            gi6.b(name, null, 0L, 0L, null, nx1.w, 0L, null, 0L, 0, false, 0, 0, headlineMedium, $composer, $dirty & 0xe | 0x30000, 0, 65502);
            androidx.compose.ui.text.TextStyle labelSmall = gv6.l($composer.consume(localTypography));
            gi6.b(label, null, xi0.s($composer.consume(localColors)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, $composer, $dirty >> 3 & 0xe, 0,
                    65530);
            $composer.endNode();
            x43.e($composer, rz5.o(companion, 16.0F));
            // Switch colors built from the color scheme tokens
            long checkedThumb = xi0.p($composer.consume(localColors));
            // transparent is passed twice in cc6, as the third and eleventh color.
            long transparent = oi0.l;
            long checkedIcon = yi0.e(11, $composer);
            long uncheckedThumb = yi0.e(24, $composer);
            long uncheckedTrack = yi0.e(39, $composer);
            long uncheckedBorder = yi0.e(24, $composer);
            long uncheckedIcon = yi0.e(39, $composer);
            // Each disabled color takes a token from yi0.e and a factor through oi0.c, then passes
            // it to p97.w with the scheme's p color. The factors are 1.0, 0.12 or 0.38.
            long disabledCheckedThumb = p97.w(oi0.c(1.0F, yi0.e(35, $composer)), xi0.p($composer.consume(localColors)));
            long disabledCheckedTrack = p97.w(oi0.c(0.12F, yi0.e(18, $composer)), xi0.p($composer.consume(localColors)));
            long disabledCheckedIcon = p97.w(oi0.c(0.38F, yi0.e(18, $composer)), xi0.p($composer.consume(localColors)));
            long disabledUncheckedThumb = p97.w(oi0.c(0.38F, yi0.e(18, $composer)), xi0.p($composer.consume(localColors)));
            long disabledUncheckedTrack = p97.w(oi0.c(0.12F, yi0.e(39, $composer)), xi0.p($composer.consume(localColors)));
            long disabledUncheckedBorder = p97.w(oi0.c(0.12F, yi0.e(18, $composer)), xi0.p($composer.consume(localColors)));
            long disabledUncheckedIcon = p97.w(oi0.c(0.38F, yi0.e(39, $composer)), xi0.p($composer.consume(localColors)));
            // enabled is both the switch's value and part of the row click. viewModel is passed as
            // the switch callback. $dirty >> 6 & 0x7e moves both slots down: 256 becomes 4 and
            // 2048 becomes 32.
            fc6.a(enabled, viewModel, null, false, new cc6(checkedThumb, primary, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder,
                    uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb,
                    disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon), $composer,
                    $dirty >> 6 & 0x7e, 92);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchRenderer(name, label, enabled, viewModel, $changed));
        }
    }

    // Collects mp4/mkv files from the app's video folders, sorted
    public static final List findVideoFiles(Context context) {
        // Four folders named VIDEOBOX are searched. Three are under the public Downloads, Movies
        // and Documents directories, and one is under the app's own external Downloads directory.
        Iterable folders = a60.N(new File[]{new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "VIDEOBOX"),
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "VIDEOBOX"),
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "VIDEOBOX"),
                new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "VIDEOBOX")});
        List files = new ArrayList<>();
        for (File dir : (Iterable<File>) folders) {
            // Missing folders and plain files are skipped. Only direct entries are read;
            // subfolders are not entered.
            if (dir.exists() && dir.isDirectory()) {
                File[] entries = dir.listFiles();
                // listFiles returns null on an I/O error, and such a folder adds nothing.
                if (entries != null) {
                    Collection videos = new ArrayList<>();
                    for (File entry : entries) {
                        // The check from ir1.L is compared ignoring case, so a name ending in MP4
                        // or Mkv also matches. Only regular files are kept.
                        if (entry.isFile()
                                && (ir1.L(entry).equalsIgnoreCase("mp4") || ir1.L(entry).equalsIgnoreCase("mkv"))) {
                            videos.add(entry);
                        }
                    }
                    // Files found in different folders are all added, so the same name in two
                    // folders appears twice.
                    files.addAll(videos);
                }
            }
        }
        // The ordering is decided entirely by ItemComparator with byte 20.
        return ii0.P0(files, new ItemComparator((byte) 20));
    }

    public static final String formatQuality(String q, StringResources s) {
        // Locale.ROOT keeps upper-casing independent of the device locale, so letters such as i
        // are not mapped to locale-specific forms.
        Locale locale = Locale.ROOT;
        String upperCase = q.toUpperCase(locale);
        // Matching ignores case: "auto" and "Auto" both return the localized autoLabel.
        if (upperCase.equals("AUTO")) {
            return s.autoLabel;
        }
        // Only the exact value 2160 gets the 4K text; "2160p" falls through and becomes "2160Pp".
        if (upperCase.equals("2160")) {
            return "4K (2160p)";
        }
        String upperCase2 = q.toUpperCase(locale);
        // Any other value is upper-cased with a p appended, for example "1080" gives "1080p" and
        // "hd" gives "HDp". A null q throws NullPointerException at the first toUpperCase.
        return upperCase2.concat("p");
    }
}
