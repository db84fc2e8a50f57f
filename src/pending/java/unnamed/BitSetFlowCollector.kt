/*
 * Lazily yields every index held in an IndexBitSet to a sequence builder. It yields each value of
 * extraIndices first, then firstIndex plus each set bit of lowBits, then firstIndex plus 64 plus
 * each set bit of highBits. Each yield saves label, index and the scope into fields and returns
 * the suspend marker. The next invokeSuspend uses label to pick the stage and restarts at the
 * saved index plus one; pendingArray and size matter only for label 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2

class BitSetFlowCollector(
    @JvmField val bitSet: IndexBitSet,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var pendingArray: LongArray? = null
    @JvmField var index = 0
    /**
     * index holds the position of the last yielded item within its stage: the array slot for label
     * 1 and the bit number for labels 2 and 3.
     */
    @JvmField var size = 0
    @JvmField var label: Byte = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val collector = BitSetFlowCollector(bitSet, completion)
        collector.scope = value
        return collector
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as SequenceBuilderScope?, completion as Continuation<Any?>?) as BitSetFlowCollector)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val bitSet = this.bitSet
        val highBits = bitSet.highBits
        val firstIndex = bitSet.firstIndex
        val lowBits = bitSet.lowBits
        val label = this.label
        val suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED
        val scope: SequenceBuilderScope
        // 0: extra indices, 1: low word check, 2: low word bits, 3: high word check, 4: high word bits
        var stage: Int
        var array: LongArray? = null
        var arraySize = 0
        var arrayIndex = 0
        var lowIndex = 0
        var highIndex = 0

        // Labels 1, 2 and 3 resume right after the matching yield; any other nonzero label is
        // treated as a resume before invoke and ends with null.
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    if (label.toInt() == 3) {
                        val previous = this.index
                        scope = this.scope as SequenceBuilderScope
                        ResultChecks.throwOnFailure(result)
                        highIndex = previous + 1
                        stage = 4
                    } else {
                        Logger2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val previous = this.index
                    scope = this.scope as SequenceBuilderScope
                    ResultChecks.throwOnFailure(result)
                    lowIndex = previous + 1
                    stage = 2
                }
            } else {
                arraySize = this.size
                val previous = this.index
                array = this.pendingArray
                scope = this.scope as SequenceBuilderScope
                ResultChecks.throwOnFailure(result)
                arrayIndex = previous + 1
                stage = 0
            }
        } else {
            ResultChecks.throwOnFailure(result)
            scope = this.scope as SequenceBuilderScope
            // With no extraIndices the walk starts at the low word; an empty array also falls
            // through to it after zero iterations.
            array = bitSet.extraIndices
            if (array == null) {
                stage = 1
            } else {
                arraySize = array.size
                arrayIndex = 0
                stage = 0
            }
        }

        if (stage == 0) {
            if (arrayIndex < arraySize) {
                val value = array!![arrayIndex]
                this.scope = scope
                this.pendingArray = array
                this.index = arrayIndex
                this.size = arraySize
                this.label = 1
                scope.yieldItem(this, value)
                return suspendMarker
            }
            stage = 1
        }

        if (stage == 1) {
            // A zero word is skipped without scanning its 64 bits.
            if (lowBits == 0L) {
                stage = 3
            } else {
                lowIndex = 0
                stage = 2
            }
        }

        if (stage == 2) {
            // Bits are scanned from 0 upward, so values within the word come out in ascending
            // order; for example, firstIndex 10 and lowBits 0b101 yield 10 and then 12.
            while (lowIndex < 64) {
                if ((lowBits and (1L shl lowIndex)) != 0L) {
                    val value = firstIndex + lowIndex
                    this.scope = scope
                    this.pendingArray = null
                    this.index = lowIndex
                    this.label = 2
                    scope.yieldItem(this, value)
                    return suspendMarker
                }
                lowIndex++
            }
            stage = 3
        }

        if (stage == 3) {
            if (highBits == 0L) {
                return Unit
            }
            highIndex = 0
        }

        while (highIndex < 64) {
            if (((1L shl highIndex) and highBits) != 0L) {
                // The high word is offset by 64: with firstIndex 10 and highBits 1, bit 0 yields
                // 74.
                val value = firstIndex + highIndex + 64L
                this.scope = scope
                this.pendingArray = null
                this.index = highIndex
                this.label = 3
                scope.yieldItem(this, value)
                return suspendMarker
            }
            highIndex++
        }

        // Returning Unit after the last bit ends the sequence.
        return Unit
    }
}
