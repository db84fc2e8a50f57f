/*
 * An immutable set of five packed colour values for a context menu, covering the background and
 * normal and disabled text and icons, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof already rejects null, so the explicit null test only ends the check earlier.
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors that = (ContextMenuColors) other;
        int i = Color2.INIT_MARKER;
        // Each pair is compared with ColorEquality.matches in field order, stopping at the first
        // mismatch.
        return ColorEquality.matches(this.backgroundColor, that.backgroundColor) && ColorEquality.matches(this.textColor, that.textColor) && ColorEquality.matches(this.iconColor, that.iconColor) && ColorEquality.matches(this.disabledTextColor, that.disabledTextColor) && ColorEquality.matches(this.disabledIconColor, that.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int i = Color2.INIT_MARKER;
        // Folds the fields in the same order as equals using Objects2.mixHash with multiplier 31,
        // starting from backgroundColor's hash times 31 and adding disabledIconColor's hash last.
        return Long.hashCode(this.disabledIconColor) + Objects2.mixHash(Objects2.mixHash(Objects2.mixHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call is passed one colour and the label of the next field; the last
        // colour is appended directly before the closing parenthesis.
        Objects2.appendColor(this.backgroundColor, ", textColor=", sb);
        Objects2.appendColor(this.textColor, ", iconColor=", sb);
        Objects2.appendColor(this.iconColor, ", disabledTextColor=", sb);
        Objects2.appendColor(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) Color2.asString(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
