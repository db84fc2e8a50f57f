/*
 * Written from its caller, ContentDetailLoader: CastCreditsProvider holds what the loader reads
 * (the catalogue metadata store and the Gson converter for the cast JSON); CastNameParser splits
 * the plain comma-separated cast field into names; CastDetails(...) with the loader's parameter
 * names builds the details value (unnamed.CastDetails, whose own constructor takes the credits as
 * members and the backdrop as backdropUrl).
 */
package com.obdadex.iptvstream.data.repository

import com.google.gson.Gson
import unnamed.CatalogMetadata

class CastCreditsProvider(
    val metadataRepository: CatalogMetadata,
    val jsonConverter: Gson,
)

object CastNameParser {
    /** "A, B ,,C" -> [A, B, C]: trimmed names, blanks dropped. */
    fun parse(cast: String): List<String> = cast.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}

fun CastDetails(
    releaseYear: String,
    credits: List<CastCredit>,
    director: String,
    directorPhoto: String,
    genres: String,
    backdropPath: String,
    certification: String,
    tagline: String,
    writers: String,
    originalLanguage: String,
    keywords: String,
    imdbId: String?,
    budget: Long,
    revenue: Long,
    popularity: Double,
): unnamed.CastDetails = unnamed.CastDetails(
    releaseYear, credits, director, directorPhoto, genres, backdropPath, certification, tagline, writers,
    originalLanguage, keywords, imdbId, budget, revenue, popularity,
)
