/*
 * Join: GenreMatcher is the first commit's other name for TitleNormalizer (its callers use
 * GenreMatcher.formatGenres(genres, language)).
 */
package unnamed

typealias GenreMatcher = TitleNormalizer
