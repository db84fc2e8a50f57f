/*
 * Thin holder: GenreMatcher.formatGenres(genres, language) rewrites comma-separated genre names into
 * the app language; hands on to GenreLocalizer.localize.
 */
package unnamed

object GenreMatcher {
    @JvmStatic
    fun formatGenres(genres: String, language: String): String = GenreLocalizer.localize(genres, language)
}
