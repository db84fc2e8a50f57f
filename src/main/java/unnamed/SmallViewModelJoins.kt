/*
 * Joins and blocks written from their callers in AccountViewModel, AddonsViewModel and
 * SeriesDetailViewModel: the obfuscated lifecycle/kotlinx names they use (z17 = ViewModel,
 * b27.a = viewModelScope, y55 = asStateFlow), the Stremio addon list as a flow, and the start-up
 * coroutine AccountViewModel launches (kind 11: the donation promos from /promos.json).
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicInteger

/** androidx.lifecycle.ViewModel under its obfuscated name. */
typealias z17 = ViewModel

/** ViewModelKt.getViewModelScope: `b27.a(viewModel)`. */
object b27 {
    @JvmStatic
    fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** StateFlowKt's read-only view (asStateFlow) built as `y55(mutableFlow)`. */
fun <T> y55(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

/** An installed Stremio addon as the addon screen lists it: the stored row. */
typealias StremioAddon = StremioAddonEntity

/** The installed addons, read again on every change of the stremio_addons table. */
fun StremioAddonDao.getAddons(): Flow<List<StremioAddon>> =
    database.invalidationTracker.createFlow("stremio_addons").map { getAll() }

/** One donation tier as the promo sheet shows it: id, coffee count, prices and the link it opens. */
data class CoffeeTierUi(val id: String, val count: Int, val priceTr: String, val priceInt: String, val url: String)

/** The donation promo: the Turkish and English notes and the tiers. */
data class CoffeePromoUi(val noteTr: String, val noteEn: String, val tiers: List<CoffeeTierUi>)

/**
 * A coroutine body R8 made into a class, launched through a60.J. Kind 11 (AccountViewModel's
 * start) loads the donation promos from /promos.json into the view model's sessionFlow, as
 * SuspendTaskLambda2 case 15 does for the promo screen: tiers with a count of zero or less are
 * dropped, a tier's link falls back to the shared buy link and then to the account server's
 * purchase page, missing prices and notes become empty strings. A failed request leaves
 * sessionFlow as it is.
 */
class CoroutineLambda(private val owner: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * FlowZipper.zip's per-source coroutine (kotlinx combine's launch block, kind 100): collects
     * flows[index], sends each value as IndexedValue(index, value) and yields; when the last
     * source finishes, closes the channel.
     */
    constructor(flows: Array<Flow<Any>>, index: Int, remaining: AtomicInteger, channel: SendChannel<IndexedValue<Any?>>, continuation: Any?) :
        this(ZipSource(flows, index, remaining, channel), continuation, 100)

    /** WatchNextSyncJob case 2: a new query for a QueryViewModel (kind 6). */
    constructor(viewModel: QueryViewModel, query: String, continuation: Any?, kind: Byte) :
        this(QueryRun(viewModel, query), continuation, kind.toInt())

    private class QueryRun(val viewModel: QueryViewModel, val query: String)

    private class ZipSource(val flows: Array<Flow<Any>>, val index: Int, val remaining: AtomicInteger, val channel: SendChannel<IndexedValue<Any?>>)

    private val body: suspend (CoroutineScope) -> Unit = { _ ->
        when (kind) {
            100 -> {
                val source = owner as ZipSource
                try {
                    source.flows[source.index].collect { value ->
                        source.channel.send(IndexedValue(source.index, value))
                        yield()
                    }
                } finally {
                    if (source.remaining.decrementAndGet() == 0) source.channel.close()
                }
            }
            11 -> {
                val viewModel = owner as AccountViewModel
                val coffee = runCatching { viewModel.accountApi.promos().body() }.getOrNull()?.coffee
                if (coffee != null) {
                    val buyUrl = coffee.buyUrl?.takeUnless { it.isBlank() }
                    // The account server's address, as ServiceFactory gives it to Retrofit.
                    val baseUrl = System.getProperty("iptv.gateway.url", "https://metadata-gateway.example").trimEnd('/')
                    val tiers = coffee.tiers.mapNotNull { tier ->
                        val count = tier.n.takeIf { it > 0 } ?: return@mapNotNull null
                        val url = tier.url?.takeUnless { it.isBlank() } ?: buyUrl ?: "$baseUrl/satinal.html"
                        CoffeeTierUi(tier.id, count, tier.priceTr ?: "", tier.priceInt ?: "", url)
                    }
                    viewModel.sessionFlow.value = CoffeePromoUi(coffee.note?.get("tr") ?: "", coffee.note?.get("en") ?: "", tiers)
                }
            }
            6 -> {
                val run = owner as QueryRun
                run.viewModel.queries.value = run.query
            }
            else -> error("CoroutineLambda kind $kind has no body here")
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
