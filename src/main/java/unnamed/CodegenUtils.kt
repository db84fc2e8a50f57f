/*
 * Thin holder for Java callers (SelectionHandleInfo): the data-class hash step the Kotlin compiler emits
 * for a Long field, (hash + value.hashCode()) * multiplier.
 */
package unnamed

object CodegenUtils {
    @JvmStatic
    fun hashLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    /** wrap (ChannelListContent's count): the number between the prefix and the suffix. */
    @JvmStatic fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
