/*
 * Thin holder under the obfuscated name gv6: the text styles of material3's Typography, as static getters
 * taking the Typography that composer.consume(LocalTypography) returns. R8 named the fields a..o in
 * declaration order (a = displayLarge ... o = labelSmall); a call site that read
 * ((cls) composer.consume(local)).x becomes gv6.x((Typography) composer.consume(local)).
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class gv6 {
    private gv6() {
    }

    /** Typography.displayLarge. */
    public static TextStyle a(Typography typography) {
        return typography.getDisplayLarge();
    }

    /** Typography.displayMedium. */
    public static TextStyle b(Typography typography) {
        return typography.getDisplayMedium();
    }

    /** Typography.displaySmall. */
    public static TextStyle c(Typography typography) {
        return typography.getDisplaySmall();
    }

    /** Typography.headlineLarge. */
    public static TextStyle d(Typography typography) {
        return typography.getHeadlineLarge();
    }

    /** Typography.headlineMedium. */
    public static TextStyle e(Typography typography) {
        return typography.getHeadlineMedium();
    }

    /** Typography.headlineSmall. */
    public static TextStyle f(Typography typography) {
        return typography.getHeadlineSmall();
    }

    /** Typography.titleLarge. */
    public static TextStyle g(Typography typography) {
        return typography.getTitleLarge();
    }

    /** Typography.titleMedium. */
    public static TextStyle h(Typography typography) {
        return typography.getTitleMedium();
    }

    /** Typography.titleSmall. */
    public static TextStyle i(Typography typography) {
        return typography.getTitleSmall();
    }

    /** Typography.bodyLarge. */
    public static TextStyle j(Typography typography) {
        return typography.getBodyLarge();
    }

    /** Typography.bodyMedium. */
    public static TextStyle k(Typography typography) {
        return typography.getBodyMedium();
    }

    /** Typography.bodySmall. */
    public static TextStyle l(Typography typography) {
        return typography.getBodySmall();
    }

    /** Typography.labelLarge. */
    public static TextStyle m(Typography typography) {
        return typography.getLabelLarge();
    }

    /** Typography.labelMedium. */
    public static TextStyle n(Typography typography) {
        return typography.getLabelMedium();
    }

    /** Typography.labelSmall. */
    public static TextStyle o(Typography typography) {
        return typography.getLabelSmall();
    }
}
