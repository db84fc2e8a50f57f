/*
 * Written from its callers: the coroutine work of the Player's online subtitle search, kept out of the
 * Java composable PlayerOnlineSubtitles because it suspends; it runs on the screen's remembered composition scope.
 * search fills the result list through the first commit's refreshList (RefreshListCoroutine.kt, which calls
 * PlayerViewModel.searchOnlineSubtitles and clears the loading flag). pick downloads the chosen entry through the
 * first commit's SubtitleDownloader kind 3 (/api/subs/file into the cache directory as online_sub_<id>.srt, with
 * the signed-in session of the view model's CloudAccountManager and the app graph's AccountApi) on the IO
 * dispatcher, then attaches the file to the playing item as a SubRip subtitle in the entry's language, reloading
 * the item at the same position and play state ("Subtitle loaded", or "Subtitle could not be loaded" when no file
 * came back).
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.OnlineSub
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PlayerOnlineSubtitleActions {
    /** Runs the view model's search into results; loading is set while it runs. */
    @JvmStatic
    fun search(scope: CoroutineScope, viewModel: PlayerViewModel, results: MutableState<List<Any>>, loading: MutableState<Boolean>) {
        loading.value = true
        scope.launch { refreshList(viewModel, results, loading) }
    }

    /** Downloads sub (SubtitleDownloader kind 3) and attaches the cached file to the playing item. */
    @JvmStatic
    fun pick(
        scope: CoroutineScope, viewModel: PlayerViewModel, context: Context, player: ExoPlayer, notice: MutableState<Any?>,
        strings: StringResources, sub: OnlineSub
    ) {
        val app = context.applicationContext
        val graph = (app as ObdadexIptvApplication).component() as AppComponent
        val source = SubtitleSource(viewModel.cloudAccountManager, graph.accountApiProvider.get() as AccountApi, app)
        scope.launch {
            val path = withContext(Dispatchers.IO) {
                val ioScope = this
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> SubtitleDownloader(source, sub.id, null, 3).invoke(ioScope, cont) }
            } as String?
            // The player is touched on its application (main) thread, whatever thread the download resumed on.
            withContext(Dispatchers.Main.immediate) {
                if (path == null) {
                    notice.value = strings.subtitleLoadFailed
                    return@withContext
                }
                val subtitle = MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(File(path)))
                    .setMimeType(MimeTypes.APPLICATION_SUBRIP).setLanguage(sub.lang).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
                PlayerResumeAndNext.reloadWithSubtitle(player, viewModel.streamUrl.value, subtitle)
                notice.value = strings.subtitleLoaded
            }
        }
    }
}
