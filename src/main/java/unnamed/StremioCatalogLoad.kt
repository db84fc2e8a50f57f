/*
 * Loads one page of a Stremio addon catalog into the view model, either replacing the item list or
 * appending to it, and sets a flag showing which kind of load is in progress.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity
import com.obdadex.iptvstream.data.remote.stremio.AddonCatalog

class StremioCatalogLoad(
    val appendResults: Boolean,
    val viewModel: CatalogViewModel,
    val addonEntity: StremioAddonEntity,
    val addonCatalog: AddonCatalog,
    val page: Int,
) {
    suspend fun load() {
        val loadingMutable = viewModel.loadingMutable
        val appendingMutable = viewModel.appendingMutable
        if (appendResults) appendingMutable.value = true else loadingMutable.value = true
        val result = viewModel.repository.fetchStremioCatalog(addonEntity.id, addonCatalog.type, addonCatalog.id, page)
        val itemsMutable = viewModel.items
        // Appending concatenates, so page 2 results follow the page 1 items unchanged.
        itemsMutable.value = if (appendResults) itemsMutable.value + result else result
        appendingMutable.value = false
        loadingMutable.value = false
    }
}
