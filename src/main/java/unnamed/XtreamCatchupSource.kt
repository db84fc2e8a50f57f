/*
 * Written from its caller (CatchupUrlResolver): the parts of an Xtream stream URL that a
 * timeshift.php catch-up URL is built from.
 */
package unnamed

data class XtreamCatchupSource(
    val baseUrl: String,
    val username: String,
    val password: String,
    val streamId: String,
)
