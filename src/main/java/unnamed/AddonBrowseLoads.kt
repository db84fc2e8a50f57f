/*
 * Written from its callers: the loads behind AddonBrowseScreen (the AddonBrowse route's screen, which
 * AppContentLambda calls as AppHelpers.ContentTypeSwitch; its own body is not in the decompile). Each launches on
 * the screen's scope and puts its result into the screen's state: the installed addon row and its manifest's
 * catalogues, a catalogue page through the first commit's StremioCatalogLoad (replacing or appending; the next
 * page skips the items already shown), a series' episodes (IptvRepositoryImpl.fetchStremioMetaVideos) and a
 * video's streams (StremioAddonClient.fetchStreams, http only). A failure's message goes to the error state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity
import com.obdadex.iptvstream.data.remote.stremio.AddonCatalog
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object AddonBrowseLoads {
    private fun run(scope: CoroutineScope, failure: MutableState<Any?>, block: suspend () -> Unit) {
        scope.launch {
            try {
                failure.value = null
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure.value = e.message ?: e.toString()
            }
        }
    }

    /** The installed addon [addonId] into [addon] and its manifest's catalogues into [catalogs]. */
    @JvmStatic
    fun loadAddon(scope: CoroutineScope, repository: IptvRepositoryImpl, client: StremioAddonClient, addonId: String,
            addon: MutableState<Any?>, catalogs: MutableState<Any?>, failure: MutableState<Any?>) = run(scope, failure) {
        val entity = repository.addonDao.findAddon(addonId) ?: error("Addon $addonId is not installed")
        addon.value = entity
        // The stored address is the user's input, a manifest or the addon's root: read as the install read it.
        catalogs.value = client.resolveBaseUrl(entity.manifestUrl).second.catalogs
    }

    /** A catalogue page into [viewModel]: the first page, or (append) the page after the items shown. */
    @JvmStatic
    fun loadPage(scope: CoroutineScope, viewModel: CatalogViewModel, addon: StremioAddonEntity, catalog: AddonCatalog,
            append: Boolean, failure: MutableState<Any?>) = run(scope, failure) {
        StremioCatalogLoad(append, viewModel, addon, catalog, if (append) viewModel.items.value.size else 0).load()
    }

    /** A series' episodes, (video id, label) pairs, into [episodes]. */
    @JvmStatic
    fun loadEpisodes(scope: CoroutineScope, repository: IptvRepositoryImpl, addonId: String, type: String,
            metaId: String, episodes: MutableState<Any?>, failure: MutableState<Any?>) = run(scope, failure) {
        episodes.value = repository.fetchStremioMetaVideos(addonId, type, metaId)
    }

    /** A video's http streams into [streams]. */
    @JvmStatic
    fun loadStreams(scope: CoroutineScope, client: StremioAddonClient, addon: StremioAddonEntity, type: String,
            videoId: String, streams: MutableState<Any?>, failure: MutableState<Any?>) = run(scope, failure) {
        streams.value = client.fetchStreams(addon.baseUrl, type, videoId)
    }
}
