/*
 * Written from its callers (AvatarRenderer, which waits in pending: its artAvatarIds table, drawArtAvatar and
 * drawArtShape's switch over the ordinal, and the "art:<ordinal>:<gradient>" keys it parses back through all): the
 * twenty figures of the built-in avatar art. The order is the ordinal that stored "art:" keys carry; it follows
 * AvatarRenderer's table, whose order matches drawArtShape's cases (12 the prayer beads with a tassel, 15 the petals
 * of a mandala, 16 the koru spiral, 17 the fan).
 */
package unnamed

enum class AvatarStyle {
    LION, CAT, ROBOT, ALIEN, GHOST, BEAR, OWL, NINJA, STAR8, CRESCENT,
    MOSQUE, KUFIC, TESBIH, TORII, CHINAKNOT, MANDALA, KORU, FAN, TURBAN, HIJAB;

    companion object {
        /** Every style by ordinal, as drawAvatar looks an "art:" key's first number up. */
        @JvmField
        val all: List<AvatarStyle> = entries.toList()
    }
}
