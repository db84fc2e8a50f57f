/*
 * Implements a single FlowCollector whose behavior is chosen by the kind byte given at
 * construction: emit switches on it and casts target and source to whatever that branch needs.
 * Callers pass a downstream collector or a Compose or view-model object together with shared state
 * such as a Ref holder, a set or a list, so the same instance carries state from one emission to
 * the next. Branches forward or filter values, decrypt a stored account token, turn interaction
 * events into booleans or flags, clear view-model data when a session ends, and refresh or search
 * playlists. Passing objects that do not match the kind can fail with a ClassCastException on the
 * first emit.
 */
package unnamed

import android.util.Base64
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class CollectorLambda : FlowCollector<Any?> {
    /**
     * Selects the emit branch. Values 0 to 20 have their own branches, and any other value goes to
     * the else branch.
     */
    val kind: Byte
    /**
     * Its meaning depends on kind. It can be a downstream collector, a Ref holder, a predicate, an
     * interaction list or a view-model. source pairs with it in the same way.
     */
    val target: Any?
    val source: Any?

    constructor(receiver: MainActivity, currentRefreshes: ConcurrentHashMap.KeySetView<String, Boolean>, scope: CoroutineScope) : super() {
        // Kind 12 routes every emitted value to refreshPlaylist. The set is kept as source so that
        // its ids are shared across emissions, and scope is not stored.
        this.kind = 12
        this.target = receiver
        this.source = currentRefreshes
    }

    /**
     * General form. The caller must supply target and source objects of the types the chosen
     * kind's branch casts them to.
     */
    constructor(target: Any?, source: Any?, kind: Byte) : super() {
        this.kind = kind
        this.target = target
        this.source = source
    }

    // Sends START once, as soon as the first subscriber appears.
    suspend fun startCollecting(result: Int) {
        // result is treated as a subscriber count. Zero or negative counts do nothing, and the
        // shared BooleanRef in target stops later positive counts from sending again.
        if (result > 0) {
            val started = this.target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (this.source as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Runs PlaylistCheckTask on the IO dispatcher to decide whether a refresh is needed. It also
     * treats non-file playlists with a known updatedAt as due once more than a day has passed. A
     * null playlist returns before any work.
     */
    suspend fun refreshPlaylist(oldPlaylist: Playlist?) {
        val activity = this.target as MainActivity
        if (oldPlaylist == null) return
        val needsRefresh = withContext(
            Dispatchers.IO,
            PlaylistCheckTask(activity, oldPlaylist, null, 5) as suspend CoroutineScope.() -> Boolean
        )
        // Remote playlists are refreshed again once they are older than one day.
        val isStale = oldPlaylist.type != PlaylistType.M3U_FILE && oldPlaylist.updatedAt > 0L &&
            System.currentTimeMillis() - oldPlaylist.updatedAt > 86400000L
        // Only the first settings value is read. quickRefresh true gives a partial sync
        // (fullRefresh false), and false gives a full one.
        val settings = activity.getSettingsUseCase.invoke().first()
        val fullRefresh = !settings.quickRefresh
        // When the check returns true, the add is skipped by short-circuiting and the sync always
        // runs. Otherwise a stale playlist syncs only if its id was newly added. Example: a URL
        // playlist updated 25 hours ago with the check returning false syncs on the first
        // emission, then returns on later ones because add gives false while the id stays in the
        // set.
        if (!needsRefresh && (!isStale || !(this.source as ConcurrentHashMap.KeySetView<String, Boolean>).add(oldPlaylist.id))) {
            return
        }
        // Any exception from the sync is caught and discarded, so one failed refresh does not end
        // the collection.
        try {
            activity.repository.syncPlaylist(oldPlaylist.id, fullRefresh = fullRefresh)
        } catch (e: Throwable) {
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.kind.toInt()) {
            0 -> {
                // Kind 0: target is a BooleanRef holding the previous isActive value, and source
                // is the ViewModelState to clear.
                val session = value as AccountSession
                val state = source as ViewModelState
                val isActive = session.isActive
                val wasActive = target as Ref.BooleanRef
                // State is cleared only on a true-to-false transition. Repeated inactive sessions
                // leave it alone, as does a first inactive session while the Ref is still false.
                if (wasActive.element && !isActive) {
                    state.primaryJob?.cancel(null)
                    state.primaryJob = null
                    state.primaryData.value = null
                    state.primaryLoading.value = false
                    state.secondaryJob?.cancel(null)
                    state.secondaryJob = null
                    state.secondaryData.value = null
                    state.secondaryLoading.value = false
                }
                wasActive.element = isActive
            }

            1 -> {
                // Kind 1: publishes the list first, then starts an account request for each Xtream
                // playlist whose username and password are both non-blank.
                val playlists = value as List<Playlist>
                (target as MutableStateFlow<List<Playlist>>).value = playlists
                val viewModel = source as MainViewModel
                for (playlist in playlists) {
                    if (playlist.type == PlaylistType.XTREAM) {
                        val username = playlist.username
                        if (username != null && !username.isBlank()) {
                            val password = playlist.password
                            // requestedAccountIds.add returns false for an id already present, so
                            // each playlist id launches LaunchTask at most once however often the
                            // list is re-emitted.
                            if (password != null && !password.isBlank() && viewModel.requestedAccountIds.add(playlist.id)) {
                                viewModel.viewModelScope.launch(
                                    block = LaunchTask(viewModel, playlist, null, 5) as suspend CoroutineScope.() -> Unit
                                )
                            }
                        }
                    }
                }
            }

            2 -> {
                val store = source as AccountSettingsStore
                val downstream = target as FlowCollector<String?>
                // Kind 2: reads the token preference and emits exactly one value per Preferences
                // snapshot. A missing key emits null.
                val stored = (value as Preferences)[AppHelpers.accountTokenKey]
                var token: String? = null
                if (stored != null) {
                    // Values with this prefix are Base64 ciphertext. Any other non-null value is
                    // passed through unchanged as the token.
                    if (stored.startsWith("enc:v1:")) {
                        val encryptedBytes = runCatching { Base64.decode(stored.removePrefix("enc:v1:"), 2) }.getOrNull()
                        // At least 13 bytes are required: 12 for the IV plus at least one byte of
                        // ciphertext and tag. Shorter or undecodable data leaves token null.
                        if (encryptedBytes != null && encryptedBytes.size > 12) {
                            token = runCatching {
                                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                                val key: SecretKey = store.getOrCreateKey()
                                // The first 12 bytes are the GCM IV.
                                val iv = encryptedBytes.copyOfRange(0, 12)
                                // GCM is set up with a 128-bit authentication tag. A wrong key or
                                // altered bytes make doFinal throw, and runCatching turns that
                                // into a null token.
                                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
                                val decryptedBytes = cipher.doFinal(encryptedBytes.copyOfRange(12, encryptedBytes.size))
                                String(decryptedBytes, Charsets.UTF_8)
                            }.getOrNull()
                        }
                    } else {
                        token = stored
                    }
                }
                downstream.emit(token)
            }

            3 -> {
                // Kind 3: forwards the value downstream. If the downstream throws, the exception
                // is saved in the ObjectRef before being rethrown, so the caller can tell its own
                // failure apart.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (source as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }

            4 -> {
                // Kind 4: forwards values while the predicate holds. The first value that fails it
                // throws what m returns for this collector, so that value is never emitted.
                val predicate = target as suspend (Any?) -> Boolean
                if (predicate.invoke(value)) {
                    (source as FlowCollector<Any?>).emit(value)
                } else {
                    throw m(this)
                }
            }

            5 -> {
                // Kind 5: stores the first value that satisfies the predicate in the ObjectRef,
                // then throws to stop collecting. Values that fail the predicate are ignored.
                val predicate = target as suspend (Any?) -> Boolean
                if (predicate.invoke(value)) {
                    (source as Ref.ObjectRef<Any?>).element = value
                    throw m(this)
                }
            }

            6 -> {
                // Kind 6: runs the side action before forwarding, so the action sees each value
                // first, and an exception it throws prevents the emit.
                val downstream = target as FlowCollector<Any?>
                val action = source as suspend (Any?) -> Unit
                action.invoke(value)
                downstream.emit(value)
            }

            7 -> {
                val interaction = value as Interaction
                // Kind 7: the list holds the focus events not yet matched by an Unfocus. Example:
                // Focus A, Focus B, Unfocus A leaves the state true until B is unfocused.
                val focusInteractions = target as ArrayList<Interaction>
                if (interaction is FocusInteraction.Focus) {
                    focusInteractions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusInteractions.remove(interaction.focus)
                }
                (source as MutableState<Boolean>).value = focusInteractions.isNotEmpty()
            }

            8 -> {
                // Kind 8: all recommendation lists and selections are reset on every emission. A
                // null playlist leaves them empty, and otherwise SuspendTask2 reloads them on IO.
                val playlist = value as Playlist?
                val viewModel = target as RecommendationViewModel
                viewModel.liveItems = emptyList()
                viewModel.liveSelection = null
                viewModel.movieItems = emptyList()
                viewModel.movieSelection = null
                viewModel.seriesItems = emptyList()
                viewModel.seriesSelection = null
                if (playlist != null) {
                    (source as CoroutineScope).launch(
                        Dispatchers.IO,
                        block = SuspendTask2(viewModel, playlist, null, 4) as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            9 -> {
                // Kind 9: keeps the hover, focus and press events that are still open. Each Exit,
                // Unfocus, Release or Cancel removes the event it refers to.
                val interaction = value as Interaction
                val state = source as qf3
                val interactions = target as MutableObjectList<Interaction>
                if (interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus || interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // Focus = 1, hover = 2, press = 4.
                var flags = 0
                // Flags are rebuilt from every open interaction on each event. Example: an open
                // hover plus an open press gives 2 or 4 = 6, and releasing the press drops it to
                // 2.
                interactions.forEach { active ->
                    if (active is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (active is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (active is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                state.b.g(flags)
            }

            10 -> {
                // Kind 10: filters group names for display and prepends two fixed entries to the
                // result.
                val viewModel = source as ChannelSearchViewModel
                val downstream = target as FlowCollector<Any?>
                val groups = value as List<String>
                val visibleGroups = ArrayList<String>()
                for (group in groups) {
                    // Names are matched in Locale.ROOT lower case so matching does not depend on
                    // the device locale, but the original spelling is what goes into the output.
                    val lowerGroup = group.lowercase(Locale.ROOT)
                    if (!viewModel.excludedGroups.matches(lowerGroup) && !viewModel.hiddenGroups.matches(lowerGroup)) {
                        visibleGroups.add(group)
                    }
                }
                // The two fixed entries always come first, followed by whatever oc0.a returns for
                // the visible groups.
                val allChoices = listOf("All", "\u0001FAV") + oc0.a(visibleGroups)
                downstream.emit(allChoices)
            }

            11 -> {
                val downstream = target as FlowCollector<Any?>
                // Kind 11: runs ListTask on the Default dispatcher with the list captured in
                // source and the newly emitted list, then forwards the result.
                val result = withContext(
                    Dispatchers.Default,
                    ListTask(source as List<*>, value as List<*>, null, 2) as suspend CoroutineScope.() -> Any?
                )
                downstream.emit(result)
            }

            12 -> {
                // Kind 12: the value may be null, and refreshPlaylist returns at once in that
                // case.
                refreshPlaylist(value as Playlist?)
            }

            13 -> {
                // Kind 13: rewrites press positions by subtracting mapper.a and remembers the
                // original-to-shifted mapping so later Cancel and Release events point at the
                // shifted press.
                val mapper = source as yn3
                val pressMap = mapper.b as MutableMap<PressInteraction.Press, PressInteraction.Press>
                var interaction = value as Interaction
                if (interaction is PressInteraction.Press) {
                    // Example: a press at (100, 50) with mapper.a of (10, 20) is emitted at (90,
                    // 30).
                    val shifted = PressInteraction.Press(interaction.pressPosition - mapper.a)
                    pressMap[interaction] = shifted
                    interaction = shifted
                } else if (interaction is PressInteraction.Cancel) {
                    // If no mapping exists, the original Cancel or Release is passed on unchanged.
                    // Removing the entry keeps the map from growing with finished presses.
                    val shifted = pressMap.remove(interaction.press)
                    if (shifted != null) {
                        interaction = PressInteraction.Cancel(shifted)
                    }
                } else if (interaction is PressInteraction.Release) {
                    val shifted = pressMap.remove(interaction.press)
                    if (shifted != null) {
                        interaction = PressInteraction.Release(shifted)
                    }
                }
                (target as FlowCollector<Interaction>).emit(interaction)
            }

            14 -> {
                // Kind 14: same transition rule as kind 0. Load job, data and loading flag are
                // cleared only when the session goes from active to inactive.
                val session = value as AccountSession
                val viewModel = source as RemoteControlViewModel
                val isActive = session.isActive
                val wasActive = target as Ref.BooleanRef
                if (wasActive.element && !isActive) {
                    viewModel.loadJob?.cancel(null)
                    viewModel.loadJob = null
                    viewModel.data.value = null
                    viewModel.loading.value = false
                }
                wasActive.element = isActive
            }

            15 -> {
                val interaction = value as Interaction
                // Kind 15: presses create or reuse the container from ripple.y and start a view
                // whose result is kept in ripple.z. Release and Cancel call d on that view. Other
                // interactions go to ripple.s with the scope from source.
                val ripple = target as xk
                if (interaction is PressInteraction.Press) {
                    var container = ripple.y
                    if (container == null) {
                        container = tg5.a(ripple.x)
                        ripple.y = container
                    }
                    val rippleView = container.a(ripple)
                    rippleView.b(
                        interaction,
                        ripple.t,
                        ripple.B,
                        ripple.C,
                        (ripple.v.value as oi0).a,
                        (ripple.w.value as fg5).d,
                        ripple.D
                    )
                    ripple.z.value = rippleView
                } else if (interaction is PressInteraction.Release) {
                    (ripple.z.value as ng5?)?.d()
                } else if (interaction is PressInteraction.Cancel) {
                    (ripple.z.value as ng5?)?.d()
                } else {
                    ripple.s.g(interaction, source as CoroutineScope)
                }
            }

            16 -> {
                val interaction = value as Interaction
                // Kind 16: press interactions go to Y0 when node.N is true and to node.O
                // otherwise. Other interactions go to node.K, which is created on first use.
                val node = target as qg5
                if (interaction is PressInteraction) {
                    if (node.N) {
                        node.Y0(interaction)
                    } else {
                        node.O.a(interaction)
                    }
                } else {
                    var stateLayer = node.K
                    if (stateLayer == null) {
                        stateLayer = v60(node.J, node.G)
                        x33.M(node)
                        node.K = stateLayer
                    }
                    stateLayer.g(interaction, source as CoroutineScope)
                }
            }

            17 -> {
                // Kind 17: the emitted pair holds the raw query and an extended flag. The flag
                // raises the minimum length from 3 to 4 and lowers the result limit from 8 to 4.
                val viewModel = source as ChannelSearchViewModel2
                val downstream = target as FlowCollector<Any?>
                val request = value as Pair<*, *>
                val query = request.first as String
                val extended = request.second as Boolean
                val trimmedQuery = query.trim()
                var results: List<Any?> = emptyList()
                // The length test uses the trimmed query. Example: "  ab " trims to "ab", length
                // 2, so an empty list is emitted without searching.
                if (trimmedQuery.length >= (if (extended) 4 else 3)) {
                    val limit = if (extended) 4 else 8
                    // A cache hit skips the IO search. A null search result is treated as an empty
                    // list before the limit is applied.
                    val cached = viewModel.searchCache.get(trimmedQuery) as List<Any?>?
                    val found = cached ?: withContext(
                        Dispatchers.IO,
                        SearchTask(viewModel, trimmedQuery, null, 18) as suspend CoroutineScope.() -> List<Any?>?
                    )
                    results = (found ?: emptyList()).take(limit)
                }
                downstream.emit(results)
            }

            18 -> {
                // Kind 18: launches jm only when both offsets are specified and their y values
                // differ. Otherwise the target is passed straight to animation.e.
                val targetValue = value as Offset
                val animation = target as vm
                val current = animation.d() as Offset
                if (current.isSpecified && targetValue.isSpecified && current.y != targetValue.y) {
                    (source as CoroutineScope).launch(
                        block = jm(animation, targetValue, null, 1) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animation.e(targetValue)
                }
            }

            19 -> {
                // Kind 19: the emitted number is converted to Int before the subscriber-count
                // check.
                startCollecting((value as Number).toInt())
            }

            20 -> {
                val interaction = value as Interaction
                // Kind 20: the IntRef counts open presses, with Press adding one and Release or
                // Cancel subtracting one.
                val pressCount = target as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                val isPressed = pressCount.element > 0
                val node = source as ak6
                // node.H is written and f73.x called only when the pressed state actually changes.
                // Example: two overlapping presses then one release keep the count at 1, so
                // nothing is signalled.
                if (node.H != isPressed) {
                    node.H = isPressed
                    f73.x(node)
                }
            }

            else -> {
                (target as cc4).a(source as z77, value as bq0)
            }
        }
    }
}
