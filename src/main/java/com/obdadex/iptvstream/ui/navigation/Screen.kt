/*
 * Defines the closed set of app destinations as serializable values, so each route and its
 * arguments can be encoded by kotlinx.serialization.
 */
package com.obdadex.iptvstream.ui.navigation

import kotlinx.serialization.Serializable

/**
 * Because Screen is sealed, every destination lives in this module, so a when over Screen can be
 * exhaustive without an else branch.
 */
@Serializable
sealed interface Screen {
    /**
     * Screens that take no arguments are data objects, which gives one instance each, equality and
     * a readable toString.
     */
    @Serializable data object Splash : Screen
    @Serializable data object Home : Screen
    @Serializable data object LiveTv : Screen
    @Serializable data object EpgGrid : Screen
    @Serializable data object Movies : Screen
    @Serializable data object Series : Screen
    @Serializable data object Favorites : Screen
    @Serializable data object Profiles : Screen
    @Serializable data object Remote : Screen
    @Serializable data object Settings : Screen
    @Serializable data object Account : Screen
    @Serializable data object Search : Screen
    @Serializable data object Multiview : Screen
    @Serializable data object WatchHistory : Screen
    @Serializable data object AiAssistant : Screen
    @Serializable data object AddSource : Screen
    @Serializable data class AddonBrowse(val addonId: String) : Screen
    /**
     * Only title and streamUrl are required, and the other three have defaults, so callers may
     * omit them.
     */
    @Serializable data class Player(
        val title: String,
        val streamUrl: String,
        val contentType: String = "LIVE",
        val contentId: String = "",
        val channelScope: String = "",
    ) : Screen
    @Serializable data class MovieDetail(val movieId: String) : Screen
    @Serializable data class SeriesDetail(val seriesId: String) : Screen
}
