/*
 * Written from its caller (AvatarRenderer): floatPair is Kotlin's `a to b` on two floats (drawArtShape's ring
 * offsets); toTextUnit packs a TextUnit from a value and its type bits (4294967296 = sp), as the library's pack
 * does (the initials' font size).
 */
package unnamed

object PlateSegmentColor {
    @JvmStatic fun floatPair(first: Float, second: Float): Pair3<Float, Float> = Pair3(first, second)

    @JvmStatic fun toTextUnit(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
