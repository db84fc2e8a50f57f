/*
 * Immutable player option made of an id, a label and a series flag, with equality, hashing and
 * text all built from those three fields.
 */
package unnamed;

public final class PlayerVariant
{
    public final String id;
    public final String label;
    public final boolean isSeries;

    public PlayerVariant(boolean isSeries, final String id, final String label) {
        this.id = id;
        this.label = label;
        this.isSeries = isSeries;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another PlayerVariant with the same id, an equal label and the same series
        // flag; the id goes through Equality.areEqual, while the label uses equals directly.
        if (this != object) {
            if (object instanceof PlayerVariant) {
                PlayerVariant other = (PlayerVariant) object;
                if (Equality.areEqual(this.id, other.id) && this.label.equals(other.label) && this.isSeries == other.isSeries) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashCodes.mixString(this.id.hashCode() * 31, 31, this.label) + Boolean.hashCode(this.isSeries);
    }

    @Override
    public final String toString() {
        return "PlayerVariant(id=" + this.id + ", label=" + this.label + ", isSeries=" + this.isSeries + ")";
    }
}
