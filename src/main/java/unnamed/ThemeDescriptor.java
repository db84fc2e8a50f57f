/*
 * Written from its callers: what a colour theme carries (SettingsItemContent reads a theme through
 * this name: name, subtitle, colorValue, label(StringResources)); Themes holds the 18 instances.
 */
package unnamed;

public abstract class ThemeDescriptor {
    /** Companion object of the theme type; callers only null-check it. */
    public static final Companion Companion = new Companion();

    private final int ordinal;
    /** Stored name of the theme, e.g. "CINEMA_CRIMSON"; CodecHelper.themeFromName maps it back. */
    public final String kind;
    /** The same stored name under the field name DeferredAction reads. */
    public final String r;
    /** Display name, e.g. "Cinema Crimson". */
    public final String name;
    /** Short description of the colours. */
    public final String subtitle;
    public final long backgroundArgb;
    public final long contentArgb;
    public final long accentArgb;
    /** Swatch colour shown beside the theme's name: its accent. */
    public final long colorValue;
    /** Whether the theme has a dark background. */
    public final boolean dark;

    protected ThemeDescriptor(int ordinal, String kind, String name, String subtitle, long backgroundArgb, long contentArgb, long accentArgb, boolean dark) {
        this.ordinal = ordinal;
        this.kind = kind;
        this.r = kind;
        this.name = name;
        this.subtitle = subtitle;
        this.backgroundArgb = backgroundArgb;
        this.contentArgb = contentArgb;
        this.accentArgb = accentArgb;
        this.colorValue = accentArgb;
        this.dark = dark;
    }

    public final int ordinal() {
        return ordinal;
    }

    /** Localized kind of theme: the strings' dark or light label. */
    public String label(StringResources strings) {
        return dark ? strings.themeDark : strings.themeLight;
    }

    @Override
    public String toString() {
        return kind;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
