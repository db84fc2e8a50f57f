/*
 * Declares one suspending call that sends an AiRequest with a bearer header and returns an
 * AiResponse wrapped in wd5.
 */
package com.obdadex.iptvstream.data.remote.ai

import unnamed.e72
import unnamed.f30
import unnamed.wd5
import unnamed.yf4

// One endpoint takes every AI feature, authorized with a Bearer token.

interface AiApi {
    @yf4("/api/ai")
    suspend fun ai(
        @e72("Authorization") authorization: String,
        @f30 body: AiRequest,
    ): wd5<AiResponse>
}
