/*
 * Joins for SharedCodecs, written from its calls:
 * - EmptyMarker: the "empty marker" helper SharedCodecs builds once as `new EmptyMarker((byte) 17)`; like the other
 *   shared helpers it carries only the variant byte it was built with.
 * - CodecFactory: the codec factory SharedCodecs builds once with `new CodecFactory()`; no member of it is called.
 * (ColorFactory's byte constructor is written in CanvasPainterJoins.kt, where ColorFactory lives.)
 */
package unnamed

/** Built by SharedCodecs with its variant byte (17). */
class EmptyMarker(@JvmField val kind: Byte)

/** Built by SharedCodecs; no member is called. */
class CodecFactory
