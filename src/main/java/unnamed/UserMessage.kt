/*
 * Written from its callers (ChatViewModel, SuspendTaskRunner, FavoriteEpgLoad): one entry of the
 * assistant chat. role is "user" or "assistant"; text is the message (error replies carry
 * "__error__:STATUS"); suggestions are the catalogue entries named in an assistant reply, shown as
 * tappable cards; excluded entries are not sent back as history.
 */
package unnamed

data class UserMessage(
    val role: String,
    val text: String,
    val metadata: Any? = null,
    val suggestions: List<Any?>? = null,
    val excludeFromContext: Boolean = false,
) {
    /**
     * The form the callers use with a defaults mask: suggestions are kept unless bit 8 is set;
     * metadata and excludeFromContext take their defaults.
     */
    constructor(role: String, text: String, suggestions: List<Any?>?, mask: Int) :
        this(role, text, null, if (mask and 8 != 0) null else suggestions, false)
}
