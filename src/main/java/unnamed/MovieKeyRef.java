/*
 * Value key made of an id and a playlistId. Both are required, because getClass throws
 * NullPointerException on null. equals compares both fields through rl2.g, and hashCode combines
 * them as id * 31 + playlistId, so equal keys hash alike.
 */
package unnamed;

public final class MovieKeyRef {
    public final String id;
    public final String playlistId;

    public MovieKeyRef(String id, String playlistId) {
        super();
        id.getClass();
        playlistId.getClass();
        this.id = id;
        this.playlistId = playlistId;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof MovieKeyRef)) {
            return false;
        } else {
            MovieKeyRef other = (MovieKeyRef) that;
            if (!rl2.g(this.id, other.id)) {
                return false;
            } else {
                return rl2.g(this.playlistId, other.playlistId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The field order here (id weighted by 31) must stay consistent with equals if either
        // field changes.
        return this.playlistId.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String text = "MovieKeyRef(id=" + this.id + ", playlistId=" + this.playlistId + ")";
        return text;
    }
}
