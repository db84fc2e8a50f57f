/*
 * Written from its callers: the app's static grab-bag AppHelpers. This part holds the keys of the
 * settings DataStore (Context.dataStore) that AccountSettingsStore, TransformingCollector,
 * SuspendTask, WatchNextSyncJob and the settings screens read and write. Other members of the
 * grab-bag (composables, entity mappers) belong here too and are added by their owners.
 * roundButton is the round button of TurkishKeyboardContent's toggle panel: material3's FilledIconButton with
 * interactionSource dropped by R8 (masks kept), handed on through KeyButtons.filledIconButton.
 */
package unnamed

import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.List
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.focus.focusRequester
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object AppHelpers {
    /** SettingsScreen's section cards: material3's Card with the colours BrushFactory.M carries (ComposeUtils.SectionHeader). */
    @JvmStatic fun SectionHeader(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape?, colors: BrushValue,
                                 elevation: androidx.compose.material3.CardElevation?, border: androidx.compose.foundation.BorderStroke?,
                                 content: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ComposeUtils.SectionHeader(modifier, shape, colors.cardColors, elevation, border, content, composer, changed, defaults)

    /** StreamInfoRenderer kind 2: the card takes focus from the focus handle. */
    @JvmStatic fun L(modifier: androidx.compose.ui.Modifier, focus: FocusHandle): androidx.compose.ui.Modifier =
        modifier.focusRequester(focus.requester)

    // Appearance
    @JvmField val themeModeKey: Preferences.Key<String> = stringPreferencesKey("themeMode")
    @JvmField val backgroundStyleKey: Preferences.Key<String> = stringPreferencesKey("backgroundStyle")
    @JvmField val bladeStyleKey: Preferences.Key<String> = stringPreferencesKey("bladeStyle")
    /** The same key as bladeStyleKey: AppSettings.bladeStyle is read through this name in TransformingCollector. */
    @JvmField val accentStyleKey: Preferences.Key<String> = bladeStyleKey
    @JvmField val showIntroAnimationKey: Preferences.Key<Boolean> = booleanPreferencesKey("showIntroAnimation")
    @JvmField val languageKey: Preferences.Key<String> = stringPreferencesKey("language")

    // Playback
    @JvmField val autoPlayKey: Preferences.Key<Boolean> = booleanPreferencesKey("autoPlay")
    @JvmField val autoPlayNextEpisodeKey: Preferences.Key<Boolean> = booleanPreferencesKey("autoPlayNextEpisode")
    @JvmField val defaultQualityKey: Preferences.Key<String> = stringPreferencesKey("defaultQuality")
    @JvmField val bufferSizeMsKey: Preferences.Key<Int> = intPreferencesKey("bufferSizeMs")
    @JvmField val autoRetryKey: Preferences.Key<Boolean> = booleanPreferencesKey("autoRetry")
    @JvmField val hwAccelerationKey: Preferences.Key<Boolean> = booleanPreferencesKey("hardwareAcceleration")
    @JvmField val forceMaxQualityKey: Preferences.Key<Boolean> = booleanPreferencesKey("forceMaxQuality")
    @JvmField val videoEnhancerEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("videoEnhancerEnabled")
    @JvmField val preferredAspectRatioKey: Preferences.Key<String> = stringPreferencesKey("preferredAspectRatio")
    @JvmField val playerTypeKey: Preferences.Key<String> = stringPreferencesKey("playerType")
    @JvmField val timeshiftEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("timeshiftEnabled")
    @JvmField val autoSkipIntroKey: Preferences.Key<Boolean> = booleanPreferencesKey("autoSkipIntro")
    @JvmField val introSkipDurationSecsKey: Preferences.Key<Int> = intPreferencesKey("introSkipDurationSecs")
    @JvmField val showPlayerEndTimeKey: Preferences.Key<Boolean> = booleanPreferencesKey("showPlayerEndTime")
    @JvmField val subtitleColorHexKey: Preferences.Key<String> = stringPreferencesKey("subtitleColorHex")
    @JvmField val subtitleSizeSpKey: Preferences.Key<Int> = intPreferencesKey("subtitleSizeSp")
    @JvmField val subtitleStyleKey: Preferences.Key<Int> = intPreferencesKey("subtitleStyle")
    @JvmField val subtitleEdgeKey: Preferences.Key<Int> = intPreferencesKey("subtitleEdge")
    /** SettingsScreen2's two texts (AppSettings.subtitlePositionPercent, actionBarSetting). */
    @JvmField val subtitlePositionPercentKey: Preferences.Key<String> = stringPreferencesKey("subtitlePositionPercent")
    @JvmField val actionBarSettingKey: Preferences.Key<String> = stringPreferencesKey("actionBarSetting")

    // Startup and device
    @JvmField val autoRefreshOnLaunchKey: Preferences.Key<Boolean> = booleanPreferencesKey("autoRefreshOnLaunch")
    @JvmField val launchOnTvBootKey: Preferences.Key<Boolean> = booleanPreferencesKey("launchOnTvBoot")
    @JvmField val autoResumeLastChannelKey: Preferences.Key<Boolean> = booleanPreferencesKey("autoResumeLastChannel")
    @JvmField val deviceModeKey: Preferences.Key<String> = stringPreferencesKey("deviceMode")
    @JvmField val activePlaylistIdKey: Preferences.Key<String> = stringPreferencesKey("activePlaylistId")
    @JvmField val lastSelectedTabKey: Preferences.Key<String> = stringPreferencesKey("lastSelectedTab")
    @JvmField val lowPowerModeKey: Preferences.Key<Boolean> = booleanPreferencesKey("lowPowerMode")
    @JvmField val lowPowerPromptShownKey: Preferences.Key<Boolean> = booleanPreferencesKey("lowPowerPromptShown")
    @JvmField val showNowWatchingKey: Preferences.Key<Boolean> = booleanPreferencesKey("showNowWatching")
    /** The settings list's own settings (StreamInfoRenderer's rows; AppSettings.resumePlayback ... debugOverlay). */
    @JvmField val resumePlaybackKey: Preferences.Key<Boolean> = booleanPreferencesKey("resumePlayback")
    @JvmField val seekSecondsKey: Preferences.Key<Int> = intPreferencesKey("seekSeconds")
    @JvmField val showChannelNumbersKey: Preferences.Key<Boolean> = booleanPreferencesKey("showChannelNumbers")
    @JvmField val keepScreenOnKey: Preferences.Key<Boolean> = booleanPreferencesKey("keepScreenOn")
    @JvmField val showSubtitlesKey: Preferences.Key<Boolean> = booleanPreferencesKey("showSubtitles")
    @JvmField val audioPassthroughKey: Preferences.Key<Boolean> = booleanPreferencesKey("audioPassthrough")
    @JvmField val debugOverlayKey: Preferences.Key<Boolean> = booleanPreferencesKey("debugOverlay")

    // Parental control, storage, metadata keys
    @JvmField val parentalControlEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("parentalControlEnabled")
    @JvmField val parentalPinKey: Preferences.Key<String> = stringPreferencesKey("parentalPin")
    @JvmField val downloadLocationKey: Preferences.Key<String> = stringPreferencesKey("downloadLocation")
    @JvmField val tmdbApiKeyKey: Preferences.Key<String> = stringPreferencesKey("tmdbApiKey")
    @JvmField val omdbApiKeyKey: Preferences.Key<String> = stringPreferencesKey("omdbApiKey")

    // Channel list, EPG and favourites views
    @JvmField val gridColumnsKey: Preferences.Key<Int> = intPreferencesKey("gridColumns")
    @JvmField val defaultListModeKey: Preferences.Key<String> = stringPreferencesKey("defaultListMode")
    @JvmField val epgEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("epgEnabled")
    @JvmField val epgRefreshHoursKey: Preferences.Key<Int> = intPreferencesKey("epgRefreshHours")
    @JvmField val defaultSortKey: Preferences.Key<String> = stringPreferencesKey("defaultSort")
    @JvmField val showLiveNowKey: Preferences.Key<Boolean> = booleanPreferencesKey("showLiveNow")
    @JvmField val favoritesOnlyKey: Preferences.Key<Boolean> = booleanPreferencesKey("favoritesOnly")
    @JvmField val hiddenGroupsKey: Preferences.Key<String> = stringPreferencesKey("hiddenGroups")
    @JvmField val manualGroupOrderKey: Preferences.Key<String> = stringPreferencesKey("manualGroupOrder")
    @JvmField val epgRemindersKey: Preferences.Key<String> = stringPreferencesKey("epgReminders")

    // History and progress kept as joined strings
    @JvmField val watchProgressKey: Preferences.Key<String> = stringPreferencesKey("watchProgress")
    @JvmField val recentWatchingKey: Preferences.Key<String> = stringPreferencesKey("recentWatching")
    @JvmField val continueWatchingKey: Preferences.Key<String> = stringPreferencesKey("continueWatching")
    @JvmField val cwProgressCacheKey: Preferences.Key<String> = stringPreferencesKey("cwProgressCache")
    @JvmField val searchHistoryKey: Preferences.Key<String> = stringPreferencesKey("searchHistory")
    @JvmField val watchHistoryKey: Preferences.Key<String> = stringPreferencesKey("watchHistory")
    @JvmField val historyTombstonesKey: Preferences.Key<String> = stringPreferencesKey("historyTombstones")

    // Cloud account and sync
    @JvmField val accountTokenKey: Preferences.Key<String> = stringPreferencesKey("accountToken")
    @JvmField val accountUserJsonKey: Preferences.Key<String> = stringPreferencesKey("accountUserJson")
    @JvmField val accountDeviceIdKey: Preferences.Key<String> = stringPreferencesKey("accountDeviceId")
    @JvmField val accountOwnerIdKey: Preferences.Key<String> = stringPreferencesKey("accountOwnerId")
    @JvmField val activeProfileIdKey: Preferences.Key<String> = stringPreferencesKey("activeProfileId")
    @JvmField val mergedPlaylistIdsKey: Preferences.Key<String> = stringPreferencesKey("mergedPlaylistIds")
    @JvmField val cloudSourceMapKey: Preferences.Key<String> = stringPreferencesKey("cloudSourceMap")
    @JvmField val deletedSourcesKey: Preferences.Key<String> = stringPreferencesKey("deletedSources")

    /**
     * The page-wide loading indicator (DetailScreenContent while a sign-in runs): an indeterminate
     * CircularProgressIndicator centred in the page, through the Java composable bridge (NavigationUi).
     */
    @JvmStatic
    fun LoadingIndicator(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        NavigationUi.progress(NavigationUiValues.centered(modifier), composer)
    }

    /** The Account route's page (AppContentLambda's Screen.Account branch): hands on to AccountPage. */
    @JvmStatic
    fun ViewModelHost(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        AccountPage.page(modifier, composer, changed)
    }

    /** The AddonBrowse route's page (AppContentLambda's Screen.AddonBrowse branch): hands on to AddonBrowseScreen. */
    @JvmStatic
    fun ContentTypeSwitch(addonId: String, onBack: c02, onPlay: u02, modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer, changed: Int) {
        AddonBrowseScreen.ContentTypeSwitch(addonId, onBack, onPlay, modifier, composer, changed)
    }

    /** FilledIconButton(onClick, modifier, enabled, shape, colors, content), $changed and $default as the caller gives them. */
    @JvmStatic fun roundButton(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape,
        colors: IconButtonColors?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        KeyButtons.filledIconButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults)
    }

    /**
     * GradientCard (ChannelListLambda's header buttons), written from its calls: a clickable card around the content
     * (onClick, modifier, enabled, a dropped brush, content, composer, $changed, $default); with bit 2 of the
     * default mask set it is enabled. Hands on to ScreenSurface.card (Java: Compose calls need the composer).
     */
    @JvmStatic
    fun GradientCard(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, brush: Any?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        ScreenSurface.card(onClick, modifier, enabled || defaults and 4 != 0, content, composer)
    }

    /**
     * n: the icon button (material3 IconButton; interactionSource dropped by R8) that AppContentLambda's playlist row
     * draws its three icon actions with, with the library's $changed and $default masks.
     */
    @JvmStatic fun n(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        KeyButtons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults)
    }

    /** SwitchLambda case 2: an add-on stream row (its name or title, else its URL), tapped to play. */
    @JvmStatic fun addonStreamRow(stream: com.obdadex.iptvstream.data.remote.stremio.AddonStream, onClick: c02,
        composer: Composer, changed: Int) {
        val label = stream.name.ifEmpty { stream.title }.ifEmpty { stream.url }
        NavigationUi.button({ onClick.a() }, NavigationUiValues.fillWidth(), true, label, composer)
    }

    /** SwitchLambda case 3: an add-on catalogue item row, tapped to open: the same row as MetaItemDetails. */
    @JvmStatic fun addonMetaRow(meta: com.obdadex.iptvstream.data.remote.stremio.AddonMetaItem, onClick: c02,
        composer: Composer, changed: Int) = MetaItemDetails(meta, onClick, composer, changed)

    /** SwitchLambda case 28: the source's connection test: a button that runs the check. */
    @JvmStatic fun connectionTestPanel(onVerifyConnection: e02, connectionTester: ConnectionTester,
        composer: Composer, changed: Int) {
        NavigationUi.button({ onVerifyConnection.invoke(connectionTester) }, NavigationUiValues.fillWidth(), true,
            "Test connection", composer)
    }

    /** An addon meta row (TintedSubtitleItem variant 1): a button with the item's name and year; a click opens it. */
    @JvmStatic fun MetaItemDetails(item: com.obdadex.iptvstream.data.remote.stremio.AddonMetaItem, onClick: c02,
            composer: androidx.compose.runtime.Composer, changed: Int) {
        val label = if (item.year.isNullOrBlank()) item.name else item.name + " (" + item.year + ")"
        NavigationUi.button(onClick, androidx.compose.ui.Modifier, true, label, composer)
    }

    /** Modifier.focusRequester with the holder's requester, as LambdaBlock (the first commit, kind 4) calls it. */
    @JvmStatic fun L(modifier: Modifier, focus: ColorScheme2): Modifier =
        modifier.focusRequester(focus.requester)

    /** The empty tabs' icon (ScreenContentLambda2 variant 0): material's List icon. */
    @JvmStatic fun placeholderIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.List

    /** Modifier.focusRequester with the holder's requester (ScreenContentLambda2's Retry button). */
    @JvmStatic fun focusRequester(modifier: Modifier, focus: yv1): Modifier =
        modifier.focusRequester(focus.requester)

    /** SettingsPageContent's cards: material3's Card (ComposeUtils.SectionHeader), colours given as ImageKt.brushOf's ColorQuad. */
    @JvmStatic fun SectionHeader(modifier: Modifier, shape: Shape, colors: ColorQuad, elevation: androidx.compose.material3.CardElevation?,
        border: androidx.compose.foundation.BorderStroke?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val cardColors = androidx.compose.material3.CardColors(androidx.compose.ui.graphics.Color(colors.colorStart.toULong()),
            androidx.compose.ui.graphics.Color(colors.colorMid.toULong()), androidx.compose.ui.graphics.Color(colors.colorEnd.toULong()),
            androidx.compose.ui.graphics.Color(colors.colorAccent.toULong()))
        ComposeUtils.SectionHeader(modifier, shape, cardColors, elevation, border, content, composer, changed, defaults)
    }
}
