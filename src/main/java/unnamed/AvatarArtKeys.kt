/*
 * Written from AvatarRenderer (pending; its static table artAvatarIds and drawAvatar's "art:" branch) for the
 * profile form (ProfileScreenKt, JOBS.md job 31 "built-in art"): the ready-made avatar keys the first commit offers,
 * built as AvatarRenderer builds them, "art:<style ordinal>:<gradient index>" from its style/gradient pairs, and
 * the style a stored key names (drawAvatar's parse: null for a key that is not "art:", LION for a bad style number).
 */
package unnamed

object AvatarArtKeys {
    /** AvatarRenderer's pairs of a style and the gradient indices emitted for it, in its order. */
    private val pairs: List<Pair<AvatarStyle, List<Int>>> = listOf(
        AvatarStyle.LION to listOf(3), AvatarStyle.CAT to listOf(6), AvatarStyle.ROBOT to listOf(0),
        AvatarStyle.ALIEN to listOf(0), AvatarStyle.GHOST to listOf(6), AvatarStyle.BEAR to listOf(2),
        AvatarStyle.OWL to listOf(7), AvatarStyle.NINJA to listOf(9), AvatarStyle.STAR8 to listOf(6),
        AvatarStyle.CRESCENT to listOf(3), AvatarStyle.MOSQUE to listOf(6), AvatarStyle.KUFIC to listOf(6),
        AvatarStyle.TESBIH to listOf(0), AvatarStyle.TORII to listOf(3), AvatarStyle.CHINAKNOT to listOf(0),
        AvatarStyle.MANDALA to listOf(11), AvatarStyle.KORU to listOf(3), AvatarStyle.FAN to listOf(11),
        AvatarStyle.TURBAN to listOf(12), AvatarStyle.HIJAB to listOf(13)
    )

    /** Every ready-made "art:" key (AvatarRenderer.artAvatarIds). */
    @JvmField
    val artAvatarIds: List<String> = pairs.flatMap { (style, numbers) -> numbers.map { "art:${style.ordinal}:$it" } }

    /** The figure an "art:" key shows, or null when the key is not one (initials, a photo or a remote style). */
    @JvmStatic
    fun style(avatar: String): AvatarStyle? {
        if (!avatar.startsWith("art:")) return null
        val index = avatar.removePrefix("art:").split(":").getOrNull(0)?.toIntOrNull()
        return index?.let { AvatarStyle.all.getOrNull(it) } ?: AvatarStyle.LION
    }
}
