/*
 * A value pair of contentId and tmdbId, with field-by-field equality, a matching hash and a
 * readable toString.
 */
package unnamed;

public final class ContentTmdbId {
    public final String contentId;
    public final int tmdbId;

    public ContentTmdbId(String contentId, int tmdbId) {
        // A null contentId fails here with NullPointerException, so equals and hashCode can
        // dereference it without checks.
        contentId.getClass();
        this.contentId = contentId;
        this.tmdbId = tmdbId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentTmdbId)) {
            return false;
        }
        ContentTmdbId contentTmdbId = (ContentTmdbId) other;
        return Intrinsics.g(this.contentId, contentTmdbId.contentId) && this.tmdbId == contentTmdbId.tmdbId;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the contentId hash plus tmdbId. For example, tmdbId 7 adds 7 to the
        // scaled string hash.
        return Integer.hashCode(this.tmdbId) + (this.contentId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContentTmdbId(contentId=" + this.contentId + ", tmdbId=" + this.tmdbId + ")";
    }
}
