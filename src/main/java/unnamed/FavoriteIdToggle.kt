/*
 * Stores or reports item IDs depending on kind. Kind 0 edits a newline-separated ID set kept under
 * one preference key, and any other kind emits a KeyedList with the ID and no entries. The
 * receiver passed to invoke must match the kind, either a PreferenceReader or a
 * FlowCollector<KeyedList>, or the cast throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FavoriteIdToggle private constructor(
    private val add: Boolean,
    private val itemId: String,
    private val kind: Byte,
) {
    /**
     * Gives kind 0, so invoke adds or removes the ID in the stored set.
     */
    constructor(add: Boolean, itemId: String) : this(add, itemId, 0)

    /**
     * Fixes add to false, so passing kind 0 here always removes the ID.
     */
    constructor(itemId: String, kind: Byte) : this(false, itemId, kind)

    suspend operator fun invoke(receiver: Any?) {
        if (kind.toInt() == 0) {
            // 以换行分隔的 ID 集合：加入或移除该 ID，为空时删除键
            val preferences = receiver as PreferenceReader
            val key = AppHelpers.mergedPlaylistIdsKey
            val existing = preferences.get(key)
            // A missing value becomes an empty set, blank lines are dropped and duplicates
            // collapse with insertion order kept. For example, stored "a\nb" plus "c" is saved as
            // "a\nb\nc".
            val ids = existing.orEmpty()
                .split('\n')
                .filter { !it.isBlank() }
                .toMutableSet()
            if (add) {
                ids.add(itemId)
            } else {
                ids.remove(itemId)
            }
            // Removing the last ID deletes the key instead of storing an empty value.
            if (ids.isEmpty()) {
                preferences.remove(key)
            } else {
                preferences.put(key, ids.joinToString("\n"))
            }
        } else {
            // 发出该 ID 与空列表
            @Suppress("UNCHECKED_CAST")
            val collector = receiver as FlowCollector<KeyedList>
            collector.emit(KeyedList(itemId, emptyList()))
        }
    }
}
