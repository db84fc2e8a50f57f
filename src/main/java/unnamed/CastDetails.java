/*
 * An immutable value holder for credits and details of a title. It has field-by-field equality, a
 * matching hash and a labelled text form. The main constructor rejects null for most string
 * fields. The no-arg constructor builds a default instance from empty strings, an empty list, a
 * null imdbId and zero numbers.
 */
package unnamed;

import java.util.List;

public final class CastDetails {
    public final String backdropUrl;
    public final String certification;
    public final long budget;
    public final String director;
    public final String directorPhoto;
    public final String genres;
    /**
     * imdbId is null in the default instance, and hashCode is written to accept a null here.
     */
    public final String imdbId;
    public final String keywords;
    public final List members;
    public final String originalLanguage;
    /**
     * popularity is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double popularity;
    public final String releaseYear;
    public final long revenue;
    public final String tagline;
    public final String writers;

    public CastDetails(String releaseYear, List members, String director, String directorPhoto, String genres, String backdropUrl, String certification, String tagline, String writers, String originalLanguage, String keywords, String imdbId, long budget, long revenue, double popularity) {
        // members, genres and imdbId are not checked here. The four getClass calls throw
        // NullPointerException for a null tagline, writers, originalLanguage or keywords.
        Objects2.requireAllNonNull(releaseYear, director, directorPhoto, backdropUrl, certification);
        tagline.getClass();
        writers.getClass();
        originalLanguage.getClass();
        keywords.getClass();
        this.releaseYear = releaseYear;
        this.members = members;
        this.director = director;
        this.directorPhoto = directorPhoto;
        this.genres = genres;
        this.backdropUrl = backdropUrl;
        this.certification = certification;
        this.tagline = tagline;
        this.writers = writers;
        this.originalLanguage = originalLanguage;
        this.keywords = keywords;
        this.imdbId = imdbId;
        this.budget = budget;
        this.revenue = revenue;
        this.popularity = popularity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CastDetails)) {
            return false;
        }
        CastDetails castDetails = (CastDetails) other;
        // Objects are compared through Equality.areEqual and the two longs with ==, checking
        // fields in the same order that hashCode folds them.
        return Equality.areEqual(this.releaseYear, castDetails.releaseYear) && Equality.areEqual(this.members, castDetails.members) && Equality.areEqual(this.director, castDetails.director) && Equality.areEqual(this.directorPhoto, castDetails.directorPhoto) && Equality.areEqual(this.genres, castDetails.genres) && Equality.areEqual(this.backdropUrl, castDetails.backdropUrl) && Equality.areEqual(this.certification, castDetails.certification) && Equality.areEqual(this.tagline, castDetails.tagline) && Equality.areEqual(this.writers, castDetails.writers) && Equality.areEqual(this.originalLanguage, castDetails.originalLanguage) && Equality.areEqual(this.keywords, castDetails.keywords) && Equality.areEqual(this.imdbId, castDetails.imdbId) && this.budget == castDetails.budget && this.revenue == castDetails.revenue && Double.compare(this.popularity, castDetails.popularity) == 0;
    }

    @Override
    public final int hashCode() {
        // The seed is 31*releaseYear.hashCode() + members.hashCode(), which dereferences both
        // directly. Each Hashing.mix step then takes 31 and the next string field in declaration
        // order.
        int mix = Hashing.mix(Hashing.mix(Hashing.mix(Hashing.mix(Hashing.mix(Hashing.mix(Hashing.mix(Hashing.mix(Hashing.mix((this.members.hashCode() + (this.releaseYear.hashCode() * 31)) * 31, 31, this.director), 31, this.directorPhoto), 31, this.genres), 31, this.backdropUrl), 31, this.certification), 31, this.tagline), 31, this.writers), 31, this.originalLanguage), 31, this.keywords);
        String str = this.imdbId;
        // A null imdbId contributes 0. budget and revenue are folded in next, and popularity's
        // hash is added last without a multiplier.
        return Double.hashCode(this.popularity) + Objects2.mix(Objects2.mix((mix + (str == null ? 0 : str.hashCode())) * 31, 31, this.budget), 31, this.revenue);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CastDetails(releaseYear=");
        sb.append(this.releaseYear);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", director=");
        Hashing.appendFields(sb, this.director, ", directorPhoto=", this.directorPhoto, ", genres=");
        Hashing.appendFields(sb, this.genres, ", backdropUrl=", this.backdropUrl, ", certification=");
        Hashing.appendFields(sb, this.certification, ", tagline=", this.tagline, ", writers=");
        Hashing.appendFields(sb, this.writers, ", originalLanguage=", this.originalLanguage, ", keywords=");
        // Each appendFields call receives a field value plus the labels around the next one,
        // continuing the sequence started above.
        Hashing.appendFields(sb, this.keywords, ", imdbId=", this.imdbId, ", budget=");
        sb.append(this.budget);
        sb.append(", revenue=");
        sb.append(this.revenue);
        sb.append(", popularity=");
        sb.append(this.popularity);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The defaults satisfy every null check above, and they fill the slots in the main
     * constructor's parameter order, with releaseYear first and popularity last.
     */
    public CastDetails() {
        this("", EmptyItems.INSTANCE, "", "", "", "", "", "", "", "", "", null, 0L, 0L, 0.0d);
    }
}
