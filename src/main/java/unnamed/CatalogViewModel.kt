/*
 * Written from its callers (StremioCatalogLoad): the Stremio addon catalog view model holds the
 * repository the pages come from, the loaded catalog items, and two flags saying whether a first
 * page is loading or a further page is being appended.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow

class CatalogViewModel(val repository: IptvRepositoryImpl) : ViewModel() {
    val loadingMutable = MutableStateFlow(false)

    val appendingMutable = MutableStateFlow(false)

    val items = MutableStateFlow<List<Any>>(emptyList())
}
