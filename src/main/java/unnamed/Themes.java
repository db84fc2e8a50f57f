/*
 * Written from its callers: the app's 18 colour themes. CodecHelper.themeFromName
 * maps a stored theme name to one of these; SettingsPageContent lists them two per row (themes) and
 * draws each swatch from backgroundArgb, contentArgb and accentArgb; choosing one hands kind (also
 * read as r) to the settings view model. Colours are ARGB longs as ColorKt.Color(long) takes them.
 * ThemeDescriptor, the name SettingsItemContent uses, is the base class holding the values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each theme is built only by this final class's private constructor, so the constants below are
 * all the instances there are; every value goes unchanged to ThemeDescriptor.
 */
public final class Themes extends ThemeDescriptor {
    /**
     * Arguments in order: the position counted from 0, which matches the index in VALUES; the
     * stored key, spelled as the constant's own name; the shown title; the description; the
     * background, content and accent colours; and the dark flag.
     */
    public static final Themes CINEMA_CRIMSON = new Themes(0, "CINEMA_CRIMSON", "Cinema Crimson", "Red on black", 0xFF0B0B0FL, 0xFFF5F5F5L, 0xFFE50914L, true);
    public static final Themes OBDADEX_DARK = new Themes(1, "OBDADEX_DARK", "Obdadex Dark", "Blue on slate", 0xFF101418L, 0xFFE6E9EFL, 0xFF3D8BFDL, true);
    public static final Themes ROYAL_VIOLET = new Themes(2, "ROYAL_VIOLET", "Royal Violet", "Violet on deep purple", 0xFF140F24L, 0xFFEDE7F6L, 0xFF8E5CF7L, true);
    public static final Themes SUNSET_AMBER = new Themes(3, "SUNSET_AMBER", "Sunset Amber", "Amber on dark brown", 0xFF1A120BL, 0xFFFFF3E0L, 0xFFFFB300L, true);
    public static final Themes OCEAN_BLUE = new Themes(4, "OCEAN_BLUE", "Ocean Blue", "Sky blue on navy", 0xFF0A1929L, 0xFFE3F2FDL, 0xFF00A8E1L, true);
    public static final Themes MIDNIGHT_ICE = new Themes(5, "MIDNIGHT_ICE", "Midnight Ice", "Ice blue on midnight", 0xFF0B1020L, 0xFFE8F1FFL, 0xFF7FD3FFL, true);
    public static final Themes EMERALD_NIGHT = new Themes(6, "EMERALD_NIGHT", "Emerald Night", "Green on black-green", 0xFF07140FL, 0xFFE8F5E9L, 0xFF2ECC71L, true);
    public static final Themes CYBER_NEON = new Themes(7, "CYBER_NEON", "Cyber Neon", "Magenta on ink", 0xFF0D0221L, 0xFFF0E6FFL, 0xFFFF2BD6L, true);
    /**
     * One of two themes built with the dark flag false, ARCTIC_GLASS being the other, so any code
     * that reads the flag treats just these two as light.
     */
    public static final Themes STUDIO_SILVER = new Themes(8, "STUDIO_SILVER", "Studio Silver", "Graphite on light grey", 0xFFF2F2F5L, 0xFF1C1C1EL, 0xFF6E6E73L, false);
    public static final Themes OBSIDIAN_FIRE = new Themes(9, "OBSIDIAN_FIRE", "Obsidian Fire", "Fire orange on charcoal", 0xFF121212L, 0xFFF5F5F5L, 0xFFFF3D00L, true);
    public static final Themes INFERNO_CORAL = new Themes(10, "INFERNO_CORAL", "Inferno Coral", "Coral on dark red", 0xFF1B0E0EL, 0xFFFFEBEEL, 0xFFFF7F50L, true);
    public static final Themes ARCTIC_GLASS = new Themes(11, "ARCTIC_GLASS", "Arctic Glass", "Blue on frosted white", 0xFFEAF4FBL, 0xFF0D2233L, 0xFF2196F3L, false);
    public static final Themes VOLCANIC_GOLD = new Themes(12, "VOLCANIC_GOLD", "Volcanic Gold", "Gold on basalt", 0xFF17130AL, 0xFFFFF8E1L, 0xFFD4AF37L, true);
    public static final Themes SOLAR_FLARE = new Themes(13, "SOLAR_FLARE", "Solar Flare", "Orange on dark amber", 0xFF1C1405L, 0xFFFFFDE7L, 0xFFFF9100L, true);
    public static final Themes PURE_AMOLED = new Themes(14, "PURE_AMOLED", "Pure AMOLED", "White on true black", 0xFF000000L, 0xFFFFFFFFL, 0xFFE0E0E0L, true);
    public static final Themes EMBER_CINEMA = new Themes(15, "EMBER_CINEMA", "Ember Cinema", "Ember on smoke", 0xFF161010L, 0xFFF8EDE8L, 0xFFE25822L, true);
    public static final Themes COPPER_BRONZE = new Themes(16, "COPPER_BRONZE", "Copper Bronze", "Copper on dark bronze", 0xFF15100CL, 0xFFF6EDE4L, 0xFFB87333L, true);
    public static final Themes BLOOD_RUBY = new Themes(17, "BLOOD_RUBY", "Blood Ruby", "Ruby on black-red", 0xFF120608L, 0xFFFCE4ECL, 0xFF9B111EL, true);

    /**
     * This array must come after the constants, because static initialisers run from top to bottom
     * and an array placed above them would hold nulls. It must also list the constants in the same
     * order as their first argument, so that themes and values() line up with the positions. A new
     * theme has to be added both as a constant and here, or it never appears in themes or
     * values().
     */
    private static final Themes[] VALUES = {CINEMA_CRIMSON, OBDADEX_DARK, ROYAL_VIOLET, SUNSET_AMBER, OCEAN_BLUE, MIDNIGHT_ICE, EMERALD_NIGHT, CYBER_NEON, STUDIO_SILVER, OBSIDIAN_FIRE, INFERNO_CORAL, ARCTIC_GLASS, VOLCANIC_GOLD, SOLAR_FLARE, PURE_AMOLED, EMBER_CINEMA, COPPER_BRONZE, BLOOD_RUBY};

    /** Every theme in declaration order. */
    public static final List<Themes> themes = Collections.unmodifiableList(Arrays.asList(VALUES));

    /** The companion object the callers null-check before CodecHelper.themeFromName. */
    public static final ThemeDescriptor.Companion companion = ThemeDescriptor.Companion;

    /**
     * Private, so no theme can be made outside this class; it does nothing beyond passing all
     * eight arguments to ThemeDescriptor.
     */
    private Themes(int ordinal, String kind, String name, String subtitle, long backgroundArgb, long contentArgb, long accentArgb, boolean dark) {
        super(ordinal, kind, name, subtitle, backgroundArgb, contentArgb, accentArgb, dark);
    }

    /**
     * Returns a fresh copy on each call, because themes wraps VALUES itself through Arrays.asList;
     * handing out the array would let a caller overwrite entries seen through themes.
     */
    public static Themes[] values() {
        return VALUES.clone();
    }
}
