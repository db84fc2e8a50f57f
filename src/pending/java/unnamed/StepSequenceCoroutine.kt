/*
 * Walks the step kinds in order and calls the primary or secondary handler with the target and
 * each element's array index.
 */
package unnamed

suspend fun runStepSequence(
    electrodes: Array<StepKind>,
    give: StepHandler,
    grabber: StepTarget
) {
    electrodes.forEachIndexed { i, value ->
        // The first kind is skipped; the other two are dispatched with their index
        when (value.ordinal) {
            0 -> {}
            1 -> give.handlePrimary(grabber, i)
            2 -> give.handleSecondary(grabber, i)
        }
    }
}
