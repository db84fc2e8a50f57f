/*
 * Immutable bundle of every user setting, grouped by theme, playback, startup, parental control,
 * intro skipping, storage, metadata keys and subtitles. The no-argument constructor supplies the
 * defaults. equals and hashCode cover all 36 fields, so two bundles are equal only when every
 * field matches. That lets a settings holder treat an equal bundle as no change, and other code
 * reads fields directly, as PlayerBufferSettingsJob does with forceMaxQuality and defaultQuality.
 * A new field must be added to the constructor, equals, hashCode and toString together.
 */
package unnamed;

public final class AppSettings {

   /**
    * hashCode calls hashCode() on this field directly, so it must not be null; the default is
    * "CINEMA_CRIMSON".
    */
   public final String themeMode;
   /**
    * The default is "tr".
    */
   public final String language;
   public final boolean autoPlay;
   public final boolean autoPlayNextEpisode;
   /**
    * Read by PlayerBufferSettingsJob, which turns it into a quality cap unless forceMaxQuality is
    * true; the default is "AUTO".
    */
   public final String defaultQuality;
   /**
    * The default is 5000.
    */
   public final int bufferSizeMs;
   public final boolean autoRetry;
   public final boolean hardwareAcceleration;
   /**
    * The default is false, so the quality cap from defaultQuality normally applies.
    */
   public final boolean forceMaxQuality;
   public final boolean videoEnhancerEnabled;
   /**
    * The default is "FIT".
    */
   public final String preferredAspectRatio;
   public final boolean autoRefreshOnLaunch;
   /**
    * The default is "EXOPLAYER".
    */
   public final String playerType;
   /**
    * May be null and is null by default; hashCode counts null as 0.
    */
   public final String activePlaylistId;
   /**
    * The default is "LIVE".
    */
   public final String lastSelectedTab;
   /**
    * May be null and is null by default; it is hashed like activePlaylistId.
    */
   public final String deviceMode;
   public final boolean launchOnTvBoot;
   public final boolean autoResumeLastChannel;
   public final boolean parentalControlEnabled;
   /**
    * Compared by equals like the other strings, so a changed pin makes the bundle unequal.
    */
   public final String parentalPin;
   public final boolean timeshiftEnabled;
   public final String bladeStyle;
   public final String backgroundStyle;
   public final boolean autoSkipIntro;
   /**
    * The default is 60.
    */
   public final int introSkipDurationSecs;
   public final boolean showPlayerEndTime;
   /** showPlayerEndTime under the name the player overlay reads (PlayerScreen's time line). */
   public final boolean showEndTime;
   /**
    * The default is "DOWNLOADS".
    */
   public final String downloadLocation;
   public final String tmdbApiKey;
   public final String omdbApiKey;
   public final boolean showNowWatching;
   public final boolean lowPowerMode;
   public final boolean showIntroAnimation;
   /**
    * Kept as a string and compared as text in equals, so two spellings of the same color count as
    * different.
    */
   public final String subtitleColorHex;
   /**
    * The default is 20, with subtitleStyle 1 and subtitleEdge 0.
    */
   public final int subtitleSizeSp;
   public final int subtitleStyle;
   public final int subtitleEdge;
   /** The subtitle style under the names ThemeSettingsScreen's editor reads. */
   public final String textColor;
   public final int textSize;
   public final int fontStyle;
   public final int edgeType;
   /**
    * ThemeSettingsScreen's switch rows read option1Enabled..option16Enabled; their labels are placeholders, so they
    * are the sixteen on/off settings in declaration order (README).
    */
   public final boolean option1Enabled;
   public final boolean option2Enabled;
   public final boolean option3Enabled;
   public final boolean option4Enabled;
   public final boolean option5Enabled;
   public final boolean option6Enabled;
   public final boolean option7Enabled;
   public final boolean option8Enabled;
   public final boolean option9Enabled;
   public final boolean option10Enabled;
   public final boolean option11Enabled;
   public final boolean option12Enabled;
   public final boolean option13Enabled;
   public final boolean option14Enabled;
   public final boolean option15Enabled;
   public final boolean option16Enabled;
   /**
    * The settings under the names SettingsItemContent's rows read: durationMs is bufferSizeMs (its
    * "N ms" row opens the 3000/5000/15000 ms picker that SettingsPageContent kind 2 checks against bufferSizeMs),
    * lockCode the parental PIN, languageCode language, themeName themeMode, accentColor backgroundStyle (the row's
    * label is AnimatedBackgroundKt.themeColor of it, which names background styles), aspectRatio
    * preferredAspectRatio, quality defaultQuality. seekStepSeconds is introSkipDurationSecs, the only seconds
    * setting (a guess: the seconds picker, SettingsPageContent kind 7, offers 30-120 s around its default 60).
    */
   public final int durationMs;
   public final String lockCode;
   public final String languageCode;
   public final String themeName;
   public final String accentColor;
   public final int seekStepSeconds;
   public final String aspectRatio;
   public final String quality;
   /**
    * SettingsScreen2's names: themePrimary is themeMode (the accent dialog stores a theme's name there and
    * ThemeCatalog.fromName reads it back). subtitlePositionPercent and actionBarSetting are the two texts its value
    * dialog and ActionBar dialog edit (LanguageBinding kinds 1 and 0); no other setting holds them, so they are
    * stored under their own keys (AppHelpers.subtitlePositionPercentKey, actionBarSettingKey) and set after
    * construction by withTexts (AccountSettingsStore.toAppSettings); both default to "".
    */
   public final String themePrimary;
   public String subtitlePositionPercent = "";
   public String actionBarSetting = "";
   /**
    * The settings list's names for settings held above (StreamInfoRenderer's rows): hardwareDecoding is
    * hardwareAcceleration, aspectMode preferredAspectRatio, bufferMs bufferSizeMs, rememberLastChannel
    * autoResumeLastChannel, autoReconnect autoRetry, playbackMode playerType, showClock showPlayerEndTime.
    */
   public final boolean hardwareDecoding;
   public final String aspectMode;
   public final int bufferMs;
   public final boolean rememberLastChannel;
   public final boolean autoReconnect;
   public final String playbackMode;
   public final boolean showClock;
   /**
    * The settings list's settings with no counterpart elsewhere (written for StreamInfoRenderer's rows, stored
    * under their own DataStore keys, AppHelpers.resumePlaybackKey ... debugOverlayKey).
    */
   public final boolean resumePlayback;
   public final int seekSeconds;
   public final boolean showChannelNumbers;
   public final boolean keepScreenOn;
   public final boolean showSubtitles;
   public final boolean audioPassthrough;
   public final boolean debugOverlay;

   /**
    * Stores the arguments unchanged and in order, with no checks; callers must keep themeMode
    * non-null for hashCode.
    */
   /** The 36 settings above with the settings list's own settings at their defaults. */
   public AppSettings(String themeMode, String language, boolean autoPlay, boolean autoPlayNextEpisode, String defaultQuality, int bufferSizeMs, boolean autoRetry, boolean hardwareAcceleration, boolean forceMaxQuality, boolean videoEnhancerEnabled, String preferredAspectRatio, boolean autoRefreshOnLaunch, String playerType, String activePlaylistId, String lastSelectedTab, String deviceMode, boolean launchOnTvBoot, boolean autoResumeLastChannel, boolean parentalControlEnabled, String parentalPin, boolean timeshiftEnabled, String bladeStyle, String backgroundStyle, boolean autoSkipIntro, int introSkipDurationSecs, boolean showPlayerEndTime, String downloadLocation, String tmdbApiKey, String omdbApiKey, boolean showNowWatching, boolean lowPowerMode, boolean showIntroAnimation, String subtitleColorHex, int subtitleSizeSp, int subtitleStyle, int subtitleEdge) {
      this(themeMode, language, autoPlay, autoPlayNextEpisode, defaultQuality, bufferSizeMs, autoRetry, hardwareAcceleration, forceMaxQuality, videoEnhancerEnabled, preferredAspectRatio, autoRefreshOnLaunch, playerType, activePlaylistId, lastSelectedTab, deviceMode, launchOnTvBoot, autoResumeLastChannel, parentalControlEnabled, parentalPin, timeshiftEnabled, bladeStyle, backgroundStyle, autoSkipIntro, introSkipDurationSecs, showPlayerEndTime, downloadLocation, tmdbApiKey, omdbApiKey, showNowWatching, lowPowerMode, showIntroAnimation, subtitleColorHex, subtitleSizeSp, subtitleStyle, subtitleEdge, true, 10, true, true, true, false, false);
   }

   public AppSettings(String themeMode, String language, boolean autoPlay, boolean autoPlayNextEpisode, String defaultQuality, int bufferSizeMs, boolean autoRetry, boolean hardwareAcceleration, boolean forceMaxQuality, boolean videoEnhancerEnabled, String preferredAspectRatio, boolean autoRefreshOnLaunch, String playerType, String activePlaylistId, String lastSelectedTab, String deviceMode, boolean launchOnTvBoot, boolean autoResumeLastChannel, boolean parentalControlEnabled, String parentalPin, boolean timeshiftEnabled, String bladeStyle, String backgroundStyle, boolean autoSkipIntro, int introSkipDurationSecs, boolean showPlayerEndTime, String downloadLocation, String tmdbApiKey, String omdbApiKey, boolean showNowWatching, boolean lowPowerMode, boolean showIntroAnimation, String subtitleColorHex, int subtitleSizeSp, int subtitleStyle, int subtitleEdge, boolean resumePlayback, int seekSeconds, boolean showChannelNumbers, boolean keepScreenOn, boolean showSubtitles, boolean audioPassthrough, boolean debugOverlay) {
      this.themeMode = themeMode;
      this.language = language;
      this.autoPlay = autoPlay;
      this.autoPlayNextEpisode = autoPlayNextEpisode;
      this.defaultQuality = defaultQuality;
      this.bufferSizeMs = bufferSizeMs;
      this.autoRetry = autoRetry;
      this.hardwareAcceleration = hardwareAcceleration;
      this.forceMaxQuality = forceMaxQuality;
      this.videoEnhancerEnabled = videoEnhancerEnabled;
      this.preferredAspectRatio = preferredAspectRatio;
      this.autoRefreshOnLaunch = autoRefreshOnLaunch;
      this.playerType = playerType;
      this.activePlaylistId = activePlaylistId;
      this.lastSelectedTab = lastSelectedTab;
      this.deviceMode = deviceMode;
      this.launchOnTvBoot = launchOnTvBoot;
      this.autoResumeLastChannel = autoResumeLastChannel;
      this.parentalControlEnabled = parentalControlEnabled;
      this.parentalPin = parentalPin;
      this.timeshiftEnabled = timeshiftEnabled;
      this.bladeStyle = bladeStyle;
      this.backgroundStyle = backgroundStyle;
      this.autoSkipIntro = autoSkipIntro;
      this.introSkipDurationSecs = introSkipDurationSecs;
      this.showPlayerEndTime = showPlayerEndTime;
      this.showEndTime = showPlayerEndTime;
      this.downloadLocation = downloadLocation;
      this.tmdbApiKey = tmdbApiKey;
      this.omdbApiKey = omdbApiKey;
      this.showNowWatching = showNowWatching;
      this.lowPowerMode = lowPowerMode;
      this.showIntroAnimation = showIntroAnimation;
      this.subtitleColorHex = subtitleColorHex;
      this.subtitleSizeSp = subtitleSizeSp;
      this.subtitleStyle = subtitleStyle;
      this.subtitleEdge = subtitleEdge;
      this.textColor = subtitleColorHex;
      this.textSize = subtitleSizeSp;
      this.fontStyle = subtitleStyle;
      this.edgeType = subtitleEdge;
      this.option1Enabled = autoPlay;
      this.option2Enabled = autoPlayNextEpisode;
      this.option3Enabled = autoRetry;
      this.option4Enabled = hardwareAcceleration;
      this.option5Enabled = forceMaxQuality;
      this.option6Enabled = videoEnhancerEnabled;
      this.option7Enabled = autoRefreshOnLaunch;
      this.option8Enabled = launchOnTvBoot;
      this.option9Enabled = autoResumeLastChannel;
      this.option10Enabled = parentalControlEnabled;
      this.option11Enabled = timeshiftEnabled;
      this.option12Enabled = autoSkipIntro;
      this.option13Enabled = showPlayerEndTime;
      this.option14Enabled = showNowWatching;
      this.option15Enabled = lowPowerMode;
      this.option16Enabled = showIntroAnimation;
      this.durationMs = bufferSizeMs;
      this.lockCode = parentalPin;
      this.languageCode = language;
      this.themeName = themeMode;
      this.themePrimary = themeMode;
      this.accentColor = backgroundStyle;
      this.seekStepSeconds = introSkipDurationSecs;
      this.aspectRatio = preferredAspectRatio;
      this.quality = defaultQuality;
      this.hardwareDecoding = hardwareAcceleration;
      this.aspectMode = preferredAspectRatio;
      this.bufferMs = bufferSizeMs;
      this.rememberLastChannel = autoResumeLastChannel;
      this.autoReconnect = autoRetry;
      this.playbackMode = playerType;
      this.showClock = showPlayerEndTime;
      this.resumePlayback = resumePlayback;
      this.seekSeconds = seekSeconds;
      this.showChannelNumbers = showChannelNumbers;
      this.keepScreenOn = keepScreenOn;
      this.showSubtitles = showSubtitles;
      this.audioPassthrough = audioPassthrough;
      this.debugOverlay = debugOverlay;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof AppSettings)) {
         return false;
      }
      AppSettings appSettings = (AppSettings) obj;
      if (!rl2.g(this.themeMode, appSettings.themeMode)) {
         return false;
      }
      if (!rl2.g(this.language, appSettings.language)) {
         return false;
      }
      if (this.autoPlay != appSettings.autoPlay) {
         return false;
      }
      if (this.autoPlayNextEpisode != appSettings.autoPlayNextEpisode) {
         return false;
      }
      if (!rl2.g(this.defaultQuality, appSettings.defaultQuality)) {
         return false;
      }
      if (this.bufferSizeMs != appSettings.bufferSizeMs) {
         return false;
      }
      if (this.autoRetry != appSettings.autoRetry) {
         return false;
      }
      if (this.hardwareAcceleration != appSettings.hardwareAcceleration) {
         return false;
      }
      if (this.forceMaxQuality != appSettings.forceMaxQuality) {
         return false;
      }
      if (this.videoEnhancerEnabled != appSettings.videoEnhancerEnabled) {
         return false;
      }
      if (!rl2.g(this.preferredAspectRatio, appSettings.preferredAspectRatio)) {
         return false;
      }
      if (this.autoRefreshOnLaunch != appSettings.autoRefreshOnLaunch) {
         return false;
      }
      if (!rl2.g(this.playerType, appSettings.playerType)) {
         return false;
      }
      if (!rl2.g(this.activePlaylistId, appSettings.activePlaylistId)) {
         return false;
      }
      if (!rl2.g(this.lastSelectedTab, appSettings.lastSelectedTab)) {
         return false;
      }
      if (!rl2.g(this.deviceMode, appSettings.deviceMode)) {
         return false;
      }
      if (this.launchOnTvBoot != appSettings.launchOnTvBoot) {
         return false;
      }
      if (this.autoResumeLastChannel != appSettings.autoResumeLastChannel) {
         return false;
      }
      if (this.parentalControlEnabled != appSettings.parentalControlEnabled) {
         return false;
      }
      if (!rl2.g(this.parentalPin, appSettings.parentalPin)) {
         return false;
      }
      if (this.timeshiftEnabled != appSettings.timeshiftEnabled) {
         return false;
      }
      if (!rl2.g(this.bladeStyle, appSettings.bladeStyle)) {
         return false;
      }
      if (!rl2.g(this.backgroundStyle, appSettings.backgroundStyle)) {
         return false;
      }
      if (this.autoSkipIntro != appSettings.autoSkipIntro) {
         return false;
      }
      if (this.introSkipDurationSecs != appSettings.introSkipDurationSecs) {
         return false;
      }
      if (this.showPlayerEndTime != appSettings.showPlayerEndTime) {
         return false;
      }
      if (!rl2.g(this.downloadLocation, appSettings.downloadLocation)) {
         return false;
      }
      if (!rl2.g(this.tmdbApiKey, appSettings.tmdbApiKey)) {
         return false;
      }
      if (!rl2.g(this.omdbApiKey, appSettings.omdbApiKey)) {
         return false;
      }
      if (this.showNowWatching != appSettings.showNowWatching) {
         return false;
      }
      if (this.lowPowerMode != appSettings.lowPowerMode) {
         return false;
      }
      if (this.showIntroAnimation != appSettings.showIntroAnimation) {
         return false;
      }
      if (!rl2.g(this.subtitleColorHex, appSettings.subtitleColorHex)) {
         return false;
      }
      if (this.subtitleSizeSp != appSettings.subtitleSizeSp) {
         return false;
      }
      if (this.subtitleStyle != appSettings.subtitleStyle) {
         return false;
      }
      if (this.resumePlayback != appSettings.resumePlayback || this.seekSeconds != appSettings.seekSeconds
            || this.showChannelNumbers != appSettings.showChannelNumbers || this.keepScreenOn != appSettings.keepScreenOn
            || this.showSubtitles != appSettings.showSubtitles || this.audioPassthrough != appSettings.audioPassthrough
            || this.debugOverlay != appSettings.debugOverlay) {
         return false;
      }
      return this.subtitleEdge == appSettings.subtitleEdge && rl2.g(this.subtitlePositionPercent, appSettings.subtitlePositionPercent) && rl2.g(this.actionBarSetting, appSettings.actionBarSetting);
   }

   @Override
   public final int hashCode() {
      int hash = kf6.g(kf6.h(kf6.h(kf6.g(this.themeMode.hashCode() * 31, 31, this.language), 31, this.autoPlay), 31, this.autoPlayNextEpisode), 31, this.defaultQuality);
      int hash1 = kf6.g(kf6.h(kf6.g(kf6.h(kf6.h(kf6.h(kf6.h(Objects2.e(this.bufferSizeMs, hash, 31), 31, this.autoRetry), 31, this.hardwareAcceleration), 31, this.forceMaxQuality), 31, this.videoEnhancerEnabled), 31, this.preferredAspectRatio), 31, this.autoRefreshOnLaunch), 31, this.playerType);
      String str = this.activePlaylistId;
      // Nullable strings add 0 when null before the multiply. For example, a null activePlaylistId
      // gives (hash1 + 0) * 31 before lastSelectedTab is folded in.
      int hash2 = kf6.g((hash1 + (str == null ? 0 : str.hashCode())) * 31, 31, this.lastSelectedTab);
      String str2 = this.deviceMode;
      int hash3 = kf6.h(kf6.g(kf6.g(kf6.h(kf6.g(kf6.h(kf6.h(kf6.h((hash2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.launchOnTvBoot), 31, this.autoResumeLastChannel), 31, this.parentalControlEnabled), 31, this.parentalPin), 31, this.timeshiftEnabled), 31, this.bladeStyle), 31, this.backgroundStyle), 31, this.autoSkipIntro);
      int hash4 = kf6.g(kf6.h(kf6.h(kf6.h(kf6.g(kf6.g(kf6.g(kf6.h(Objects2.e(this.introSkipDurationSecs, hash3, 31), 31, this.showPlayerEndTime), 31, this.downloadLocation), 31, this.tmdbApiKey), 31, this.omdbApiKey), 31, this.showNowWatching), 31, this.lowPowerMode), 31, this.showIntroAnimation), 31, this.subtitleColorHex);
      int hash5 = Objects2.e(this.subtitleSizeSp, hash4, 31);
      int hash6 = Objects2.e(this.subtitleStyle, hash5, 31);
      // The last field is added without a further multiply, which closes the chain.
      int hash7 = Integer.hashCode(this.subtitleEdge) + hash6;
      return java.util.Objects.hash(hash7, this.resumePlayback, this.seekSeconds, this.showChannelNumbers, this.keepScreenOn,
            this.showSubtitles, this.audioPassthrough, this.debugOverlay, this.subtitlePositionPercent, this.actionBarSetting);
   }

   @Override
   public final String toString() {
      StringBuilder sbS = ErrorFactory.s("AppSettings(themeMode=", this.themeMode, ", language=", this.language, ", autoPlay=");
      sbS.append(this.autoPlay);
      sbS.append(", autoPlayNextEpisode=");
      sbS.append(this.autoPlayNextEpisode);
      sbS.append(", defaultQuality=");
      sbS.append(this.defaultQuality);
      sbS.append(", bufferSizeMs=");
      sbS.append(this.bufferSizeMs);
      sbS.append(", autoRetry=");
      sbS.append(this.autoRetry);
      sbS.append(", hardwareAcceleration=");
      sbS.append(this.hardwareAcceleration);
      sbS.append(", forceMaxQuality=");
      sbS.append(this.forceMaxQuality);
      sbS.append(", videoEnhancerEnabled=");
      sbS.append(this.videoEnhancerEnabled);
      sbS.append(", preferredAspectRatio=");
      sbS.append(this.preferredAspectRatio);
      sbS.append(", autoRefreshOnLaunch=");
      sbS.append(this.autoRefreshOnLaunch);
      sbS.append(", playerType=");
      kf6.m(sbS, this.playerType, ", activePlaylistId=", this.activePlaylistId, ", lastSelectedTab=");
      kf6.m(sbS, this.lastSelectedTab, ", deviceMode=", this.deviceMode, ", launchOnTvBoot=");
      sbS.append(this.launchOnTvBoot);
      sbS.append(", autoResumeLastChannel=");
      sbS.append(this.autoResumeLastChannel);
      sbS.append(", parentalControlEnabled=");
      sbS.append(this.parentalControlEnabled);
      sbS.append(", parentalPin=");
      sbS.append(this.parentalPin);
      sbS.append(", timeshiftEnabled=");
      sbS.append(this.timeshiftEnabled);
      sbS.append(", bladeStyle=");
      sbS.append(this.bladeStyle);
      sbS.append(", backgroundStyle=");
      sbS.append(this.backgroundStyle);
      sbS.append(", autoSkipIntro=");
      sbS.append(this.autoSkipIntro);
      sbS.append(", introSkipDurationSecs=");
      sbS.append(this.introSkipDurationSecs);
      sbS.append(", showPlayerEndTime=");
      sbS.append(this.showPlayerEndTime);
      sbS.append(", downloadLocation=");
      kf6.m(sbS, this.downloadLocation, ", tmdbApiKey=", this.tmdbApiKey, ", omdbApiKey=");
      sbS.append(this.omdbApiKey);
      sbS.append(", showNowWatching=");
      sbS.append(this.showNowWatching);
      sbS.append(", lowPowerMode=");
      sbS.append(this.lowPowerMode);
      sbS.append(", showIntroAnimation=");
      sbS.append(this.showIntroAnimation);
      sbS.append(", subtitleColorHex=");
      sbS.append(this.subtitleColorHex);
      sbS.append(", subtitleSizeSp=");
      sbS.append(this.subtitleSizeSp);
      sbS.append(", subtitleStyle=");
      sbS.append(this.subtitleStyle);
      sbS.append(", subtitleEdge=");
      sbS.append(this.subtitleEdge);
      sbS.append(", resumePlayback=").append(this.resumePlayback).append(", seekSeconds=").append(this.seekSeconds)
            .append(", showChannelNumbers=").append(this.showChannelNumbers).append(", keepScreenOn=").append(this.keepScreenOn)
            .append(", showSubtitles=").append(this.showSubtitles).append(", audioPassthrough=").append(this.audioPassthrough)
            .append(", debugOverlay=").append(this.debugOverlay);
      sbS.append(")");
      return sbS.toString();
   }

   /**
    * The arguments must follow the parameter order exactly; swapping two of the same type, such as
    * two booleans, still compiles but sets the wrong fields.
    */
   /** Sets the two texts only SettingsScreen2's dialogs edit (see subtitlePositionPercent); returns this. */
   public final AppSettings withTexts(String subtitlePositionPercent, String actionBarSetting) {
      this.subtitlePositionPercent = subtitlePositionPercent;
      this.actionBarSetting = actionBarSetting;
      return this;
   }

   public AppSettings() {
      this("CINEMA_CRIMSON", "tr", true, true, "AUTO", 5000, true, true, false, false, "FIT", false, "EXOPLAYER", (String) null, "LIVE", (String) null, false, false, false, "", true, "ACCENT_BLADE", "ember", false, 60, true, "DOWNLOADS", "", "YOUR_OMDB_API_KEY", true, false, true, "#FFFFFF00", 20, 1, 0);
   }
}
