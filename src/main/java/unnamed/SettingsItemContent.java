/*
 * Renders one row of a settings screen, chosen by the variant byte given at construction. invoke
 * reads the current AppSettings from the settings state and turns one field into display text
 * using the shared StringResources. It then fetches or builds an icon and passes all of this, with
 * contentColor and a click callback, to ScreenComponents.InfoRow. Every row's callback is a
 * FlagSetter over the same dialogState, each with its own byte, and it is kept in the composer's
 * remembered slot. The composer flags decide whether the row is drawn or skipped.
 */
package unnamed;

import kotlin.Unit;


import com.obdadex.iptvstream.domain.model.AppLanguage;

import java.util.ArrayList;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * One class serves every row: the caller constructs it with a different variant, and invoke takes
 * the receiver, the composer (p1) and an Integer flag word (p2).
 */
public final class SettingsItemContent implements Callback3 {
    /**
     * Selects the row: 0 duration, 1 lock, 2 language, 3 theme, 4 accent colour, 5 device mode, 6
     * seek step, 7 aspect ratio. Any other value falls to the quality row.
     */
    public final byte variant;
    /**
     * Source of every title, label and summary string, so the rows follow whatever language this
     * object carries.
     */
    public final StringResources strings;
    /**
     * Passed unchanged as the content colour argument of every InfoRow call.
     */
    public final long contentColor;
    /**
     * Read through getValue and cast to AppSettings on each pass, so a row always shows the value
     * current at the time it is drawn.
     */
    public final MutableState settings;
    /**
     * Shared by every row's FlagSetter. The byte handed to each FlagSetter is the only thing that
     * tells the rows' callbacks apart.
     */
    public final MutableState dialogState;

    public SettingsItemContent(StringResources strings, long contentColor, MutableState settings, MutableState dialogState, byte variant) {
        this.variant = variant;
        this.strings = strings;
        this.contentColor = contentColor;
        this.settings = settings;
        this.dialogState = dialogState;
    }

    // Each variant renders one settings row; the remembered click callback opens the matching dialog.
    @Override // unnamed.Callback3
    public final Object invoke(Object receiver, Object p1, Object p2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        // Declared outside the switch but used only by the theme row. It starts false on every
        // invoke, so an earlier call cannot leave it set.
        boolean isBuiltInTheme = false;
        MutableState dialogState = this.dialogState;
        MutableState stateFlow = this.settings;
        StringResources stringResources = this.strings;
        switch (variant) {
            case 0:
                // p2 must be an Integer and p1 a UiComposer; any other type throws
                // ClassCastException before anything is drawn.
                int durationFlags = ((Integer) p2).intValue();
                // Used only as a null check: a null receiver throws NullPointerException here,
                // before the composer is touched.
                receiver.getClass();
                Composer durationComposer = (Composer) p1;
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, 16 ^ 16 gives 0 (false), while 17 gives 1 and 0 gives 16 (both true).
                // When shouldExecute returns false, the else branch calls skipToGroupEnd instead
                // of drawing.
                if (durationComposer.shouldExecute(((durationFlags & 17) ^ 16) != 0, durationFlags & 1)) {
                    InfoItem infoIcon = FlowUtils.getInfoIcon();
                    Composer durationRowComposer = (Composer) p1;
                    // On the first pass the composer returns the EMPTY marker, so a FlagSetter is
                    // built and stored. A later pass that finds the stored value reuses that
                    // instance instead of allocating a new one.
                    Object durationClick = durationRowComposer.rememberedValue();
                    if (durationClick == emptyMarker) {
                        durationClick = new FlagSetter(dialogState, (byte) 15);
                        durationRowComposer.updateRememberedValue(durationClick);
                    }
                    // The summary is the raw number with a unit suffix; durationMs 500 becomes
                    // "500 ms".
                    ScreenComponents.InfoRow(stringResources.durationLabel, ((AppSettings) stateFlow.getValue()).durationMs + " ms", infoIcon, this.contentColor, null, null, (Lambda0) durationClick, (Composer) p1, 1572864, 48);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
            case 1:
                int lockFlags = ((Integer) p2).intValue();
                receiver.getClass();
                Composer lockComposer = (Composer) p1;
                if (lockComposer.shouldExecute(((lockFlags & 17) ^ 16) != 0, lockFlags & 1)) {
                    // Title and subtitle both switch on the same test, so they always appear as a
                    // matched pair. Any lock code that is not blank counts as set, and a blank one
                    // shows the not-set texts.
                    String lockTitle = StringExtensions.isNotBlank(((AppSettings) stateFlow.getValue()).lockCode) ? stringResources.lockSetTitle : stringResources.lockNotSetTitle;
                    String lockSubtitle = StringExtensions.isNotBlank(((AppSettings) stateFlow.getValue()).lockCode) ? stringResources.lockSetSubtitle : stringResources.lockNotSetSubtitle;
                    InfoItem lockIcon = MediaUiHelpers2.getLockIcon();
                    Composer lockRowComposer = (Composer) p1;
                    Object lockClick = lockRowComposer.rememberedValue();
                    if (lockClick == emptyMarker) {
                        lockClick = new FlagSetter(dialogState, (byte) 10);
                        lockRowComposer.updateRememberedValue(lockClick);
                    }
                    ScreenComponents.InfoRow(lockTitle, lockSubtitle, lockIcon, this.contentColor, null, null, (Lambda0) lockClick, (Composer) p1, 1572864, 48);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
            case 2:
                int languageFlags = ((Integer) p2).intValue();
                receiver.getClass();
                Composer languageComposer = (Composer) p1;
                if (languageComposer.shouldExecute(((languageFlags & 17) ^ 16) != 0, languageFlags & 1)) {
                    // The stored code is resolved through AppLanguage.Companion.fromCode, and the
                    // summary is built only from the flag emoji, native name and display name of
                    // the language it returns.
                    AppLanguage appLanguageFromCode = AppLanguage.Companion.fromCode(((AppSettings) stateFlow.getValue()).languageCode);
                    // The format is flag, space, native name, then the display name in
                    // parentheses.
                    String languageSummary = appLanguageFromCode.getFlagEmoji() + " " + appLanguageFromCode.getNativeName() + " (" + appLanguageFromCode.getDisplayName() + ")";
                    InfoItem languageIcon = CursorUtil.getLanguageIcon();
                    Composer languageRowComposer = (Composer) p1;
                    Object languageClick = languageRowComposer.rememberedValue();
                    if (languageClick == emptyMarker) {
                        languageClick = new FlagSetter(dialogState, (byte) 5);
                        languageRowComposer.updateRememberedValue(languageClick);
                    }
                    ScreenComponents.InfoRow(stringResources.languageTitle, languageSummary, languageIcon, this.contentColor, null, null, (Lambda0) languageClick, (Composer) p1, 1572864, 48);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
            case 3:
                int themeFlags = ((Integer) p2).intValue();
                receiver.getClass();
                Composer themeComposer = (Composer) p1;
                if (themeComposer.shouldExecute(((themeFlags & 17) ^ 16) != 0, themeFlags & 1)) {
                    // Locale.ROOT keeps the uppercasing independent of the device locale, so a
                    // stored "light" always matches "LIGHT". The original themeName is still kept
                    // for the descriptor lookup below.
                    String upperCase = ((AppSettings) stateFlow.getValue()).themeName.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    String system = "SYSTEM";
                    String light = "LIGHT";
                    String dark = "DARK";
                    // Only these three names count as built in; any other name, including an empty
                    // one, is treated as a custom theme.
                    if (upperCase.equals(system) || upperCase.equals(light) || upperCase.equals(dark)) {
                        isBuiltInTheme = true;
                    }
                    String themeName = ((AppSettings) stateFlow.getValue()).themeName;
                    ThemeDescriptor.Companion.getClass();
                    // The descriptor is looked up even for built-in themes, but its fields are
                    // used only when isBuiltInTheme is false.
                    ThemeDescriptor themeDescriptor = CodecHelper.themeFromName(themeName);
                    // Built-in themes map to a localized string: for example "dark" becomes "DARK"
                    // and then themeDark. A custom theme shows the descriptor name, " - ", and the
                    // label that descriptor.label produces from the strings.
                    String themeSummary = isBuiltInTheme ? upperCase.equals(system) ? stringResources.themeSystem : upperCase.equals(light) ? stringResources.themeLight : stringResources.themeDark : StringConcat.concat(themeDescriptor.name, " - ", themeDescriptor.label(stringResources));
                    Color2 themeSwatch = null;
                    // A built-in theme passes null for both the subtitle and the colour swatch. A
                    // custom theme passes its descriptor subtitle and a Color2 made from
                    // colorValue.
                    String themeSubtitle = isBuiltInTheme ? null : themeDescriptor.subtitle;
                    if (!isBuiltInTheme) {
                        themeSwatch = new Color2(ColorFactory2.colorToLong(themeDescriptor.colorValue));
                    }
                    InfoItem genericIcon = IconCatalog.getGenericIcon();
                    Composer themeRowComposer = (Composer) p1;
                    Object themeClick = themeRowComposer.rememberedValue();
                    if (themeClick == emptyMarker) {
                        themeClick = new FlagSetter(dialogState, (byte) 9);
                        themeRowComposer.updateRememberedValue(themeClick);
                    }
                    // This is the only row that fills the two optional InfoRow arguments, and its
                    // last argument is 0 where the other rows pass 48.
                    ScreenComponents.InfoRow(stringResources.themeTitle, themeSummary, genericIcon, this.contentColor, themeSubtitle, themeSwatch, (Lambda0) themeClick, (Composer) p1, 1572864, 0);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
            case 4:
                int accentFlags = ((Integer) p2).intValue();
                receiver.getClass();
                Composer accentComposer = (Composer) p1;
                if (accentComposer.shouldExecute(((accentFlags & 17) ^ 16) != 0, accentFlags & 1)) {
                    // The summary joins the accent label, ": " and the colour name that
                    // AnimatedBackgroundKt.themeColor gives for the stored accentColor.
                    String accentSummary = StringConcat.concat(stringResources.accentColorLabel, ": ", AnimatedBackgroundKt.themeColor(((AppSettings) stateFlow.getValue()).accentColor, stringResources));
                    InfoItem accentIcon = IconCatalog.getGenericIcon();
                    Composer accentRowComposer = (Composer) p1;
                    Object accentClick = accentRowComposer.rememberedValue();
                    if (accentClick == emptyMarker) {
                        accentClick = new FlagSetter(dialogState, (byte) 17);
                        accentRowComposer.updateRememberedValue(accentClick);
                    }
                    ScreenComponents.InfoRow(stringResources.accentColorTitle, accentSummary, accentIcon, this.contentColor, null, null, (Lambda0) accentClick, (Composer) p1, 1572864, 48);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
            case 5:
                int deviceFlags = ((Integer) p2).intValue();
                receiver.getClass();
                Composer deviceComposer = (Composer) p1;
                if (deviceComposer.shouldExecute(((deviceFlags & 17) ^ 16) != 0, deviceFlags & 1)) {
                    String deviceMode = ((AppSettings) stateFlow.getValue()).deviceMode;
                    // The match is exact and case sensitive, with no uppercasing as in the theme
                    // and aspect rows. Only "MOBILE" and "TV" get their own label; anything else,
                    // including null, shows deviceModeDefault.
                    String deviceModeLabel = NullSafe.areEqual(deviceMode, "MOBILE") ? stringResources.deviceModeMobile : NullSafe.areEqual(deviceMode, "TV") ? stringResources.deviceModeTv : stringResources.deviceModeDefault;
                    String deviceTitle = stringResources.deviceModeTitle;
                    InfoItem deviceIcon = FlowUtils.getDeviceIcon();
                    Composer deviceRowComposer = (Composer) p1;
                    Object deviceClick = deviceRowComposer.rememberedValue();
                    if (deviceClick == emptyMarker) {
                        deviceClick = new FlagSetter(dialogState, (byte) 11);
                        deviceRowComposer.updateRememberedValue(deviceClick);
                    }
                    ScreenComponents.InfoRow(deviceTitle, deviceModeLabel, deviceIcon, this.contentColor, null, null, (Lambda0) deviceClick, (Composer) p1, 1572864, 48);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
            case 6:
                int seekFlags = ((Integer) p2).intValue();
                receiver.getClass();
                Composer seekComposer = (Composer) p1;
                if (seekComposer.shouldExecute(((seekFlags & 17) ^ 16) != 0, seekFlags & 1)) {
                    String seekTitle = stringResources.seekStepTitle;
                    // The number is shown with an "s" suffix; seekStepSeconds 10 becomes "10s".
                    String seekValue = ((AppSettings) stateFlow.getValue()).seekStepSeconds + "s";
                    InfoItem fastForwardIcon = PlaybackIcons.fastForward;
                    // The icon is cached in a static field. It is built from path commands only
                    // when the field is still null, then stored so later rows and later passes
                    // reuse it.
                    if (fastForwardIcon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.FastForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fastForwardFill = new SolidFill(Color2.DEFAULT);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 4);
                        pathBuilder.moveTo(5.58f, 16.89f);
                        pathBuilder.relativeMoveTo(5.77f, -4.07f);
                        pathBuilder.relativeCurveTo(0.56f, -0.4f, 0.56f, -1.24f, 0.0f, -1.63f);
                        pathBuilder.lineTo(5.58f, 7.11f);
                        pathBuilder.arcTo(4.91f, 6.65f, 4.0f, 7.12f, 4.0f, 7.93f);
                        pathBuilder.horizontalLineTo(8.14f);
                        pathBuilder.relativeCurveTo(0.0f, 0.81f, 0.91f, 1.28f, 1.58f, 0.82f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 7.93f);
                        pathBuilder.horizontalLineTo(8.14f);
                        pathBuilder.relativeCurveTo(0.0f, 0.81f, 0.91f, 1.28f, 1.58f, 0.82f);
                        pathBuilder.relativeMoveTo(5.77f, -4.07f);
                        pathBuilder.relativeCurveTo(0.56f, -0.4f, 0.56f, -1.24f, 0.0f, -1.63f);
                        pathBuilder.relativeMoveTo(-5.77f, -4.07f);
                        pathBuilder.relativeCurveTo(-0.67f, -0.47f, -1.58f, 0.0f, -1.58f, 0.81f);
                        pathBuilder.close();
                        // The cast expects the builder's nodes to be an ArrayList; the finished
                        // path is filled with a solid Color2.DEFAULT brush.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, fastForwardFill);
                        fastForwardIcon = imageVectorBuilder.build();
                        PlaybackIcons.fastForward = fastForwardIcon;
                    }
                    Composer seekRowComposer = (Composer) p1;
                    Object seekClick = seekRowComposer.rememberedValue();
                    if (seekClick == emptyMarker) {
                        seekClick = new FlagSetter(dialogState, (byte) 12);
                        seekRowComposer.updateRememberedValue(seekClick);
                    }
                    ScreenComponents.InfoRow(seekTitle, seekValue, fastForwardIcon, this.contentColor, null, null, (Lambda0) seekClick, (Composer) p1, 1572864, 48);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
            case 7:
                int aspectFlags = ((Integer) p2).intValue();
                receiver.getClass();
                Composer aspectComposer = (Composer) p1;
                if (aspectComposer.shouldExecute(((aspectFlags & 17) ^ 16) != 0, aspectFlags & 1)) {
                    String aspectTitle = stringResources.aspectRatioTitle;
                    String aspectLabel = ((AppSettings) stateFlow.getValue()).aspectRatio;
                    // The stored value is uppercased only to build the switch key. aspectLabel
                    // starts as the stored text, so an unrecognized value such as "custom" is
                    // shown exactly as stored.
                    String aspectKey = aspectLabel.toUpperCase(Locale.ROOT);
                    aspectKey.getClass();
                    String sixteenNine = "16:9";
                    String fourThree = "4:3";
                    // Unknown values keep the stored text as the label.
                    switch (aspectKey.hashCode()) {
                        case 51821:
                            // The switch branches first on the key's hashCode, and each equals
                            // check then confirms the exact key. A different string that shares a
                            // hash breaks out with aspectLabel unchanged.
                            if (aspectKey.equals("4:3")) {
                                // The ratio names stay as literal text rather than localized
                                // strings; only FIT, FILL and ZOOM use StringResources.
                                aspectLabel = fourThree;
                                break;
                            }
                            break;
                        case 69617:
                            if (aspectKey.equals("FIT")) {
                                aspectLabel = stringResources.aspectFit;
                                break;
                            }
                            break;
                        case 1513508:
                            if (aspectKey.equals("16:9")) {
                                aspectLabel = sixteenNine;
                                break;
                            }
                            break;
                        case 2157955:
                            if (aspectKey.equals("FILL")) {
                                aspectLabel = stringResources.aspectFill;
                                break;
                            }
                            break;
                        case 2759635:
                            if (aspectKey.equals("ZOOM")) {
                                aspectLabel = stringResources.aspectZoom;
                                break;
                            }
                            break;
                    }
                    // This follows the same lazy static caching as the fast-forward icon, here
                    // held in ColorHolder.aspectRatioIcon.
                    InfoItem aspectRatioIcon = ColorHolder.aspectRatioIcon;
                    if (aspectRatioIcon == null) {
                        ImageVectorBuilder aspectVectorBuilder = new ImageVectorBuilder("Rounded.AspectRatio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int aspectFillType = VectorDefaults.defaultFillType;
                        SolidFill aspectRatioFill = new SolidFill(Color2.DEFAULT);
                        VectorPathBuilder aspectPathBuilder = Objects2.createPathBuilder(18.0f, 12.0f);
                        aspectPathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        aspectPathBuilder.horizontalLineTo(2.0f);
                        aspectPathBuilder.relativeHorizontalLineTo(-2.0f);
                        aspectPathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        aspectPathBuilder.relativeReflectiveCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
                        aspectPathBuilder.relativeHorizontalLineTo(3.0f);
                        aspectPathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        aspectPathBuilder.horizontalLineTo(-3.0f);
                        aspectPathBuilder.relativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        aspectPathBuilder.close();
                        aspectPathBuilder.moveTo(7.0f, 9.0f);
                        aspectPathBuilder.relativeHorizontalLineTo(2.0f);
                        aspectPathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        aspectPathBuilder.relativeReflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                        aspectPathBuilder.lineTo(6.0f, 7.0f);
                        aspectPathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        aspectPathBuilder.horizontalLineTo(3.0f);
                        aspectPathBuilder.relativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        aspectPathBuilder.relativeReflectiveCurveTo(1.0f, -0.45f, 1.0f, -1.0f);
                        aspectPathBuilder.lineTo(7.0f, 9.0f);
                        aspectPathBuilder.close();
                        aspectPathBuilder.moveTo(21.0f, 3.0f);
                        aspectPathBuilder.lineTo(3.0f, 3.0f);
                        aspectPathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        aspectPathBuilder.horizontalLineTo(14.0f);
                        aspectPathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        aspectPathBuilder.relativeHorizontalLineTo(18.0f);
                        aspectPathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        aspectPathBuilder.lineTo(23.0f, 5.0f);
                        aspectPathBuilder.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        aspectPathBuilder.close();
                        aspectPathBuilder.moveTo(20.0f, 19.01f);
                        aspectPathBuilder.lineTo(4.0f, 19.01f);
                        aspectPathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        aspectPathBuilder.lineTo(3.0f, 5.99f);
                        aspectPathBuilder.relativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        aspectPathBuilder.relativeHorizontalLineTo(16.0f);
                        aspectPathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        aspectPathBuilder.horizontalLineTo(12.02f);
                        aspectPathBuilder.relativeCurveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        aspectPathBuilder.close();
                        // The path commands above become one filled path in the vector before it
                        // is built.
                        ImageVectorBuilder.addPath(aspectVectorBuilder, (ArrayList) aspectPathBuilder.nodes, aspectRatioFill);
                        aspectRatioIcon = aspectVectorBuilder.build();
                        ColorHolder.aspectRatioIcon = aspectRatioIcon;
                    }
                    Composer aspectRowComposer = (Composer) p1;
                    Object aspectClick = aspectRowComposer.rememberedValue();
                    if (aspectClick == emptyMarker) {
                        aspectClick = new FlagSetter(dialogState, (byte) 16);
                        aspectRowComposer.updateRememberedValue(aspectClick);
                    }
                    ScreenComponents.InfoRow(aspectTitle, aspectLabel, aspectRatioIcon, this.contentColor, null, null, (Lambda0) aspectClick, (Composer) p1, 1572864, 48);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
            default:
                // This branch catches every variant outside 0 to 7, so an unexpected byte still
                // draws a quality row and never throws.
                int qualityFlags = ((Integer) p2).intValue();
                receiver.getClass();
                Composer qualityComposer = (Composer) p1;
                if (qualityComposer.shouldExecute(((qualityFlags & 17) ^ 16) != 0, qualityFlags & 1)) {
                    // The summary text comes entirely from ScreenComponents.qualityLabel, given
                    // the stored quality and the strings.
                    String qualityLabel = ScreenComponents.qualityLabel(((AppSettings) stateFlow.getValue()).quality, stringResources);
                    InfoItem qualityIcon = RoomQueryHelper.getQualityIcon();
                    Composer qualityRowComposer = (Composer) p1;
                    Object qualityClick = qualityRowComposer.rememberedValue();
                    if (qualityClick == emptyMarker) {
                        qualityClick = new FlagSetter(dialogState, (byte) 8);
                        qualityRowComposer.updateRememberedValue(qualityClick);
                    }
                    ScreenComponents.InfoRow(stringResources.qualityTitle, qualityLabel, qualityIcon, this.contentColor, null, null, (Lambda0) qualityClick, (Composer) p1, 1572864, 48);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
        }
    }
}
