/*
 * Thin holder under the obfuscated name TypographyHolder: the text styles of material3's Typography, as static getters
 * taking the Typography that composer.consume(LocalTypography) returns. R8 named the fields a..o in
 * declaration order (a = displayLarge ... o = labelSmall); the real names are here too; a call site that read
 * ((cls) composer.consume(local)).x becomes TypographyHolder.x((Typography) composer.consume(local)).
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * Static accessors that each return one text style of a material3 Typography. Each of its fifteen
 * styles can be read under a one-letter method and under its full name, and two more methods give
 * page-specific names for labelMedium and bodyMedium. Nothing is stored: every call reads the
 * style from the Typography passed in. The result therefore follows whatever Typography the
 * composition provides at that moment.
 */
public final class TypographyHolder {
    /**
     * Private and never called inside the class, so no instance can exist and only the static
     * methods are used.
     */
    private TypographyHolder() {
    }

    /** Typography.displayLarge. */
    public static TextStyle a(Typography typography) {
        // The one-letter method and the named method of each style are separate bodies making the
        // same call, so a change to one must be copied to its pair or the two names will return
        // different styles.
        return typography.getDisplayLarge();
    }

    /** Typography.displayLarge. */
    public static TextStyle displayLarge(Typography typography) {
        // Nothing checks the argument, so a null typography ends in a NullPointerException here,
        // as in every method of this class.
        return typography.getDisplayLarge();
    }

    /** Typography.displayMedium. */
    public static TextStyle b(Typography typography) {
        return typography.getDisplayMedium();
    }

    /** Typography.displayMedium. */
    public static TextStyle displayMedium(Typography typography) {
        return typography.getDisplayMedium();
    }

    /** Typography.displaySmall. */
    public static TextStyle c(Typography typography) {
        return typography.getDisplaySmall();
    }

    /** Typography.displaySmall. */
    public static TextStyle displaySmall(Typography typography) {
        return typography.getDisplaySmall();
    }

    /** Typography.headlineLarge. */
    public static TextStyle d(Typography typography) {
        return typography.getHeadlineLarge();
    }

    /** Typography.headlineLarge. */
    public static TextStyle headlineLarge(Typography typography) {
        return typography.getHeadlineLarge();
    }

    /** Typography.headlineMedium. */
    public static TextStyle e(Typography typography) {
        return typography.getHeadlineMedium();
    }

    /** Typography.headlineMedium. */
    public static TextStyle headlineMedium(Typography typography) {
        return typography.getHeadlineMedium();
    }

    /** Typography.headlineSmall. */
    public static TextStyle f(Typography typography) {
        return typography.getHeadlineSmall();
    }

    /** Typography.headlineSmall. */
    public static TextStyle headlineSmall(Typography typography) {
        return typography.getHeadlineSmall();
    }

    /** Typography.titleLarge. */
    public static TextStyle g(Typography typography) {
        // g and titleLarge return the style one size above the titleMedium that TypeScale builds
        // its title look from.
        return typography.getTitleLarge();
    }

    /** Typography.titleLarge. */
    public static TextStyle titleLarge(Typography typography) {
        return typography.getTitleLarge();
    }

    /** Typography.titleMedium. */
    public static TextStyle h(Typography typography) {
        // h and titleMedium return the same style TypeScale's second constructor reads, so screen
        // titles and callers of these two methods share one style.
        return typography.getTitleMedium();
    }

    /** Typography.titleMedium. */
    public static TextStyle titleMedium(Typography typography) {
        return typography.getTitleMedium();
    }

    /** Typography.titleSmall. */
    public static TextStyle i(Typography typography) {
        return typography.getTitleSmall();
    }

    /** Typography.titleSmall. */
    public static TextStyle titleSmall(Typography typography) {
        return typography.getTitleSmall();
    }

    /** Typography.bodyLarge. */
    public static TextStyle j(Typography typography) {
        return typography.getBodyLarge();
    }

    /** Typography.bodyLarge. */
    public static TextStyle bodyLarge(Typography typography) {
        return typography.getBodyLarge();
    }

    /** Typography.bodyMedium. */
    public static TextStyle k(Typography typography) {
        // k, bodyMedium and bodyStyle all return this one style, so switching a caller between
        // them changes nothing on screen.
        return typography.getBodyMedium();
    }

    /** Typography.bodyMedium. */
    public static TextStyle bodyMedium(Typography typography) {
        return typography.getBodyMedium();
    }

    /** Typography.bodySmall. */
    public static TextStyle l(Typography typography) {
        return typography.getBodySmall();
    }

    /** Typography.bodySmall. */
    public static TextStyle bodySmall(Typography typography) {
        return typography.getBodySmall();
    }

    /** Typography.labelLarge. */
    public static TextStyle m(Typography typography) {
        return typography.getLabelLarge();
    }

    /** Typography.labelLarge. */
    public static TextStyle labelLarge(Typography typography) {
        return typography.getLabelLarge();
    }

    /** Typography.labelMedium. */
    public static TextStyle n(Typography typography) {
        // n, labelMedium and labelStyle all return this one style, so switching a caller between
        // them changes nothing on screen.
        return typography.getLabelMedium();
    }

    /** Typography.labelMedium. */
    public static TextStyle labelMedium(Typography typography) {
        return typography.getLabelMedium();
    }

    /** Typography.labelSmall. */
    public static TextStyle o(Typography typography) {
        return typography.getLabelSmall();
    }

    /** Typography.labelSmall. */
    public static TextStyle labelSmall(Typography typography) {
        return typography.getLabelSmall();
    }

    /** ContentScreen's series page: its status lines, Typography.labelMedium. */
    public static TextStyle labelStyle(Typography typography) {
        // Changing this body affects only callers of labelStyle; callers of n and labelMedium keep
        // Typography.labelMedium.
        return typography.getLabelMedium();
    }

    /** ContentScreen's series page: its overview, Typography.bodyMedium. */
    public static TextStyle bodyStyle(Typography typography) {
        // Changing this body affects only callers of bodyStyle; callers of k and bodyMedium keep
        // Typography.bodyMedium.
        return typography.getBodyMedium();
    }
}
