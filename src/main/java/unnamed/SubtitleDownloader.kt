/*
 * Runs one of four network or database jobs that use subtitleId, chosen by kind, as a two-argument
 * coroutine lambda; invoke calls create for a fresh instance and starts it with
 * invokeSuspend(Unit). Kind 0 calls communityCommentDelete on the account API, and kind 1 passes a
 * FloatPayload to an HttpHolder's handler. Kind 2 runs a DatabaseUpdateAction against the
 * repository's database, and kind 3 downloads a subtitle file into the cache directory and returns
 * its path. The started field is set before each suspending call, so a resume goes to the result
 * check instead of repeating the job.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

import com.obdadex.iptvstream.data.remote.account.CommunityCommentDeleteRequest
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.io.File
import java.io.FileOutputStream

/**
 * owner and arg mean different things per kind: for kinds 0, 1 and 3, owner is the service object
 * and arg is the value given to invoke, while kind 2 keeps the repository in arg and a child path
 * string in owner.
 */
class SubtitleDownloader : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Set once the body has been entered; a later call resumes it.
    @JvmField var started = false
    @JvmField val kind: Byte
    @JvmField var arg: Any? = null
    @JvmField val owner: Any?
    @JvmField val subtitleId: Long

    constructor(
        iptvRepositoryImpl: IptvRepositoryImpl?,
        childPath: String?,
        subtitleId: Long,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // This constructor always yields kind 2, the only kind whose arg is set at construction
        // rather than from the value passed to create.
        this.kind = 2
        this.arg = iptvRepositoryImpl
        this.owner = childPath
        this.subtitleId = subtitleId
    }

    constructor(owner: Any?, subtitleId: Long, continuation: Continuation<Any?>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.owner = owner
        this.subtitleId = subtitleId
    }

    /**
     * For kind 2 the value is dropped and this.arg is carried into the copy; every other kind
     * stores value in arg. A kind above 2 is rewritten to 3, so a copy only ever has a kind from 0
     * to 3.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val kind = this.kind
        val owner = this.owner
        when (kind.toInt()) {
            0 -> {
                val downloader = SubtitleDownloader(owner as CloudAccountManager?, subtitleId, completion, 0)
                downloader.arg = value
                return downloader
            }
            1 -> {
                val downloader = SubtitleDownloader(owner as HttpHolder?, subtitleId, completion, 1)
                downloader.arg = value
                return downloader
            }
            2 -> return SubtitleDownloader(this.arg as IptvRepositoryImpl?, owner as String?, subtitleId, completion)
            else -> {
                val downloader = SubtitleDownloader(owner as SubtitleSource?, subtitleId, completion, 3)
                downloader.arg = value
                return downloader
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        when (kind.toInt()) {
            // Kind 0 expects a String as value, which becomes the first argument of the delete
            // call; the other kinds expect a CoroutineScope.
            0 -> return (create(value as String?, completion as Continuation<Any?>?) as SubtitleDownloader).invokeSuspend(unit)
            1 -> return (create(value as CoroutineScope?, completion as Continuation<Any?>?) as SubtitleDownloader).invokeSuspend(unit)
            2 -> return (create(value as CoroutineScope?, completion as Continuation<Any?>?) as SubtitleDownloader).invokeSuspend(unit)
            else -> return (create(value as CoroutineScope?, completion as Continuation<Any?>?) as SubtitleDownloader).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var output: Any? = null

        // The kind selects which of the merged coroutine bodies runs.
        when (kind.toInt()) {
            0 -> {
                val orderId = this.arg as String?
                val suspendMarker: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                var response = result
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(response)
                    } else {
                        Logger2.report("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultChecks.throwOnFailure(response)

                    val accountApi = (owner as CloudAccountManager).accountApi
                    val body = CommunityCommentDeleteRequest(this.subtitleId)
                    // arg is cleared before suspending, so this instance no longer holds the
                    // string during the call; started marks the request as sent.
                    this.arg = null
                    this.started = true

                    // Unlike the other kinds, kind 0 returns the API response itself, either right
                    // away or as the resumed result after its failure check.
                    response = accountApi.communityCommentDelete(orderId, body, this)
                    if (response === suspendMarker) {
                        response = suspendMarker
                    }
                }
                return response
            }
            1 -> {
                val suspendMarker: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.report("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.arg as CoroutineScope?
                    val handler = (owner as HttpHolder).handler
                    val subtitleId = this.subtitleId
                    // The subtitleId is wrapped in a FloatPayload and passed, with the scope from
                    // arg, to the handler; whatever the handler returns, other than the marker, is
                    // replaced by Unit.
                    val payload = FloatPayload(subtitleId)
                    this.started = true

                    if (handler.handle(scope, payload, this) === suspendMarker) {
                        return suspendMarker
                    }
                }
                output = Unit
                return output
            }
            2 -> {
                val unit: Any = Unit
                val suspendMarker: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.report("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)

                    val store = (arg as IptvRepositoryImpl).store
                    val childPath = owner as String?
                    val subtitleId = this.subtitleId
                    this.started = true

                    // runInDatabase gets this continuation, the store's database, the flags false
                    // and true, and an action built from subtitleId, the child path and 1; its
                    // result is discarded unless it is the suspend marker.
                    val outcome = CoreUtils.runInDatabase(
                        this,
                        store.database, false, true,
                        DatabaseUpdateAction(subtitleId, childPath, 1)
                    )
                    if ((if (outcome !== suspendMarker) unit else outcome) === suspendMarker) {
                        return suspendMarker
                    }
                }
                output = unit
                return output
            }
            else -> {
                val scope = this.arg as CoroutineScope?
                val suspendMarker: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                var response: Any? = result
                var failure: Throwable? = null

                if (started) {
                    if (!started) {
                        Logger2.report("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    // On resume, a failed call result is caught and kept, so it ends as a null
                    // output rather than an exception.
                    try {
                        ResultChecks.throwOnFailure(response)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // On first entry, a failed incoming result is not caught and throws.
                    ResultChecks.throwOnFailure(response)

                    val token = (owner as SubtitleSource).session.token
                    // Without a session token no request is made and the result is null.
                    if (token == null) {
                        return output
                    }
                    // The token is sent as a bearer authorization value; for example, token abc
                    // gives "Bearer abc".
                    val auth = "Bearer " + token
                    val source = owner as SubtitleSource
                    val subtitleId = this.subtitleId
                    try {
                        val accountApi = source.accountApi
                        this.arg = scope
                        this.started = true

                        response = accountApi.subFile(auth, subtitleId, this)
                        if (response === suspendMarker) {
                            return suspendMarker
                        }
                    } catch (e: Throwable) {
                        // A call that throws before suspending also ends as a null output.
                        failure = e
                    }
                }

                val outcome: Any? = if (failure != null) {
                    ResultFailure(failure)
                } else {
                    try {
                        // A response of another type fails the cast inside the try and is treated
                        // like a failed call.
                        response as HttpResult<*>?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }

                // Only a successful HTTP response with a non-null body is read; a failure, a null
                // result, an unsuccessful status or a body read error all leave output null.
                val httpResult = (if (outcome is ResultFailure) null else outcome) as HttpResult<*>?
                if (httpResult != null && httpResult.raw.isSuccessful()) {
                    val content: Any? = try {
                        val body = httpResult.body as ResponseContent?
                        if (body != null) body.bytes() else null
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    val bytes = (if (content is ResultFailure) null else content) as ByteArray?
                    if (bytes != null) {
                        // Cache the downloaded subtitle and hand back its path.
                        val file = File((owner as SubtitleSource).context.cacheDir, "online_sub_" + this.subtitleId + ".srt")
                        // The file name comes from the id, so subtitleId 42 gives
                        // online_sub_42.srt in the cache directory; FileOutputStream replaces any
                        // earlier file of that name, and use closes the stream even when write
                        // throws.
                        val absolutePath: Any? = try {
                            FileOutputStream(file).use { stream ->
                                stream.write(bytes)
                            }
                            file.absolutePath
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                        // A write failure leaves output null, so callers get either the absolute
                        // path or null.
                        if (absolutePath !is ResultFailure) {
                            output = absolutePath
                        }
                    }
                }
                return output
            }
        }
    }
}
