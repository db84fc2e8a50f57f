/*
 * Written from its caller (MetadataFetcher: detail.certification(isSeries)): the age rating of a
 * TMDB detail. Series read content_ratings, movies the certifications of release_dates. The
 * Turkish rating is preferred (the app's home market), then the US one, then any country's; the
 * result is "" when none is given.
 */
package com.obdadex.iptvstream.data.remote.tmdb

private val preferredCountries = listOf("TR", "US")

fun TmdbDetailDto.certification(isSeries: Boolean): String {
    val byCountry: List<Pair<String, String>> = if (isSeries) {
        content_ratings?.results.orEmpty().map { it.iso_3166_1 to it.rating.trim() }
    } else {
        release_dates?.results.orEmpty().map { country ->
            country.iso_3166_1 to (country.release_dates.map { it.certification.trim() }.firstOrNull { it.isNotEmpty() } ?: "")
        }
    }
    val rated = byCountry.filter { it.second.isNotEmpty() }
    for (code in preferredCountries) {
        rated.firstOrNull { it.first.equals(code, ignoreCase = true) }?.let { return it.second }
    }
    return rated.firstOrNull()?.second ?: ""
}
