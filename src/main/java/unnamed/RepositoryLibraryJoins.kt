/*
 * Joins: the obfuscated library names IptvRepositoryImpl uses, pointed at the real kotlinx.coroutines,
 * OkHttp, Retrofit and Coil types and functions (typealiases for value types, thin holders and
 * top-level functions that hand on for the static grab-bags).
 */
package unnamed

import androidx.compose.ui.focus.onFocusChanged
import android.content.Context
import coil.ImageLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/** kotlin.text.Regex, built with `qa5(pattern)`. */
typealias qa5 = Regex

/** kotlinx Flow of the repository's list emissions. */
typealias ht1 = Flow<Any?>

/** retrofit2.HttpException (a non-2xx response). */
typealias nd2 = retrofit2.HttpException

/** okhttp3.HttpUrl.Builder / okhttp3.HttpUrl. */
typealias xd2 = okhttp3.HttpUrl.Builder
typealias yd2 = okhttp3.HttpUrl

/** coil.request.ImageRequest.Builder. */
typealias qf2 = coil.request.ImageRequest.Builder

/** StateFlowKt: `m76.a(value)` = MutableStateFlow(value). */
object m76 {
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** MutexKt.Mutex$default. */
fun i44(): Mutex = Mutex()

/** SemaphoreKt.Semaphore$default(permits). */
fun zq5(permits: Int): Semaphore = Semaphore(permits)

/** LazyKt.lazy(initializer) (synchronized). */
fun <T> qc6(initializer: () -> T): Lazy<T> = lazy(initializer)

/** Dispatchers: `n91.a` = Dispatchers.IO. */
object n91 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.IO
}

/** SupervisorKt: `tu5.b()` = SupervisorJob$default(). */
object tu5 {
    @JvmStatic fun b(): CompletableJob = SupervisorJob()

    /** The root coordinator of a coordinator (MediaUiHelpers2.computeOutlineBounds). */
    @JvmStatic fun o(coordinator: n84): n84 = coordinator.root()
}

/** CoroutineScopeKt: `r60.d(context)` = CoroutineScope(context). */
object r60 {
    @JvmStatic fun d(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Modifier.onFocusChanged(onFocusChanged). */
    @JvmStatic fun C(modifier: androidx.compose.ui.Modifier, onFocusChanged: (androidx.compose.ui.focus.FocusState) -> Unit): androidx.compose.ui.Modifier =
        modifier.onFocusChanged(onFocusChanged)

    /**
     * kotlin-reflect's private CapturedTypeConstructorKt.createCapturedIfNeeded (read off the jar's
     * bytecode), for ForwardingWrapper kind 0: an invariant or parameterless projection stays, a
     * projection matching the parameter's variance is rewrapped, any other is captured.
     */
    @JvmStatic fun p(
        projection: kotlin.reflect.jvm.internal.impl.types.TypeProjection,
        parameter: kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor?,
    ): kotlin.reflect.jvm.internal.impl.types.TypeProjection {
        if (parameter == null || projection.projectionKind == kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT) return projection
        if (parameter.variance == projection.projectionKind) {
            return if (projection.isStarProjection) kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(
                kotlin.reflect.jvm.internal.impl.types.LazyWrappedType(kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager.NO_LOCKS) { projection.type })
            else kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(projection.type)
        }
        return kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(
            kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt.createCapturedType(projection))
    }
}

/**
 * The flow R8 folded into a lambda class: flowOf(value) (`ix0(value, 2)`), or flow(block) when kind
 * is 5 and value is the flow block (a `suspend (FlowCollector) -> Unit`).
 */
@Suppress("UNCHECKED_CAST")
fun ix0(value: Any?, kind: Byte): Flow<Any?> =
    if (kind.toInt() == 5) kotlinx.coroutines.flow.flow { (value as suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit).invoke(this) }
    else flowOf(value)

/**
 * FlowKt.combine over the chunk flows, joining each chunk's list into one list (`sq2(flows, 0)`):
 * the flow of all chunks together, emitting again when any chunk's query emits.
 */
@Suppress("UNUSED_PARAMETER")
fun sq2(flows: Array<ht1>, kind: Byte): Flow<Any?> =
    combine(flows.toList()) { lists -> lists.flatMap { (it as? List<*>) ?: emptyList<Any?>() } }

/**
 * Coil's process-wide image loader (`ze1.h(context)` = Coil.imageLoader(context)), seen as the m65 that
 * AvatarRenderer.drawImageAvatar declares it under.
 */
object ze1 {
    @JvmStatic fun h(context: Context): m65 = m65(ImageCache.loaderFor(context))
}

/** Holder of the app's one Coil ImageLoader, built on first use like Coil.imageLoader. */
object ImageCache {
    @Volatile
    private var loader: ImageLoader? = null

    fun loaderFor(context: Context): ImageLoader =
        loader ?: synchronized(this) {
            loader ?: ImageLoader.Builder(context.applicationContext).build().also { loader = it }
        }
}
