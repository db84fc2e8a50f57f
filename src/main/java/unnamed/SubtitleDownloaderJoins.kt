/*
 * Written from their caller SubtitleDownloader (online subtitles; community comment
 * delete; episode position write; a drag-start hand-off): the names it reads off Retrofit's
 * response, the account session, the repository and the holders of its four kinds.
 */
package unnamed

import android.content.Context
import androidx.room.RoomDatabase
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.CommunityCommentDeleteRequest
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** OkHttp's response body, read whole with bytes(). */
typealias ResponseContent = okhttp3.ResponseBody

/** The drag start position handed to a drag-start handler: Compose's Offset (packed x/y floats). */
typealias FloatPayload = androidx.compose.ui.geometry.Offset

/** Retrofit's raw OkHttp response (raw()). */
val <T> HttpResult<T>.raw: okhttp3.Response get() = raw()

/** Retrofit's decoded body (body()). */
val <T> HttpResult<T>.body: T? get() = body()

/** OkHttp's isSuccessful (a 2xx status) as the call the shells make. */
fun okhttp3.Response.isSuccessful(): Boolean = isSuccessful

/** A failed step's error, kept as a value (kotlin.Result's Failure, which is internal to the stdlib). */
class ResultFailure(@JvmField val exception: Throwable)

/**
 * Reports a coroutine shell entered in a state it cannot be in; error logs a failure its caller returns from
 * (CodecHelper's unsupported message type).
 */
object Logger2 {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun error(message: String) {
        android.util.Log.e("IptvStream", message)
    }

    /** CodecHelper.decodeHex's odd-length warning. */
    @JvmStatic
    fun warn(message: String) {
        android.util.Log.w("IptvStream", message)
    }
}

/** Room's performSuspending(db, readOnly, inTransaction, block) started with the shell's continuation. */
object CoreUtils {
    @JvmStatic
    fun runInDatabase(continuation: Continuation<*>, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        rl2.w0(continuation, database, isReadOnly, inTransaction, block)
}

/** The repository's episode store (its DAO over the Room database), where playback positions are written. */
val IptvRepositoryImpl.store: RoomDao get() = database.episodeDao()

/** The signed-in session's bearer token (null when signed out). */
val CloudAccountManager.token: String? get() = accessToken

/**
 * What an online-subtitle download needs: the account session (its token proves the sign-in), the
 * account API that serves /api/subs/file and the context whose cache directory keeps the file.
 */
class SubtitleSource(val session: CloudAccountManager, val accountApi: AccountApi, val context: Context)

/** A drag node as its drag-start shell reads it: the handler called with the scope and the start position. */
interface HttpHolder {
    val handler: DragStartHandler
}

/** The drag node's onDragStarted: a suspend (CoroutineScope, Offset) call made with an explicit continuation. */
fun interface DragStartHandler {
    fun handle(scope: CoroutineScope?, position: Any?, continuation: Continuation<Any?>): Any?
}

/** POST /api/community/comment/delete started with the shell's continuation (suspended or the response). */
fun AccountApi.communityCommentDelete(bearer: String?, body: CommunityCommentDeleteRequest, continuation: Continuation<Any?>): Any? =
    suspend { communityCommentDelete(bearer!!, body) as Any? }.startCoroutineUninterceptedOrReturn(continuation)

/** GET /api/subs/file started with the shell's continuation (suspended or the response). */
fun AccountApi.subFile(bearer: String, id: Long, continuation: Continuation<Any?>): Any? =
    suspend { subFile(bearer, id) as Any? }.startCoroutineUninterceptedOrReturn(continuation)
