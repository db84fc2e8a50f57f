/*
 * Declares the suspend Retrofit endpoints of the account backend. Each call returns its reply as
 * an HttpResult of a response type. Calls that need a session take a bearer string and send it
 * verbatim as the Authorization header, so the caller keeps and formats the token. The rest go out
 * without that header: version, promos, the sign-in calls, and pairing create and status. Synced
 * user data uses a push and pull pair for each kind (history, watched, favorites, lists), and each
 * pull can be scoped by profile.
 */
package com.obdadex.iptvstream.data.remote.account

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import unnamed.HttpResult
import unnamed.ResponseBodySource

/**
 * Backend account API over Retrofit: auth, devices, pairing, sources,
 * synced user data, remote control, community and subtitles.
 */
interface AccountApi {
    /**
     * Paths start with a slash, so Retrofit resolves them against the host root of the base URL
     * and drops any path segment the base URL has.
     */
    @GET("/api/version")
    suspend fun appVersion(): HttpResult<AppVersionManifest>

    /**
     * This path sits at the host root rather than under /api, and like the version call it sends
     * no Authorization header.
     */
    @GET("/promos.json")
    suspend fun promos(): HttpResult<PromosResponse>

    @GET("/api/me")
    suspend fun me(@Header("Authorization") bearer: String): HttpResult<MeResponse>

    @GET("/api/profiles")
    suspend fun profiles(@Header("Authorization") bearer: String): HttpResult<ProfilesResponse>

    @POST("/api/profiles")
    suspend fun pushProfiles(
        @Header("Authorization") bearer: String,
        @Body body: ProfilesPushRequest,
    ): HttpResult<OkResponse>

    /**
     * The three sign-in calls carry no Authorization header, and login and register share the same
     * LoginRequest body shape.
     */
    @POST("/api/auth/google")
    suspend fun google(@Body body: GoogleAuthRequest): HttpResult<AuthResponse>

    @POST("/api/logout")
    suspend fun logout(@Header("Authorization") bearer: String): HttpResult<OkResponse>

    @POST("/api/auth/login")
    suspend fun login(@Body body: LoginRequest): HttpResult<AuthResponse>

    @POST("/api/auth/register")
    suspend fun register(@Body body: LoginRequest): HttpResult<AuthResponse>

    @POST("/api/account/delete")
    suspend fun deleteAccount(@Header("Authorization") bearer: String): HttpResult<OkResponse>

    @GET("/api/sources")
    suspend fun sources(@Header("Authorization") bearer: String): HttpResult<SourcesResponse>

    @POST("/api/sources")
    suspend fun upsertSource(
        @Header("Authorization") bearer: String,
        @Body body: SourceUpsertRequest,
    ): HttpResult<OkResponse>

    /**
     * Like most POSTs here, redeem answers with an OkResponse, so the HttpResult and that small
     * body are all the caller gets back.
     */
    @POST("/api/redeem")
    suspend fun redeem(
        @Header("Authorization") bearer: String,
        @Body body: RedeemRequest,
    ): HttpResult<OkResponse>

    /**
     * Pairing starts without a session: pairCreate returns a PairCreateResponse and pairStatus
     * takes a code as a query value, both unauthenticated, while pairClaim needs a bearer.
     */
    @POST("/api/pair/create")
    suspend fun pairCreate(): HttpResult<PairCreateResponse>

    @GET("/api/pair/status")
    suspend fun pairStatus(@Query("code") code: String): HttpResult<PairStatusResponse>

    @POST("/api/pair/claim")
    suspend fun pairClaim(
        @Header("Authorization") bearer: String,
        @Body body: PairClaimRequest,
    ): HttpResult<OkResponse>

    @GET("/api/devices")
    suspend fun devices(@Header("Authorization") bearer: String): HttpResult<DevicesResponse>

    @POST("/api/devices/remove")
    suspend fun removeDevice(
        @Header("Authorization") bearer: String,
        @Body body: DeviceRemoveRequest,
    ): HttpResult<OkResponse>

    @POST("/api/history")
    suspend fun pushHistory(
        @Header("Authorization") bearer: String,
        @Body body: HistoryPushRequest,
    ): HttpResult<OkResponse>

    /**
     * With the default empty profile, Retrofit still sends the parameter as "profile=" with no
     * value, because it only drops null query values; watched, favorites and lists behave the same
     * way.
     */
    @GET("/api/history")
    suspend fun history(
        @Header("Authorization") bearer: String,
        @Query("profile") profile: String = "",
    ): HttpResult<HistoryResponse>

    @POST("/api/watched")
    suspend fun pushWatched(
        @Header("Authorization") bearer: String,
        @Body body: WatchedPushRequest,
    ): HttpResult<OkResponse>

    @GET("/api/watched")
    suspend fun watched(
        @Header("Authorization") bearer: String,
        @Query("profile") profile: String = "",
    ): HttpResult<WatchedResponse>

    @POST("/api/favorites")
    suspend fun pushFavorites(
        @Header("Authorization") bearer: String,
        @Body body: FavoritesPushRequest,
    ): HttpResult<OkResponse>

    @GET("/api/favorites")
    suspend fun favorites(
        @Header("Authorization") bearer: String,
        @Query("profile") profile: String = "",
    ): HttpResult<FavoritesResponse>

    @POST("/api/lists")
    suspend fun pushLists(
        @Header("Authorization") bearer: String,
        @Body body: ListsPushRequest,
    ): HttpResult<OkResponse>

    @GET("/api/lists")
    suspend fun lists(
        @Header("Authorization") bearer: String,
        @Query("profile") profile: String = "",
    ): HttpResult<ListsResponse>

    @POST("/api/presence")
    suspend fun presence(
        @Header("Authorization") bearer: String,
        @Body body: PresenceRequest,
    ): HttpResult<OkResponse>

    /**
     * Settings is the only PUT here and the only push that returns a body, an
     * AccountSettingsResponse rather than an OkResponse.
     */
    @PUT("/api/settings")
    suspend fun pushAccountSettings(
        @Header("Authorization") bearer: String,
        @Body body: AccountSettingsPushRequest,
    ): HttpResult<AccountSettingsResponse>

    @GET("/api/settings")
    suspend fun accountSettings(
        @Header("Authorization") bearer: String,
    ): HttpResult<AccountSettingsResponse>

    // --- Remote control ---

    @POST("/api/devices/register")
    suspend fun registerDevice(
        @Header("Authorization") bearer: String,
        @Body body: DeviceRegisterRequest,
    ): HttpResult<DeviceRegisterResponse>

    /**
     * The device id is a required non-null query value here, unlike the optional profile filters
     * used by the sync pulls.
     */
    @GET("/api/remote/poll")
    suspend fun remotePoll(
        @Header("Authorization") bearer: String,
        @Query("device_id") deviceId: String,
    ): HttpResult<RemotePollResponse>

    @POST("/api/remote/send")
    suspend fun remoteSend(
        @Header("Authorization") bearer: String,
        @Body body: RemoteSendRequest,
    ): HttpResult<OkResponse>

    /**
     * Acknowledgement is a separate authenticated POST with its own body, not part of the poll
     * call.
     */
    @POST("/api/remote/ack")
    suspend fun remoteAck(
        @Header("Authorization") bearer: String,
        @Body body: RemoteAckRequest,
    ): HttpResult<OkResponse>

    // --- Community (votes / comments / watch heartbeat, scoped by `tkey`) ---
    @GET("/api/community")
    suspend fun community(
        @Header("Authorization") bearer: String,
        @Query("tkey") tkey: String,
    ): HttpResult<CommunityResponse>

    /**
     * The community writes (vote, comment, comment delete, watch) are all POSTs with bodies, while
     * only the read call passes tkey as a query value.
     */
    @POST("/api/community/vote")
    suspend fun communityVote(
        @Header("Authorization") bearer: String,
        @Body body: CommunityVoteRequest,
    ): HttpResult<OkResponse>

    @POST("/api/community/comment")
    suspend fun communityComment(
        @Header("Authorization") bearer: String,
        @Body body: CommunityCommentRequest,
    ): HttpResult<OkResponse>

    @POST("/api/community/comment/delete")
    suspend fun communityCommentDelete(
        @Header("Authorization") bearer: String,
        @Body body: CommunityCommentDeleteRequest,
    ): HttpResult<OkResponse>

    @POST("/api/community/watch")
    suspend fun communityWatch(
        @Header("Authorization") bearer: String,
        @Body body: CommunityWatchRequest,
    ): HttpResult<OkResponse>

    /**
     * Only type is required, and any nullable filter left at its null default is left out of the
     * query string entirely. For example, passing type and query alone sends no tmdb, year, season
     * or episode parameters.
     */
    @GET("/api/subs")
    suspend fun searchSubs(
        @Header("Authorization") bearer: String,
        @Query("type") type: String,
        @Query("tmdb") tmdb: Long? = null,
        @Query("query") query: String? = null,
        @Query("year") year: Int? = null,
        @Query("season") season: Int? = null,
        @Query("episode") episode: Int? = null,
    ): HttpResult<SubsSearchResponse>

    /** Downloads one subtitle file by its id; the raw body is returned. */
    @GET("/api/subs/file")
    suspend fun subFile(
        @Header("Authorization") bearer: String,
        @Query("id") id: Long,
    ): HttpResult<ResponseBodySource>

    /**
     * Verification needs a bearer and returns only an OkResponse, so the reply carries no updated
     * account fields of its own.
     */
    @POST("/api/billing/google/verify")
    suspend fun verifyPlayPurchase(
        @Header("Authorization") bearer: String,
        @Body body: PlayVerifyRequest,
    ): HttpResult<OkResponse>

    // --- Single edits (CloudAccountManager's per-item calls) ---
    // Each call is declared once with its request body; a default member of the same name takes
    // the caller's separate values and hands on to it (Retrofit runs default members as written).

    @POST("/api/favorites/remove")
    suspend fun favoritesRemove(
        @Header("Authorization") bearer: String,
        @Body body: FavoritesRemoveRequest,
    ): HttpResult<OkResponse>

    suspend fun favoritesRemove(bearer: String, profile: String, keys: List<String>): HttpResult<OkResponse> =
        favoritesRemove(bearer, FavoritesRemoveRequest(profile, keys))

    @POST("/api/watched/sync")
    suspend fun watchedSync(
        @Header("Authorization") bearer: String,
        @Body body: WatchedSyncRequest,
    ): HttpResult<OkResponse>

    suspend fun watchedSync(bearer: String, watched: List<String>, removed: List<String>): HttpResult<OkResponse> =
        watchedSync(bearer, WatchedSyncRequest(watched, removed))

    @POST("/api/watched/mark")
    suspend fun watchedMark(
        @Header("Authorization") bearer: String,
        @Body body: ProfileRefRequest,
    ): HttpResult<OkResponse>

    suspend fun watchedMark(bearer: String, profile: String): HttpResult<OkResponse> =
        watchedMark(bearer, ProfileRefRequest(profile))

    @POST("/api/history/add")
    suspend fun historyAdd(
        @Header("Authorization") bearer: String,
        @Body body: HistoryEntryRequest,
    ): HttpResult<OkResponse>

    suspend fun historyAdd(
        bearer: String, contentId: String, type: String, title: String, subtitle: String, thumb: String, profile: String,
    ): HttpResult<OkResponse> = historyAdd(bearer, HistoryEntryRequest(contentId, type, title, subtitle, thumb, profile))

    @POST("/api/history/update")
    suspend fun historyUpdate(
        @Header("Authorization") bearer: String,
        @Body body: HistoryEntryRequest,
    ): HttpResult<OkResponse>

    suspend fun historyUpdate(
        bearer: String, contentId: String, type: String, title: String, subtitle: String, thumb: String, profile: String,
    ): HttpResult<OkResponse> = historyUpdate(bearer, HistoryEntryRequest(contentId, type, title, subtitle, thumb, profile))

    @POST("/api/profiles/pin")
    suspend fun pin(
        @Header("Authorization") bearer: String,
        @Body body: ProfilePinRequest,
    ): HttpResult<OkResponse>

    suspend fun pin(bearer: String, profile: String, pin: String): HttpResult<OkResponse> =
        pin(bearer, ProfilePinRequest(profile, pin))

    @POST("/api/profiles/rename")
    suspend fun renameProfile(
        @Header("Authorization") bearer: String,
        @Body body: ProfileRenameRequest,
    ): HttpResult<OkResponse>

    suspend fun renameProfile(bearer: String, profile: String, name: String): HttpResult<OkResponse> =
        renameProfile(bearer, ProfileRenameRequest(profile, name))

    @POST("/api/profiles/lock")
    suspend fun profileLock(
        @Header("Authorization") bearer: String,
        @Body body: ProfileLockRequest,
    ): HttpResult<OkResponse>

    suspend fun profileLock(bearer: String, profile: String, color: String): HttpResult<OkResponse> =
        profileLock(bearer, ProfileLockRequest(profile, color))

    @POST("/api/me/seen")
    suspend fun lastSeen(
        @Header("Authorization") bearer: String,
        @Body body: LastSeenRequest,
    ): HttpResult<OkResponse>

    suspend fun lastSeen(bearer: String, at: Long): HttpResult<OkResponse> = lastSeen(bearer, LastSeenRequest(at))

    @POST("/api/devices/rename")
    suspend fun renameDevice(
        @Header("Authorization") bearer: String,
        @Body body: DeviceRenameRequest,
    ): HttpResult<OkResponse>

    suspend fun renameDevice(bearer: String, id: String, name: String): HttpResult<OkResponse> =
        renameDevice(bearer, DeviceRenameRequest(id, name))

    /** Unpairs a bridged device: the device is dropped from the account with its queued commands. */
    @POST("/api/bridge/unpair")
    suspend fun bridgeUnpair(
        @Header("Authorization") bearer: String,
        @Body body: DeviceRemoveRequest,
    ): HttpResult<OkResponse>

    suspend fun bridgeUnpair(bearer: String, deviceId: String): HttpResult<OkResponse> =
        bridgeUnpair(bearer, DeviceRemoveRequest(deviceId))
}
