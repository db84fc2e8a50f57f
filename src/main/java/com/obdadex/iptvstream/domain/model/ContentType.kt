/*
 * Tells live channels, movies and series apart as kinds of content.
 */
package com.obdadex.iptvstream.domain.model

enum class ContentType { LIVE, MOVIE, SERIES }
