/*
 * Written from its callers: the name ChannelListContent, AppContentLambda, ComposableContentLambda,
 * ToolbarContent and ChannelScreenCoroutine use for the app's localized UI strings. The strings object
 * that ResourceResolver hands out is a StringResources, which extends this class, so an instance passes
 * wherever either name is expected. Text is English (the first commit's literals are plain English and
 * no translations are invented); languageTag is the resolved language code (tr, en, de, fr, es, ar),
 * used for date formats. It is a ThemeTexts too: the background styles' labels (the style names, capitalized),
 * which AnimatedBackgroundKt.themeColor picks from for SettingsItemContent's accent row.
 */
package unnamed;

public class AppStrings extends ThemeTexts {
    /** Resolved language code, e.g. "tr"; AppContentLambda formats dates with it. */
    public final String languageTag;

    public final String activeLabel = "Active";
    public final String typeLabel = "Type";
    public final String expiryLabel = "Expires";
    public final String unlimitedLabel = "Unlimited";
    public final String trialLabel = "Trial";
    public final String daysLabel = "days left";
    public final String expiredLabel = "Expired";
    public final String bannerText = "Obdadex IPTV";
    public final String favoritesLabel = "Favorites";
    public final String defaultGroupLabel = "All channels";
    public final String seasonsLabel = "Seasons";
    public final String searchDescription = "Search";
    public final String hintFormat = "%s: %s";
    public final String hintDetail = "press OK to add or remove a channel";
    public final String catchupUnavailable = "Catch-up is not available for this programme";

    public AppStrings(String languageTag) {
        super("Aurora", "Nebula", "Cyber", "Mesh", "Glow", "Pattern", "Brand", "Plain", "Ocean", "Ember", "Prism", "Void",
                "Lava", "Magma", "Spark", "Sunset", "Crimson", "Solar");
        this.languageTag = languageTag;
    }
}
