/*
 * Invokes block with the stored input when called and returns whatever block returns.
 */
package unnamed

/** Runs [block] with [input]; both kinds behave the same. */
class SuspendInvoker(
    val kind: Byte,
    val block: suspend (Any?) -> Any?,
    val input: Any?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = block(input)
}
