/*
 * Implements one two-argument function whose behaviour is picked by the kind byte given at
 * construction, so one class serves many small lambdas. Kinds 0 to 5 draw or skip composable
 * content through the composer passed as the first argument. Kinds 6 to 9 build context chains.
 * Kinds 10 to 19 and the final branch give item keys, comparisons or scroll snapshots. Kinds 20 to
 * 23 merge freshly loaded rows with stored ones, 24 and 25 attach a group title, 26 and 27 a rating. Arguments
 * arrive untyped and each branch casts them, so every caller must pair a kind with the argument
 * types that branch expects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer

import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series

// Two-argument lambda bodies; [kind] selects which one runs.
class ColumnMapper(private val kind: Byte) : (Any?, Any?) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(repository: IptvRepositoryImpl, kind: Byte) : this(kind)

    /**
     * A wrong argument type for the chosen kind throws ClassCastException at the cast, and any
     * kind not listed, including a negative byte, reaches the final branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared base modifier, used only by kinds 4 and 5, which pad it by 10 and then size it to
        // 26.
        val modifier = EmptyModifier.INSTANCE
        return when (kind.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first flag is bit 0 of the changed mask and the second is true unless the
                // low two bits equal 2; when shouldRender returns false the group is skipped
                // instead of drawn.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    Texts.text(
                        "CH−", null, 0L, 0L, null, FontWeightValue.emphasis, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Kinds 1 and 2 draw nothing and only skip the group when shouldRender returns
                // false.
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    IconComposables.icon(CursorUtil.icon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val icon = MediaUiHelpers2.icon()
                    // The accent color is read from the current theme local on every pass rather
                    // than stored.
                    val tint = (composer.consume(LocalColors.local) as ThemeColors).accent
                    IconComposables.icon(
                        icon,
                        null,
                        SizeModifierFactory.size(PaddingModifierFactory.padding(modifier, 10.0f), 26.0f),
                        tint,
                        composer,
                        432,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val icon = MediaUiHelpers2.icon()
                    val tint = (composer.consume(LocalColors.local) as ThemeColors).accent
                    IconComposables.icon(
                        icon,
                        null,
                        SizeModifierFactory.size(PaddingModifierFactory.padding(modifier, 10.0f), 26.0f),
                        tint,
                        composer,
                        432,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // Adds an element to a context, keeping the interceptor outermost
                val context = p1 as ContextChain
                val element = p2 as ContextElement
                // Starts as the bare element, which is the result when nothing else is left in the
                // context.
                var result: ContextChain = element
                // Dropping any entry with the same key first means the new element replaces it
                // instead of appearing twice.
                val rest = context.without(element.key)
                if (rest !== EmptyContext) {
                    val interceptor = rest.find(ContextKeys.interceptor) as ContextInterceptor?
                    result = if (interceptor == null) {
                        JoinedContext(element, rest)
                    } else {
                        // Example: adding B to a chain of A and an interceptor gives rest as A
                        // plus the interceptor, others as A, and a result of the interceptor
                        // joined with B and A.
                        val others = rest.without(ContextKeys.interceptor)
                        if (others === EmptyContext) {
                            JoinedContext(interceptor, element)
                        } else {
                            JoinedContext(interceptor, JoinedContext(element, others))
                        }
                    }
                }
                result
            }
            // Returns the first argument as a Boolean and ignores the second.
            7 -> p1 as Boolean
            8 -> (p1 as ContextChain).combine(p2 as ContextElement)
            9 -> (p1 as ContextChain).combine(p2 as ContextElement)
            10 -> {
                val state = p2 as PagingState
                // The offset fraction is clamped to -0.5 to 0.5, so 0.8 is stored as 0.5.
                listOf(state.currentIndex(), state.offsetFraction().coerceIn(-0.5f, 0.5f), state.itemCount())
            }
            11 -> (p2 as Channel).id
            12 -> {
                // Stable list key for a channel, a program or a plain item
                val index = p1 as Int
                // Example: index 3 with a program on channel 7 starting at 1000 gives pg_7_1000_3,
                // and the index keeps two identical programs from sharing a key.
                when (p2) {
                    is Channel -> "ch_${p2.id}"
                    is ProgramItem -> "pg_${p2.channel.id}_${p2.program.startTime}_$index"
                    else -> "item_$index"
                }
            }
            13 -> (p2 as Channel).id
            // Ordering of the two arguments is handed to ValueComparer.
            14 -> ValueComparer.compare(p1, p2)
            15 -> (p2 as Series).id
            16 -> (p2 as Movie).id
            17 -> (p2 as Movie).id
            18 -> (p2 as Movie).id
            19 -> (p2 as Series).id
            20 -> {
                // Keeps the user's order, favorite flag and watch time from the stored row
                var entity = p1 as ChannelEntity
                // A null stored row leaves the new entity as it is, so a channel seen for the
                // first time keeps its loaded values.
                val existing = p2 as ChannelEntity?
                if (existing != null) {
                    val favorite = existing.isFavorite
                    val lastWatchedAt = existing.lastWatchedAt
                    // Only these three user fields are carried over; every other field comes from
                    // the newly loaded entity.
                    entity = entity.copy(
                        customOrder = existing.customOrder,
                        isFavorite = favorite,
                        lastWatchedAt = lastWatchedAt
                    )
                }
                entity
            }
            21 -> {
                // Same merge as kind 20.
                var entity = p1 as ChannelEntity
                val existing = p2 as ChannelEntity?
                if (existing != null) {
                    val favorite = existing.isFavorite
                    val lastWatchedAt = existing.lastWatchedAt
                    entity = entity.copy(
                        customOrder = existing.customOrder,
                        isFavorite = favorite,
                        lastWatchedAt = lastWatchedAt
                    )
                }
                entity
            }
            // Movie and series merging is left to the repository helpers, with the nullable stored
            // row as second argument.
            22 -> IptvRepositoryImpl.mergeMovie(p1 as MovieEntity, p2 as MovieEntity?)
            23 -> IptvRepositoryImpl.mergeSeries(p1 as SeriesEntity, p2 as SeriesEntity?)
            // The second argument must be a String, and the copy keeps every other field of the
            // item.
            24 -> (p1 as Movie).copy(groupTitle = p2 as String)
            25 -> (p1 as Series).copy(groupTitle = p2 as String)
            26 -> (p1 as Movie).copy(rating = p2 as String)
            27 -> (p1 as Series).copy(rating = p2 as String)
            // Both arguments are ignored and a new span of one is built on every call.
            28 -> ItemSpan(SpanValues.of(1))
            else -> {
                // Snapshot of the first visible index and its offset, returned as a two-item list.
                val state = p2 as ListScrollState
                listOf(state.firstIndex(), state.firstOffset())
            }
        }
    }
}
