/*
 * Written from its caller (CatchupUrlResolver): the shape of an Xtream live stream URL as
 * XtreamMapper and PlaylistParser build it, {base}/live/{username}/{password}/{streamId}.{ext};
 * groups 1..4 are the base URL, username, password and stream id that timeshift.php needs.
 */
package unnamed

object XtreamUrlPatterns {
    @JvmField
    val streamUrlPattern: Regex = Regex("^(.+)/live/([^/]+)/([^/]+)/(\\d+)(?:\\.[A-Za-z0-9]+)?$")
}
