/*
 * Builds the cast and detail view for one content id from stored metadata. The lookup finds the
 * metadata entity. It prefers structured credits decoded from the entity's JSON cast field and
 * falls back to plain parsed cast names. It then copies the other detail fields into the result,
 * with genres reformatted using the given separator.
 */
package com.obdadex.iptvstream.data.repository

import unnamed.CastDetails
import unnamed.GenreMatcher

class ContentDetailLoader(
    private val source: CastCreditsProvider,
    private val contentId: String,
    private val genreSeparator: String
) {
    suspend fun load(): CastDetails {
        val entity = source.metadataRepository.findByTitle(contentId)
        // With no stored entity for contentId, the result is a default CastDetails.
        if (entity == null) {
            return CastDetails()
        }

        // Structured credits from the stored JSON; a parse failure yields no credits
        val castJson = try {
            if (entity.castJson.isBlank()) {
                emptyList()
            } else {
                // Fields n, c and p become name, character and profile path. Entries with blank
                // names are dropped, so JSON holding only nameless entries also falls through to
                // the plain-name path.
                source.jsonConverter.fromJson(
                    entity.castJson,
                    Array<CastJsonItem>::class.java
                ).map { item ->
                    CastCredit(
                        name = item.n,
                        character = item.c,
                        profilePath = item.p
                    )
                }.filter { it.name.isNotBlank() }
            }
        } catch (e: Throwable) {
            emptyList()
        }

        // Example: a blank castJson yields an empty list, so the credits come from the plain cast
        // field.
        val cast = if (castJson.isNotEmpty()) {
            castJson
        } else {
            // Fall back to the plain cast names without character or photo
            val list = mutableListOf<CastCredit>()
            CastNameParser.parse(entity.cast).forEach { castMember ->
                list.add(CastCredit(name = castMember, character = "", profilePath = ""))
            }
            list
        }

        return CastDetails(
            releaseYear = entity.releaseYear,
            credits = cast,
            director = entity.director,
            directorPhoto = entity.directorPhoto,
            genres = GenreMatcher.formatGenres(entity.genres, genreSeparator),
            backdropPath = entity.backdropPath,
            certification = entity.certification,
            tagline = entity.tagline,
            writers = entity.writers,
            originalLanguage = entity.originalLanguage,
            keywords = entity.keywords,
            imdbId = entity.imdbId,
            budget = entity.budget,
            revenue = entity.revenue,
            popularity = entity.popularity
        )
    }
}
