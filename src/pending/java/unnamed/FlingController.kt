/*
 * Keeps two unrelated setups in one object whose shared fields are typed Any?. The first
 * constructor fills them for asset loading and the second for pointer scrolling and flinging, and
 * each method casts fields to one setup's types, so calling it on the other setup fails. On the
 * scroll side, handlePointerScroll scales summed pointer deltas and, when the scroll state can
 * move, sends an ay3 into the v50 channel held in file. performFling folds that channel's queued
 * events into a starting event, feeds each to velocityTracker, runs a cy3 block while flinging is
 * true, then launches hm5 with a velocity.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import android.view.ViewConfiguration
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shares its fields between two setups: an asset setup (executor, diagnostics callback,
 * path, file and an SDK-dependent byte array) and a scroll setup (scroll logic, config,
 * stop callback, density, event channel and velocity tracker).
 */
class FlingController {
    /**
     * Set only for the duration of runWithFlag; handlePointerScroll returns it when nothing is
     * sent, so it reports true during a fling even for input it ignored.
     */
    var flinging: Boolean = false

    // Executor in the asset setup, rm5 in the scroll setup.
    val scrollState: Any?

    // ly4 diagnostics callback in the asset setup, hn3 in the scroll setup.
    val scrollConfig: Any?

    // SDK-dependent byte array in the asset setup, ml0 in the scroll setup.
    val stopCallback: Serializable?

    var density: Any? = null

    // File in the asset setup, v50 event channel in the scroll setup.
    val file: Any?

    var path: Any? = null

    /**
     * Set only by the scroll constructor; updateVelocity feeds the x half of each event to its s
     * field and the y half to its t field, and performFling later reads both back.
     */
    var velocityTracker: Any? = null

    constructor(manager: AssetManager, executor: Executor, diagnostics: ly4, path: String, file: File) {
        flinging = false
        scrollState = executor
        scrollConfig = diagnostics
        this.path = path
        this.file = file
        val sdk = Build.VERSION.SDK_INT
        // Every API level from 31 up shares is3.g, levels 26 to 30 pick one of three arrays, and
        // anything below 26 leaves stopCallback null; for example SDK_INT 29 selects is3.h_2.
        val version: ByteArray? = if (sdk >= 31) {
            is3.g
        } else {
            when (sdk) {
                26 -> is3.j
                27 -> is3.i
                28, 29, 30 -> is3.h_2
                else -> null
            }
        }
        stopCallback = version
    }

    constructor(scrollState: rm5, scrollConfig: hn3, stopCallback: ml0, density: n51) {
        this.scrollState = scrollState
        this.scrollConfig = scrollConfig
        this.stopCallback = stopCallback
        this.density = density
        // file receives the v50 channel that handlePointerScroll sends into and reduceVelocities
        // reads from.
        file = fv6.b(Int.MAX_VALUE, 6, null)
        velocityTracker = bf1(23.toByte())
    }

    fun getFlingDistance(
        request22: pm5,
        r0: Float): Float {
        val logic = scrollState as rm5
        // r0 passes through logic.d then logic.h, the result goes with target.k and 1 into
        // target.c, and that passes through logic.e then logic.g.
        val remainingOffset = logic.h(logic.d(r0))
        val target = request22.a
        return logic.g(logic.e(target.c(target.k, remainingOffset, 1)))
    }

    companion object {
        /** Merges all pending scroll events of [channel] into one, or returns null if there are none. */
        @JvmStatic
        fun reduceVelocities(channel: v50): ay3? {
            // Folds left to right: the first event becomes result and each later one is combined
            // as result.a(event), so events e1, e2, e3 give e1.a(e2).a(e3); an empty channel gives
            // null.
            var result: ay3? = null
            val events = j53.A(ey3(ld(channel, 21.toByte()), null))
            while (events.hasNext()) {
                var event = events.next() as ay3
                if (result != null) {
                    event = result.a(event)
                }
                result = event
            }
            return result
        }

        @JvmStatic
        suspend fun awaitFling(
            controller: FlingController,
            latestEvent: q85,
            distance: n85,
            scrollState: rm5,
            animationState: q85,
            timeoutMs: Long
        ): Boolean {
            // A negative timeout returns false at once, without calling u43.I.
            if (timeoutMs < 0L) return false
            // When u43.I yields null the call returns false and leaves latestEvent, distance and
            // animationState as they were.
            val event = u43.I(timeoutMs, mu(controller, null, 12.toByte())) as ay3?
            if (event == null) return false
            // The new latest event keeps the c flag of the previous one but takes position and
            // time from the incoming event.
            val previousFlag = (latestEvent.r as ay3).c
            val position = event.a
            val time = event.b
            latestEvent.r = ay3(position, time, previousFlag)
            // distance is recomputed from the new event alone and animationState is reset before
            // the tracker is fed.
            distance.r = scrollState.i(scrollState.e(position))
            animationState.r = jg7.e(0.0f, 0.0f, 30)
            controller.updateVelocity(event)
            // Uses the same e83.w check on distance that performFling uses to return before
            // starting the block.
            return !e83.w(distance.r)
        }
    }

    fun handlePointerScroll(yt: yt4): Boolean {
        val config = scrollConfig as hn3
        val screenDensity = density as n51
        val viewConfiguration = config.s as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Above API 26 the platform's scaled scroll factors are used; at 26 and below both axes
        // use screenDensity.e0(64.0f). Both are negated, so each axis flips sign.
        val f = -(if (sdk > 26) viewConfiguration.scaledVerticalScrollFactor else screenDensity.e0(64.0f))
        val f2 = -(if (sdk > 26) viewConfiguration.scaledHorizontalScrollFactor else screenDensity.e0(64.0f))

        val changes = yt.a
        // Starts from 0L and adds each change's packed j through xa4.g, so an empty change list
        // yields a zero sum.
        var sum = xa4(0L)
        for (index in 0 until changes.size) {
            sum = xa4(xa4.g(sum.a, (changes[index] as fu4).j))
        }
        val total = sum.a

        // The packed sum holds x as float bits in the high 32 bits and y in the low 32; for
        // example high bits of 2.0 with f2 of -3.0 give x = -6.0, and both are repacked the same
        // way.
        val x = java.lang.Float.intBitsToFloat((total shr 32).toInt()) * f2
        val y = java.lang.Float.intBitsToFloat((total and 0xffffffffL).toInt()) * f
        val delta = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

        val logic = scrollState as rm5
        val amount = logic.i(logic.e(delta))
        var canScroll = false
        // A zero amount leaves canScroll false and nothing is sent; a positive amount asks
        // state.c(), a negative one state.b().
        if (amount != 0.0f) {
            val state = logic.a
            canScroll = if (amount > 0.0f) state.c() else state.b()
        }
        if (canScroll) {
            // The event carries the scaled delta, the b of the first change, and a false flag; the
            // result is true unless the channel answers with a yd0.
            return (file as v50).c(ay3(delta, (ii0.t0(yt.a) as fu4).b, false)) !is yd0
        }
        return flinging
    }

    /**
     * A FileNotFoundException yields null, after calling e() on the ly4 in scrollConfig when its
     * message contains "compressed"; other IOExceptions propagate.
     */
    @Throws(IOException::class)
    fun openFdStream(assets: AssetManager, path: String): FileInputStream? {
        return try {
            val afd = assets.openFd(path)
            afd.createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (scrollConfig as ly4).e()
            }
            null
        }
    }

    /**
     * Needs the asset setup, because scrollState is used as the Executor that runs the w71 built
     * from this controller, code and data.
     */
    fun dispatch(code: Int, data: Serializable?) {
        (scrollState as Executor).execute(w71(this, code, data))
    }

    /**
     * Splits the packed position a into the high-half x float and the low-half y float and passes
     * each, with the event's b, to its own g07.
     */
    fun updateVelocity(event: ay3) {
        val tracker = velocityTracker as bf1
        val b = event.b
        val a = event.a
        (tracker.s as g07).a(java.lang.Float.intBitsToFloat((a shr 32).toInt()), b)
        (tracker.t as g07).a(
            java.lang.Float.intBitsToFloat((a and 0xffffffffL).toInt()),
            b
        )
    }

    suspend fun performFling(
        scope: rm5,
        initialAccumulatedVelocityAfterEachCall: ay3,
        maxDelta: Float,
        exitDelta: Float
    ) {
        val accumulated = q85()
        accumulated.r = initialAccumulatedVelocityAfterEachCall
        // The starting event reaches the tracker before the merged queued event below.
        updateVelocity(initialAccumulatedVelocityAfterEachCall)

        // Queued events are merged into one, sent to the tracker, and combined as
        // accumulated.a(merged), so distance reflects the start plus everything queued.
        val reduceVelocities = reduceVelocities(file as v50)
        if (reduceVelocities != null) {
            updateVelocity(reduceVelocities)
            accumulated.r = (accumulated.r as ay3).a(reduceVelocities)
        }

        val distance = n85()
        distance.r = scope.g(scope.e((accumulated.r as ay3).a))
        // When e83.w holds for this distance the method returns before flinging is set, so no
        // block runs and no hm5 is launched.
        if (e83.w(distance.r)) {
            return
        }

        val animationState = q85()
        animationState.r = jg7.e(0.0f, 0.0f, 30)
        // cy3 receives the same q85 and n85 holders that awaitFling writes into, so the code below
        // reads the distance as the block leaves it.
        runWithFlag(scope, cy3(distance, animationState, accumulated, maxDelta, this, exitDelta, scope, null))

        val tracker = velocityTracker as bf1
        // Packs the x and y trackers' b(Float.MAX_VALUE) results through j43.g; the fallback below
        // runs only when that packs to 0L.
        var velocity = j43.g((tracker.s as g07).b(Float.MAX_VALUE), (tracker.t as g07).b(Float.MAX_VALUE))
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance.
            val speed = Math.min(Math.abs(distance.r) / 100.0f, exitDelta)
            val value = scope.d(Math.signum(distance.r)) * speed * 1000.0f
            velocity = if (value == 0.0f) {
                0L
            } else if (scope.d == me4.Horizontal) {
                j43.g(value, 0.0f)
            } else {
                j43.g(0.0f, value)
            }
        }

        val handler: ca = stopCallback as ml0
        val node = handler.r as jm5
        // hm5 gets the jm5 node read from the ml0 callback's r together with the velocity, and
        // a60.J starts it with node.b0.c().
        a60.J(node.b0.c(), null, null, hm5(node, velocity, null, 1.toByte()), 3)
    }

    /** Runs [block] in a child scope while [flinging] is set. */
    suspend fun runWithFlag(scope: rm5, block: cy3) {
        // flinging is raised before the child coroutine starts and lowered only after the
        // suspension resumes.
        flinging = true
        val action = pa2(scope, block, null, 9.toByte())
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val coroutine = ra6(continuation, continuation.context)
            u43.E(coroutine, true, coroutine, action)
        }
        flinging = false
    }
}
