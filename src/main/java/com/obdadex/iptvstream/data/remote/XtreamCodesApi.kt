/*
 * Written from its callers (IptvRepositoryImpl, LoadXtreamCategories, XtreamCatalogFetcher,
 * syncSeriesEpisodes, fetchVodMetadata, the Xtream catalog sync): the Retrofit interface of an
 * Xtream Codes panel. Every call takes the panel's full player_api.php address as its URL (the
 * Retrofit base URL is only a placeholder) plus the line's username and password as query values;
 * "action" picks the list. Without an action the panel answers with the login's user_info.
 * Category lists come back as JSON trees because panels send arrays, id->name objects or wrapped
 * lists (XtreamMapper.normalizeCategoryList reads them); the large stream lists can be fetched raw
 * and streamed item by item.
 */
package com.obdadex.iptvstream.data.remote

import com.google.gson.JsonElement
import com.obdadex.iptvstream.data.remote.dto.XtreamAuthResponse
import com.obdadex.iptvstream.data.remote.dto.XtreamLiveStreamDto
import com.obdadex.iptvstream.data.remote.dto.XtreamSeriesDto
import com.obdadex.iptvstream.data.remote.dto.XtreamSeriesInfoResponse
import com.obdadex.iptvstream.data.remote.dto.XtreamShortEpgResponse
import com.obdadex.iptvstream.data.remote.dto.XtreamVodInfoResponse
import com.obdadex.iptvstream.data.remote.dto.XtreamVodStreamDto
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface XtreamCodesApi {

    /** Login check: player_api.php?username=..&password=.. answers with user_info and server_info. */
    @GET
    suspend fun authenticate(
        @Url url: String,
        @Query("username") username: String,
        @Query("password") password: String,
    ): XtreamAuthResponse

    @GET
    suspend fun getLiveCategories(
        @Url baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_live_categories",
    ): JsonElement

    @GET
    suspend fun getVodCategories(
        @Url baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_vod_categories",
    ): JsonElement

    @GET
    suspend fun getSeriesCategories(
        @Url baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_series_categories",
    ): JsonElement

    /** get_live_streams, optionally limited to one category. */
    @GET
    suspend fun getLiveStreams(
        @Url baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("category_id") categoryId: String? = null,
        @Query("action") action: String = "get_live_streams",
    ): List<XtreamLiveStreamDto?>

    /** get_vod_streams, optionally limited to one category. */
    @GET
    suspend fun getVodStreams(
        @Url baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("category_id") categoryId: String? = null,
        @Query("action") action: String = "get_vod_streams",
    ): List<XtreamVodStreamDto?>

    /** get_series, optionally limited to one category. */
    @GET
    suspend fun getSeries(
        @Url baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("category_id") categoryId: String? = null,
        @Query("action") action: String = "get_series",
    ): List<XtreamSeriesDto?>

    /**
     * Any list action (get_live_streams, get_vod_streams, get_series) as the raw, unbuffered body,
     * so a catalog of tens of thousands of items can be parsed one element at a time. A null
     * category id asks for the whole list. The caller closes the body.
     */
    @Streaming
    @GET
    suspend fun getCatalogRaw(
        @Url baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String? = null,
    ): ResponseBody

    @GET
    suspend fun getSeriesInfo(
        @Url baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("series_id") seriesId: Int,
        @Query("action") action: String = "get_series_info",
    ): XtreamSeriesInfoResponse

    @GET
    suspend fun getVodInfo(
        @Url baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("vod_id") vodId: Int,
        @Query("action") action: String = "get_vod_info",
    ): XtreamVodInfoResponse

    /** The next programmes of one live stream; limit caps how many the panel sends. */
    @GET
    suspend fun getShortEpg(
        @Url baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: Int,
        @Query("limit") limit: Int? = null,
        @Query("action") action: String = "get_short_epg",
    ): XtreamShortEpgResponse
}
