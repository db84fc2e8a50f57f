/*
 * Packs one of two suspend bodies into one object: the constructor used fixes kind, target,
 * argument and value, and invokeSuspend casts them back to the matching types. The receiver must
 * be a TextClassifier for kind 0 and a ScrollTarget otherwise, or its cast throws.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class ClassifyTextCoroutine private constructor(
    // 0 runs the text classification block, any other value runs the scroll animation block.
    val kind: Byte,
    val target: Any,
    val argument: Any,
    val value: Long
) {
    constructor(value: Long, handler: TextClassificationHandler, text: CharSequence) : this(0, handler, text, value)

    constructor(scroller: AxisScroller, value: Long, holder: DeltaHolder) : this(1, scroller, holder, value)

    suspend fun invokeSuspend(receiver: Any) {
        when (kind.toInt()) {
            0 -> {
                val handler = target as TextClassificationHandler
                val text = argument as CharSequence
                handler.classify(text, value, receiver as TextClassifier)
            }
            else -> {
                val scroller = target as AxisScroller
                // The Long value is converted by the scroller into an axis value, and the
                // animation then runs from 0f up to that result.
                val targetValue = scroller.toAxisValue(value)
                val holder = argument as DeltaHolder
                val block = CapturedLambda(holder, scroller, receiver as ScrollTarget, 18)
                FloatAnimations.animate(0f, targetValue, null, block, 12)
            }
        }
    }
}
