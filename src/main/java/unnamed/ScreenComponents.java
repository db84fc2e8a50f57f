/*
 * Builds several rows and screens and also holds two plain helpers. Each drawing method packs a
 * changed-bit pair for each argument into dirty and passes a flag derived from it to composer.V.
 * When V returns false, composer.Y() runs instead. Each then stores an update object carrying the
 * same arguments in the scope from composer.u(). e lists video files from fixed folders, and f
 * turns a quality value into a label.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ScreenComponents {
    /**
     * ScaffoldContent and ScaffoldFab share one textState holder seeded from title, and onBack
     * goes both to jg7.a and into ScaffoldAction.
     */
    public static final void a(StringResources stringResources, String title, c02 onBack, e02 onAction, Composer composer, int i) {
        composer.startRestartGroup(1381002932);
        // Bit pairs: 4/2 for stringResources, 32/16 for title, 2048/1024 for onAction. For
        // example, i of 128 with every check false gives 128|2|16|1024 = 1170, and masking with
        // 0x493 keeps 1170, so V gets false.
        int dirty = i | (composer.changedInstance(stringResources) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            // The holder is built only when composer.Q() returns xm0.a. No title check gates this
            // branch, so a later title does not replace it.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = i43.D(title);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState textState = (MutableState) rememberedValue;
            jg7.a(onBack, bu6.R(-916434180, new ScaffoldContent((byte) 2, stringResources, onAction, textState), composer), null,
                    bu6.R(1609061502, new ScaffoldAction(onBack, stringResources, (byte) 27), composer),
                    bu6.R(-160410112, new ScaffoldBody(stringResources, (byte) 14), composer),
                    bu6.R(-1045145919, new ScaffoldFab(stringResources, textState), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaffoldUpdate(stringResources, title, onBack, onAction, i));
        }
    }

    public static final void b(c02 onNavigateToMain, c02 onNavigateToAbout, c02 onNavigateToLicense,
            c02 onNavigateToThemeSelection, c02 onNavigateToFontSelection, ChannelSource2 viewModel, Composer composer, int i) {
        composer.startRestartGroup(8402848);
        // 0x10000 is always set for viewModel without a check. With i of 0 and every check false,
        // dirty is 2+16+128+1024+8192+65536 = 74898, which survives the 0x12493 mask, so V gets
        // false.
        int dirty = i | (composer.changedInstance(onNavigateToMain) ? 4 : 2) | (composer.changedInstance(onNavigateToAbout) ? 32 : 16)
                | (composer.changedInstance(onNavigateToLicense) ? 256 : 128) | (composer.changedInstance(onNavigateToThemeSelection) ? 2048 : 1024)
                | (composer.changedInstance(onNavigateToFontSelection) ? 16384 : 8192) | 0x10000;
        ChannelSource2 settingsViewModel;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            // The passed viewModel is used only when bit 1 of i is set and composer.C() returns
            // false.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                settingsViewModel = viewModel;
            } else {
                // Obtain the view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = mj3.a(composer);
                // Without an owner, h.r gets the message and the method returns, so neither
                // composer.r() nor the scope update below runs.
                if (owner == null) {
                    h.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = rc4.q(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // d72 owners supply extras through e(), and any other owner falls back to ot0.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = j53.U(ChannelSource2.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                settingsViewModel = (ChannelSource2) created;
            }
            composer.endDefaults();
            MutableState uiState = (MutableState) n97.m(settingsViewModel.uiState, composer);
            MutableState infoState = (MutableState) n97.m(settingsViewModel.infoState, composer);
            MutableState extraState = (MutableState) n97.m(settingsViewModel.extraState, composer);
            // strings is rebuilt through stringsFor only when composer.f(language) returns true or
            // nothing is stored yet. Otherwise the stored StringResources is reused.
            boolean languageChanged = composer.changed(((AppSettings) uiState.getValue()).language);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (languageChanged || remembered == empty) {
                remembered = ResourceResolver.stringsFor(((AppSettings) uiState.getValue()).language);
                composer.updateRememberedValue(remembered);
            }
            StringResources strings = (StringResources) remembered;
            Context context = (Context) composer.consume(hi.b);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Starts at AccountType.ACCOUNT. This holder and every holder below are built only
                // on a pass where composer.Q() returns xm0.a, so later passes keep the current
                // values.
                remembered = i43.D(AccountType.ACCOUNT);
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedSection = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState firstFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState secondFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState thirdFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState fourthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState fifthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState sixthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState seventhFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState eighthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState ninthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState tenthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState eleventhFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState twelfthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState thirteenthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState fourteenthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState fifteenthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState sixteenthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D("");
                composer.updateRememberedValue(remembered);
            }
            MutableState textInput = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState seventeenthFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // True when running on a TV (leanback) device
                remembered = context.getPackageManager().hasSystemFeature("android.software.leanback");
                composer.updateRememberedValue(remembered);
            }
            // The leanback check runs once and is never repeated on later passes.
            boolean isTv = (Boolean) remembered;
            f9 contract = new f9((byte) 3);
            // | rather than || makes composer.h run for all three values on every pass, even after
            // one has returned true.
            boolean callbackChanged = composer.changedInstance(context) | composer.changedInstance(settingsViewModel) | composer.changedInstance(strings);
            remembered = composer.rememberedValue();
            if (callbackChanged || remembered == empty) {
                // The callback handed to fi.Q is rebuilt with the current context, view model and
                // strings whenever callbackChanged is true.
                remembered = new ActionCallback(context, settingsViewModel, strings, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            ManagedActivityResultLauncher launcher = fi.Q(contract, (e02) remembered, composer, 0);
            // SettingsScreenContent takes the holders in its own order, not declaration order:
            // thirdFlag precedes firstFlag, eighthFlag precedes sixthFlag, and isTv sits between
            // twelfthFlag and sixteenthFlag. Match them by name when editing either list.
            a60.a(ResourceResolver.localStrings.provides(strings),
                    bu6.R(-1696441632,
                    new SettingsScreenContent(settingsViewModel, uiState, strings, onNavigateToThemeSelection,
                    onNavigateToLicense, onNavigateToFontSelection, infoState, onNavigateToMain, onNavigateToAbout,
                    extraState, new ActionCallback(launcher, (byte) 3), selectedSection, thirdFlag, firstFlag, secondFlag, fourthFlag, eighthFlag,
                    sixthFlag, seventhFlag, fifthFlag, eleventhFlag, twelfthFlag, isTv, sixteenthFlag, thirteenthFlag,
                    fourteenthFlag, fifteenthFlag, ninthFlag, tenthFlag, textInput, seventeenthFlag, context), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
            settingsViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On the creating path this holds the view model obtained here, not the argument.
            scope.updateScope(new SettingsScreenUpdate(onNavigateToMain, onNavigateToAbout, onNavigateToLicense,
                    onNavigateToThemeSelection, onNavigateToFontSelection, settingsViewModel, i, (byte) 1));
        }
    }

    public static final void c(String title, String subtitle, boolean checked, long color, e02 onToggle, Composer composer, int i) {
        composer.startRestartGroup(-186836314);
        // With i of 0 and every check false, dirty is 2+16+128+1024+8192 = 9362, unchanged by the
        // 0x2493 mask, so V gets false.
        int dirty = i | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(checked) ? 256 : 128)
                | (composer.changed(color) ? 2048 : 1024) | (composer.changedInstance(onToggle) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Only onToggle's bits (0xe000) and checked's bits (0x380) matter here. The
            // ToggleCallback is rebuilt when either holds 16384 or 256, or when nothing is stored
            // yet.
            boolean changed = (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DeferredCallback(onToggle, checked, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            i43.e((c02) rememberedValue, rz5.e(zw3.r, 1.0F), null, null,
                    bu6.R(-1233337863, new ToggleRowContent(checked, onToggle, title, subtitle, color), composer), composer,
                    24624, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowUpdate(title, subtitle, checked, color, onToggle, i));
        }
    }

    public static final void d(String title, String subtitle, ImageVector icon, long color, String extraText, Color extraColor,
            c02 onClick, Composer composer, int i, int defaults) {
        composer.startRestartGroup(1770269571);
        int dirty = (composer.changed(title) ? 4 : 2) | i | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(icon) ? 256 : 128);
        // The color bits, and likewise the onClick bits under 0x180000, are computed only when i
        // carries none of them. Otherwise the caller's bits stand.
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        int extraTextDefault = defaults & 0x10;
        String text = extraText;
        // Defaults bit 0x10 forces 0x6000 for extraText, and bit 0x20 forces 0x30000 for
        // extraColor, without checking the values. For example, defaults 0x30 turns both text and
        // tint into null before drawing.
        if (extraTextDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changed(extraText) ? 16384 : 8192;
        }
        int extraColorDefault = defaults & 0x20;
        Color tint = extraColor;
        if (extraColorDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changed(extraColor) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (extraTextDefault != 0) {
                text = null;
            }
            if (extraColorDefault != 0) {
                tint = null;
            }
            i43.e(onClick, rz5.e(zw3.r, 1.0F), null, null,
                    bu6.R(-1609788464, new InfoRowContent(color, icon, subtitle, title, text, tint), composer), composer,
                    dirty >> 18 & 0xe | 0x6030, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoRowUpdate(title, subtitle, icon, color, text, tint, onClick, i, defaults));
        }
    }

    // Collects the mp4/mkv files found in the app's download folders
    public static final List e(Context context) {
        // Folders are checked in this order. If getExternalFilesDir returns null, new File(null,
        // child) falls back to the bare relative child path.
        Iterable folders = a60.N(new File[]{new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "MEDIAHUB"),
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "MEDIAHUB"),
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "MEDIAHUB"),
                new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MEDIAHUB")});
        List<File> found = new ArrayList<>();
        for (File file : (Iterable<File>) folders) {
            // Missing entries, non-directories and folders whose listFiles() returns null, as on
            // an I/O error, add nothing.
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    Collection<File> matches = new ArrayList<>();
                    for (File file2 : listFiles) {
                        // Only regular files whose ir1.L value equals mp4 or mkv, ignoring case,
                        // are kept.
                        if (file2.isFile()
                                && (ir1.L(file2).equalsIgnoreCase("mp4") || ir1.L(file2).equalsIgnoreCase("mkv"))) {
                            matches.add(file2);
                        }
                    }
                    found.addAll(matches);
                }
            }
        }
        return ii0.P0(found, new ItemComparator((byte) 23));
    }

    /**
     * AUTO in any case gives autoQualityLabel and 2160 gives 4K (2160p). Anything else is
     * upper-cased with p appended, so 1080 gives 1080p and hd gives HDp. Locale.ROOT keeps the
     * upper-casing independent of the device locale.
     */
    public static final String f(String str, StringResources stringResources) {
        Locale locale = Locale.ROOT;
        String upperCase = str.toUpperCase(locale);
        if (upperCase.equals("AUTO")) {
            return stringResources.autoQualityLabel;
        }
        if (upperCase.equals("2160")) {
            return "4K (2160p)";
        }
        String upperCase2 = str.toUpperCase(locale);
        return upperCase2.concat("p");
    }

    // Pass-through members under the names the callers use (written, helper 2): the route switch's
    // SettingsScreen is b, SettingsItemContent's and FolderIconComposable's InfoRow is d (its icon arrives as the
    // InfoItem holder), SettingsScreenContent's keyDialog is a and loadValue is e, SettingsItemContent's
    // qualityLabel is f.
    public static final void SettingsScreen(c02 onNavigateToMain, c02 onNavigateToAbout, c02 onNavigateToLicense,
            c02 onNavigateToThemeSelection, c02 onNavigateToFontSelection, ChannelSource2 viewModel, Composer composer, int i) {
        b(onNavigateToMain, onNavigateToAbout, onNavigateToLicense, onNavigateToThemeSelection, onNavigateToFontSelection,
                viewModel, composer, i);
    }

    public static final void InfoRow(String title, String subtitle, InfoItem icon, long color, String extraText,
            Object extraColor, Lambda0 onClick, Composer composer, int i, int defaults) {
        // extraColor: a Color, SettingsItemContent's boxed Color2 or null; onClick: a c02 or SettingsItemContent's Lambda0.
        Color color2 = extraColor instanceof Color2 ? (Color) ((Color2) extraColor).boxedColor() : (Color) extraColor;
        c02 click = onClick == null || onClick instanceof c02 ? (c02) onClick : onClick::invoke;
        d(title, subtitle, icon == null ? null : icon.vector, color, extraText, color2, click, composer, i, defaults);
    }

    public static final void keyDialog(StringResources stringResources, String value, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onConfirm, Composer composer, int i) {
        a(stringResources, value, onDismiss::invoke, onConfirm::invoke, composer, i);
    }

    public static final List loadValue(Context context) {
        return e(context);
    }

    public static final String qualityLabel(String str, StringResources stringResources) {
        return f(str, stringResources);
    }
}
