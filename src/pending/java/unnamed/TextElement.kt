/*
 * Copies text settings onto an aj6 node. On update it works out which settings changed and asks
 * the node only for the work those changes need. Text or layout changes push the new values into
 * the node's layout object. Draw-only changes skip that step, and all invalidation is skipped
 * while node.E is false.
 */
package unnamed

/**
 * Modifier element that creates and updates an [aj6] text node.
 */
class TextElement(
    val text: String,
    val style: bj6,
    val fontFamilyResolver: pw1,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val color: vi0?,
) : gx3() {
    /**
     * Copies every constructor value onto a fresh node and leaves all other node fields at their
     * defaults.
     */
    override fun g(): bx3 {
        val node = aj6()
        node.F = text
        node.G = style
        node.H = fontFamilyResolver
        node.I = overflow
        node.J = softWrap
        node.K = maxLines
        node.L = minLines
        node.M = color
        return node
    }

    override fun h(bx: bx3) {
        val node = bx as aj6
        val sameColor = color == node.M
        node.M = color
        var textChanged = false
        // Must run before node.G is replaced: a new color always counts, otherwise only a
        // different style instance whose a fails b against the old style's a.
        val drawChanged = if (sameColor) {
            val oldStyle = node.G
            if (style !== oldStyle) !style.a.b(oldStyle.a) else false
        } else {
            true
        }
        if (node.F != text) {
            node.F = text
            // Q is cleared only on a text change.
            node.Q = null
            textChanged = true
        }
        // Compares the current style with the new one through c before storing it; any change in
        // lines, wrap, font resolver or overflow also sets layoutChanged.
        var layoutChanged = !node.G.c(style)
        node.G = style
        if (node.L != minLines) {
            node.L = minLines
            layoutChanged = true
        }
        if (node.K != maxLines) {
            node.K = maxLines
            layoutChanged = true
        }
        if (node.J != softWrap) {
            node.J = softWrap
            layoutChanged = true
        }
        if (node.H != fontFamilyResolver) {
            node.H = fontFamilyResolver
            layoutChanged = true
        }
        if (node.I != overflow) {
            node.I = overflow
            layoutChanged = true
        }
        if (textChanged || layoutChanged) {
            val layout = node.W0()
            layout.a = node.F
            layout.b = node.G
            layout.c = node.H
            layout.d = node.I
            layout.e = node.J
            layout.f = node.K
            layout.g = node.L
            // Shifts s left by two and sets bit 1, so an s of 3 becomes 14.
            layout.s = layout.s shl 2 or 2L
            layout.c()
        }
        if (node.E) {
            // && binds tighter than ||, so this runs on a text change, or on a draw change only
            // when node.P is not null.
            if (textChanged || drawChanged && node.P != null) {
                j43.v(node)
            }
            if (textChanged || layoutChanged) {
                f73.x(node)
                x33.M(node)
            }
            if (drawChanged) {
                // x33.M runs twice when both a layout and a draw change happen.
                x33.M(node)
            }
        }
    }

    /**
     * Uses the same eight fields that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false
        if (color != other.color) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        return true
    }
}
