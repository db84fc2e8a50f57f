/*
 * Sends AI task requests authorized with the session's bearer token and turns every outcome into
 * an AiResult. send does the shared work and maps transport failures, server error codes and HTTP
 * 401 to AiStatus values; chat, fetchEpg and translate each build a task-specific AiRequest, pass
 * it through send and narrow a successful AiResponse to its reply.
 */
package unnamed

import com.google.gson.Gson
import unnamed.TypeToken
import com.obdadex.iptvstream.data.remote.ai.AiApi
import com.obdadex.iptvstream.data.remote.ai.AiEpgProgram
import com.obdadex.iptvstream.data.remote.ai.AiRequest
import com.obdadex.iptvstream.data.remote.ai.AiResponse
import kotlin.coroutines.cancellation.CancellationException

class AiChatClient(
    val api: AiApi,
    val session: CloudWatchedApi,
    val jsonConverter: Gson,
) {
    suspend fun send(request: AiRequest): AiResult {
        // With no access token, no request is made and the result is NOT_SIGNED_IN.
        val token = session.accessToken
            ?: return AiResult.Error(AiStatus.NOT_SIGNED_IN)

        // Any exception from the call other than cancellation, such as a network failure, becomes
        // UNAVAILABLE.
        val http = runCatching {
            api.ai(authorization = "Bearer $token", body = request)
        }.getOrElse {
            if (it is CancellationException) throw it
            return AiResult.Error(AiStatus.UNAVAILABLE)
        }

        val body = http.body()
        // A 200 whose body carries an error field is not a success and falls through to the error
        // mapping.
        if (http.isSuccessful && body != null && body.error == null) {
            return AiResult.Success(remaining = body.remaining, value = body)
        }

        // A failed parse of the error body yields null.
        val code = body?.error
            ?: runCatching {
                jsonConverter.fromJson(http.errorBody()?.string(), TypeToken.get(AiResponse::class.java))?.error
            }.getOrNull()

        // Unknown or null codes fall back to the HTTP status, so a 401 with an unreadable body
        // still means NOT_SIGNED_IN.
        return when (code) {
            "quota_exceeded" -> AiResult.Error(AiStatus.QUOTA_EXCEEDED)
            "rate_limited" -> AiResult.Error(AiStatus.RATE_LIMITED)
            "premium_required" -> AiResult.Error(AiStatus.PREMIUM_REQUIRED)
            "unauthorized" -> AiResult.Error(AiStatus.NOT_SIGNED_IN)
            else -> AiResult.Error(
                if (http.code() == 401) AiStatus.NOT_SIGNED_IN else AiStatus.UNAVAILABLE,
            )
        }
    }

    /**
     * An empty history is sent as null, and a success without a reply becomes UNAVAILABLE.
     */
    suspend fun chat(
        sessionId: String,
        history: ArrayList<AiTurnDto>,
        message: String,
        context: String? = null,
    ): AiResult = when (
        val result = send(
            AiRequest(
                task = "chat",
                sessionId = sessionId,
                history = history.takeIf { it.isNotEmpty() },
                message = message,
                context = context,
            ),
        )
    ) {
        is AiResult.Success -> (result.value as AiResponse).reply
            ?.let { AiResult.Success(remaining = result.remaining, value = it) }
            ?: AiResult.Error(AiStatus.UNAVAILABLE)
        is AiResult.Error -> result
    }

    suspend fun fetchEpg(channels: List<AiEpgProgram>, date: String): AiResult = when (
        val result = send(
            AiRequest(
                task = "epg",
                programs = channels,
                date = date,
            ),
        )
    ) {
        is AiResult.Success -> (result.value as AiResponse).reply
            ?.let { AiResult.Success(remaining = result.remaining, value = it) }
            ?: AiResult.Error(AiStatus.UNAVAILABLE)
        is AiResult.Error -> result
    }

    suspend fun translate(text: String, target: String): AiResult = when (
        val result = send(
            AiRequest(
                task = "translate",
                text = text,
                target = target,
            ),
        )
    ) {
        is AiResult.Success -> (result.value as AiResponse).reply
            ?.let { AiResult.Success(remaining = result.remaining, value = it) }
            ?: AiResult.Error(AiStatus.UNAVAILABLE)
        is AiResult.Error -> result
    }
}
