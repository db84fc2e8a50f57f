/*
 * Describes a size constraint as a Compose modifier element and pushes its five values into a
 * SizeNode. Compose calls create for a new node and update to reuse an existing one. Both methods
 * copy the same fields, so they must stay in step. Equality and hashing decide whether update runs
 * at all.
 */
package unnamed

import androidx.compose.foundation.layout.SizeNode

import androidx.compose.ui.node.ModifierNodeElement

internal class SizeModifier(
  val minWidth: Float = Float.NaN,
  val minHeight: Float = Float.NaN,
  val maxWidth: Float = Float.NaN,
  val maxHeight: Float = Float.NaN,
  val enforceIncoming: Boolean = true,
) : ModifierNodeElement<SizeNode>() {
  /**
   * A new node receives all five values, and NaN marks a bound that was left unspecified.
   */
  override fun create(): SizeNode = SizeNode().also { n ->
    n.minWidth = minWidth
    n.minHeight = minHeight
    n.maxWidth = maxWidth
    n.maxHeight = maxHeight
    n.enforceIncoming = enforceIncoming
  }

  /**
   * Any field copied in create but left out here would keep a stale value on reused nodes.
   */
  override fun update(node: SizeNode) {
    node.minWidth = minWidth
    node.minHeight = minHeight
    node.maxWidth = maxWidth
    node.maxHeight = maxHeight
    node.enforceIncoming = enforceIncoming
  }

  // Sizes are compared with Float.compare semantics, so unspecified (NaN) sizes are equal.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SizeModifier) return false
    return minWidth.compareTo(other.minWidth) == 0 &&
      minHeight.compareTo(other.minHeight) == 0 &&
      maxWidth.compareTo(other.maxWidth) == 0 &&
      maxHeight.compareTo(other.maxHeight) == 0 &&
      enforceIncoming == other.enforceIncoming
  }

  /**
   * Float.hashCode works on the bit pattern, so NaN bounds hash alike, which keeps hashing
   * consistent with the compareTo-based equals.
   */
  override fun hashCode(): Int {
    var result = minWidth.hashCode()
    result = result * 31 + minHeight.hashCode()
    result = result * 31 + maxWidth.hashCode()
    result = result * 31 + maxHeight.hashCode()
    result = result * 31 + enforceIncoming.hashCode()
    return result
  }
}
