/*
 * Implements a single suspend function whose invoke dispatches on a fixed case number to unrelated
 * coroutine bodies. These include flow collections, repository calls on the IO dispatcher,
 * pointer-input gesture handlers, view-model resets when a playlist changes, a promo fetch that
 * builds tier models, and a snackbar auto-dismiss timer. Each instance gets its case and captured
 * values once, from a constructor, and its fields never change afterwards. Most cases cast the
 * invocation argument to a coroutine scope, a pointer-input scope or a flow item, so an instance
 * must be invoked with the argument type its case expects, or the cast throws.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import com.obdadex.iptvstream.domain.model.WatchHistory
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several suspend blocks sharing one class; [caseId] selects the block that runs.
 * [value] holds a captured value or receiver, [value2] the captured owner.
 */
class SuspendTaskLambda2 private constructor(
    private val caseId: Int,
    private val value: Any?,
    private val value2: Any?,
    private val didJob: Boolean
) : suspend (Any?) -> Any? {

    /**
     * Only this form sets didJob, and it always selects case 17, with the text as value and the
     * state holder as value2.
     */
    constructor(text: String?, flag: Boolean, state: t34) : this(17, text, state, flag)

    /**
     * The byte becomes the case number and value stays null, so this form suits only cases that
     * read value2 and the argument.
     */
    constructor(target: Any?, kind: Byte) : this(kind.toInt(), null, target, false)

    /**
     * Like the previous form, but it also captures value for cases that read both fields.
     */
    constructor(value: Any?, target: Any?, kind: Byte) : this(kind.toInt(), value, target, false)

    /**
     * Always builds case 1, with the history entry as value and the view model as value2.
     */
    constructor(viewModel: HistoryViewModel, history: WatchHistory) : this(1, history, viewModel, false)

    /**
     * Most cases return Unit; the others return their inner call's result, such as the boolean of
     * case 5 or the value of a wrapped block.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (caseId) {
            0 -> {
                val viewModel = value2 as HistoryViewModel
                val scope = arg as CoroutineScope
                // distinctUntilChangedBy drops emissions whose selected key equals the previous
                // one, so the collector runs only when that key changes; collect suspends for as
                // long as the flow keeps emitting.
                viewModel.historyEntries
                    .distinctUntilChangedBy(SelectorLambda(15))
                    .collect(CollectorLambda(viewModel, scope, 8))
                Unit
            }

            1 -> {
                val history = value as WatchHistory
                val repository = (value2 as HistoryViewModel).repository
                val id = history.id
                val streamUrl = history.streamUrl
                // The repository work runs on the IO dispatcher, and this block suspends until it
                // completes, so the caller resumes only afterwards.
                withContext(Dispatchers.IO, RepositoryTaskLambda(repository, streamUrl, id, null, 5))
                Unit
            }

            2 -> {
                val node = value2 as q93
                val scope = arg as ul5
                // The second numeric argument is the j field times 100, so a j of 3 passes 300.
                f73.g(h93(scope, node, 0), 0, (node.e.value as d93).j * 100, (node.e.value as d93).i)
                Unit
            }

            3 -> {
                a60.i(arg as PointerInputScope, qb3(value2 as gh4, null, 0))
                Unit
            }

            4 -> um4.a(value as nd3, value2 as m6)

            5 -> {
                val repository = (value as MainActivity).repository
                val id = (value2 as Playlist).id
                // Returns true when the repository has no stored data for this playlist id, the
                // negation of hasPlaylistData.
                !repository.hasPlaylistData(id)
            }

            6 -> {
                val activity = value2 as MainActivity
                val scope = arg as CoroutineScope
                // Created once per invocation and handed to the collector, so its contents persist
                // across every emission of this collection; being concurrent, it tolerates access
                // from several threads.
                val seen = ConcurrentHashMap.newKeySet<String>()
                activity.getActivePlaylistUseCase.invoke()
                    .distinctUntilChangedBy(PlaylistSelectorLambda(19))
                    .collect(CollectorLambda(activity, seen, scope))
                Unit
            }

            7 -> (value as j76).collect(tj(value2 as sx3, 5))

            8 -> {
                // The launched job is cancelled in finally as soon as o() returns or throws, so it
                // runs only while o() is awaited.
                val job = (arg as CoroutineScope).launch(block = sy0(2, null, 16))
                try {
                    (value2 as v50).o() as ay3
                } finally {
                    job.cancel()
                }
            }

            9 -> {
                (value as rm5).f(MutatePriority.UserInput, value2 as suspend (Any?) -> Unit)
                Unit
            }

            10 -> {
                // The first element must be a non-null String; a blank one (empty or whitespace
                // only, such as "  ") skips submit, while a null second element is passed through.
                val credentials = arg as Pair<*, *>
                val first = credentials.first as String
                val second = credentials.second as String?
                if (!first.isBlank()) {
                    (value2 as CredentialsViewModel).submit(first, second)
                }
                Unit
            }

            11 -> {
                val viewModel = value2 as VodViewModel
                val categories = viewModel.categories
                // Selection, search text, categories and cache are reset before the playlist is
                // checked, so even a null or non-XTREAM playlist leaves the view model cleared.
                val playlist = arg as Playlist?
                viewModel.selectedCategory.value = "All"
                viewModel.selectedItem.value = null
                viewModel.searchQuery.value = ""
                categories.value = emptyList()
                viewModel.cache.clear()
                // Only XTREAM playlists load categories; for any other playlist the list stays
                // empty.
                if (playlist == null || playlist.type != PlaylistType.XTREAM) {
                    return Unit
                }
                // On failure onSuccess does nothing, so categories keeps the empty list set above.
                viewModel.repository.getVodCategories(playlist.id).onSuccess { categories.value = it }
                Unit
            }

            // Installs a tap detector; detectTapGestures keeps suspending while it waits for
            // gestures.
            12 -> {
                (arg as PointerInputScope).detectTapGestures(onTap = a64(value2 as c02, 0))
                Unit
            }

            13 -> {
                // Waits a fixed 1000 ms before logging and signalling; if the coroutine is
                // cancelled during the delay, neither happens.
                delay(1000L)
                lk3.f().b(
                    a77.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (value2 as gy4).c(aq0(7))
                Unit
            }

            14 -> {
                // A null classifier skips the wrapped block and returns null instead of its
                // result.
                val classifier = value as TextClassifier?
                if (classifier != null) {
                    (value2 as suspend (TextClassifier) -> Any?)(classifier)
                } else {
                    null
                }
            }

            15 -> {
                val viewModel = value2 as PromoViewModel
                // runCatching turns any failure of getPromos into null, so a failed request leaves
                // coffeePromo unchanged.
                val response = runCatching { viewModel.api.getPromos() }.getOrNull()
                val coffee = response?.coffee
                if (coffee != null) {
                    val buyUrl = coffee.buyUrl?.takeUnless { it.isBlank() }
                    // Tiers with n of zero or less are dropped; an n of 3 keeps the tier with
                    // count 3.
                    val tiers = coffee.tiers.mapNotNull { tier ->
                        val count = tier.n.takeIf { it > 0 } ?: return@mapNotNull null
                        // Tier link, then the shared buy link, then the default purchase page
                        val url = tier.url?.takeUnless { it.isBlank() }
                            ?: buyUrl
                            ?: viewModel.baseUrl + "/satinal.html"
                        // Missing prices become empty strings.
                        CoffeeTierUi(tier.id, count, tier.priceTr ?: "", tier.priceInt ?: "", url)
                    }
                    // The note map's "tr" and "en" entries default to empty strings when the map
                    // or the entry is absent.
                    val noteTr = coffee.note?.get("tr") ?: ""
                    val noteEn = coffee.note?.get("en") ?: ""
                    viewModel.coffeePromo.value = CoffeePromoUi(noteTr, noteEn, tiers)
                }
                Unit
            }

            16 -> {
                val owner = value as bc5
                owner.d.j.r.collect(CollectorLambda(value2 as m85, owner, 14))
            }

            17 -> {
                // Stores 1 only when text is non-null and didJob was set; otherwise the holder is
                // left as it is.
                if (value as String? != null && didJob) {
                    (value2 as t34).value = 1
                }
                Unit
            }

            18 -> {
                val owner = value2 as qg5
                val scope = arg as CoroutineScope
                owner.F.a().collect(CollectorLambda(owner, scope, 16))
                Unit
            }

            19 -> {
                // The !! requires the scope's context to carry the jm6.t element; without it, this
                // throws NullPointerException before the counter is touched.
                val transaction = (arg as CoroutineScope).coroutineContext[jm6.t]!!
                // The counter is raised before the block runs and lowered in finally, so it stays
                // balanced even when the block throws.
                transaction.s.incrementAndGet()
                try {
                    (value2 as suspend () -> Any?)()
                } finally {
                    // A count below zero means a release with no matching increment, which raises
                    // IllegalStateException through error.
                    if (transaction.s.decrementAndGet() < 0) {
                        error("Transaction was never started or was already released.")
                    }
                }
            }

            20 -> {
                val event = value as kb1
                // The b flag picks the sign: true gives -1.0 and false gives 1.0.
                val direction = if (event.b) -1.0f else 1.0f
                (value2 as jm5).e0.b(e07.f(direction, event.a), false)
                Unit
            }

            21 -> {
                val credentials = arg as Triple<*, *, *>
                // Submits only when first is non-blank and third is non-null; second may be null.
                val first = credentials.first as String
                val second = credentials.second as String?
                val third = credentials.third as String?
                if (!first.isBlank() && third != null) {
                    (value2 as ServerCredentialsViewModel).submit(first, second, third)
                }
                Unit
            }

            22 -> {
                val viewModel = value2 as SeriesViewModel
                val categories = viewModel.categories
                val playlist = arg as Playlist?
                viewModel.selectedCategory.value = "All"
                viewModel.selectedItem.value = null
                viewModel.searchQuery.value = ""
                categories.value = emptyList()
                viewModel.cache.clear()
                if (playlist == null || playlist.type != PlaylistType.XTREAM) {
                    return Unit
                }
                viewModel.repository.getSeriesCategories(playlist.id).onSuccess { categories.value = it }
                Unit
            }

            23 -> {
                // Each message string is wrapped in q16 before it is passed to a.
                val message = arg as String
                (value2 as s16).a(q16(message))
                Unit
            }

            // collectLatest cancels the handler for a message that is still running when a newer
            // one arrives; each message goes to a case 23 instance built over the same value2.
            24 -> {
                (value as AccountViewModel).messages
                    .collectLatest(SuspendTaskLambda2(value2, 23) as suspend (String) -> Unit)
                Unit
            }

            25 -> {
                // Any failure of refresh is swallowed, and the result is discarded.
                runCatching { (value2 as AccountViewModel).api.refresh() }
                Unit
            }

            26 -> (value as u24).a.collect(y60(value2 as a36, 3))

            27 -> {
                // onPress and onTap share the same owner, so both handlers act on one p06.
                val owner = value2 as p06
                (arg as PointerInputScope).detectTapGestures(
                    onPress = n06(owner, null),
                    onTap = j06(owner, 2)
                )
                Unit
            }

            28 -> {
                val owner = value as p06
                val active = owner.A
                // The flag is raised just before the r60.m call and lowered once that call
                // ends, whether it returns, throws or is cancelled.
                active.value = true
                try {
                    r60.m(so2(MutatePriority.UserInput, owner.F, value2 as e0, owner.E, null))
                } finally {
                    active.value = false
                }
                Unit
            }

            else -> {
                // A null snackbarData returns Unit at once, without any delay.
                val snackbarData = value as p16? ?: return Unit
                val accessibilityManager = value2 as v3?
                val duration = when (de4.A(1)) {
                    // Indices 0, 1 and 2 map to 4 s, 10 s and an effectively unbounded wait.
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
                val timeout = if (accessibilityManager != null) {
                    val manager: AccessibilityManager = (accessibilityManager as pg).a
                    // The recommended-timeout API takes an Int and exists only from API 29, so the
                    // Long.MAX_VALUE duration and older devices keep the base duration; a 4000 ms
                    // duration may come back larger if the user asked for longer timeouts.
                    if (duration < Int.MAX_VALUE && Build.VERSION.SDK_INT >= 29) {
                        val recommended = manager.getRecommendedTimeoutMillis(
                            duration.toInt(),
                            AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT
                        )
                        // An Int.MAX_VALUE recommendation is widened to Long.MAX_VALUE, so it
                        // still means an unbounded wait.
                        if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
                    } else {
                        duration
                    }
                } else {
                    duration
                }
                delay(timeout)
                val continuation = snackbarData.b
                // The continuation is resumed only while it is active, so one that was already
                // resumed or cancelled is left untouched.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(x16.Dismissed))
                }
                Unit
            }
        }
    }
}
