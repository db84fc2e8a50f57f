/*
 * Runs the OAuth device authorization sign-in against Google: requestDeviceCode gets a device code
 * and a user code, the caller shows the user code and verification URL, and awaitIdToken then
 * calls pollToken until an id token arrives, access is refused, or the code expires. All requests
 * share one OkHttp client with 15-second timeouts. The calls use blocking execute() inside suspend
 * functions, so they block the coroutine's thread while they wait.
 */
package com.obdadex.iptvstream.data.remote.account

import com.google.gson.JsonParser
import java.io.StringReader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** OAuth 2.0 device authorization flow against Google's endpoints. */
object GoogleDeviceAuth {
    private const val DEVICE_CODE_URL = "https://oauth2.googleapis.com/device/code"
    private const val TOKEN_URL = "https://oauth2.googleapis.com/token"
    private const val GRANT_TYPE = "urn:ietf:params:oauth:grant-type:device_code"

    private val http = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    data class DeviceCode(
        val deviceCode: String,
        val userCode: String,
        val verificationUrl: String,
        val intervalSec: Int,
        val expiresInSec: Int,
    )

    /**
     * Turns each token endpoint reply into one of three outcomes; awaitIdToken keeps polling only
     * on Pending.
     */
    sealed class PollResult {
        data class Success(val idToken: String) : PollResult()
        object Pending : PollResult()
        data class Failed(val error: String) : PollResult()
    }

    /** Requests a device code and user code. */
    suspend fun requestDeviceCode(clientId: String): DeviceCode {
        val form = FormBody.Builder()
            .add("client_id", clientId)
            .add("scope", "openid email profile")
            .build()
        http.newCall(Request.Builder().url(DEVICE_CODE_URL).post(form).build()).execute().use { resp ->
            val root = JsonParser.parseReader(StringReader(resp.body?.string().orEmpty())).asJsonObject
            // With no device_code the call throws IllegalStateException, carrying the server's
            // error text or a fixed fallback.
            val deviceCode = root["device_code"]?.asString
                ?: error(root["error"]?.asString ?: "device_code_failed")
            // Missing fields get defaults, so the flow can go on: a 5-second interval and a
            // 1800-second lifetime.
            return DeviceCode(
                deviceCode = deviceCode,
                userCode = root["user_code"]?.asString.orEmpty(),
                verificationUrl = root["verification_url"]?.asString
                    ?: "https://www.google.com/device",
                intervalSec = root["interval"]?.asInt ?: 5,
                expiresInSec = root["expires_in"]?.asInt ?: 1800,
            )
        }
    }

    suspend fun pollToken(clientId: String, deviceCode: String): PollResult {
        val form = FormBody.Builder()
            .add("client_id", clientId)
            .add("device_code", deviceCode)
            .add("grant_type", GRANT_TYPE)
            .build()
        http.newCall(Request.Builder().url(TOKEN_URL).post(form).build()).execute().use { resp ->
            val body = resp.body?.string().orEmpty()
            // A body that is not a JSON object yields Failed instead of throwing, unlike
            // requestDeviceCode.
            val root = runCatching { JsonParser.parseReader(StringReader(body)).asJsonObject }
                .getOrNull() ?: return PollResult.Failed("bad_response")
            // An id token wins even if the reply also carries an error field.
            root["id_token"]?.asString?.let { return PollResult.Success(it) }
            // slow_down is treated as pending; the only slowing is awaitIdToken's 250 ms step per
            // pending reply.
            return when (root["error"]?.asString) {
                "authorization_pending", "slow_down" -> PollResult.Pending
                "access_denied" -> PollResult.Failed("denied")
                else -> PollResult.Failed(root["error"]?.asString ?: "expired")
            }
        }
    }

    /** Polls the token endpoint until an id_token arrives; null when denied, failed or expired. */
    suspend fun awaitIdToken(clientId: String, code: DeviceCode): String? {
        val deadline = System.currentTimeMillis() + code.expiresInSec * 1000L
        // Intervals under 3 s are raised to 3 s. With intervalSec 5, the waits are 5000 ms, then
        // 5250 ms, then 5500 ms.
        var intervalMs = (code.intervalSec.coerceAtLeast(3)) * 1000L
        while (System.currentTimeMillis() < deadline) {
            // The wait comes before each request, so even the first poll is delayed by one
            // interval.
            delay(intervalMs)
            when (val r = pollToken(clientId, code.deviceCode)) {
                is PollResult.Success -> return r.idToken
                is PollResult.Pending -> intervalMs += 250L
                is PollResult.Failed -> return null
            }
        }
        // Reached once the deadline passes while replies are still pending.
        return null
    }
}
