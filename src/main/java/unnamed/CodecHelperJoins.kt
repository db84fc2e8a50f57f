/*
 * Joins for CodecHelper (the Settings chain's base), written from CodecHelper's calls. CodecHelper is an
 * R8-merged class; apart from themeFromName (Settings) and serializeBundles (OffsetSampleHandler, waiting) nothing in
 * the build reaches its parts, so most names here are the plainest shape its lines need:
 * - the interfaces CodecHelper implements (no file shows their other implementers; each declares the @Override
 *   methods CodecHelper puts under it): ValueSupplier (newConverter, createDefault), Flagged (reset, createSpan),
 *   MapAcceptor (accept(SeekMap)), MessageInspector (messageInfoFor, isGeneratedMessage, getSchema,
 *   getIterableFields: the protobuf MessageInfoFactory/Schema side, typed Object since protobuf's types are
 *   package-private), SuiteRegistry (getOrCreateSuite, and SUITES: the shared name -> CipherSuite map register and
 *   getOrCreateSuite write, standing in for OkHttp's private CipherSuite.INSTANCES);
 * - ByteData (decodeBase64/decodeHex/fromUtf8/wrapBytes: bytes plus the source text), FlagConstant (FLAG_* kinds),
 *   Bounds.checkRange and ByteArrays.copyRange (wrapBytes);
 * - EntryList/ImageEntry (serializeBundles: the entries packed into one Bundle each, bitmap as PNG bytes);
 * - the type model unwrapIfEligible walks: TypeMirror (getDescriptor, resolve), TypeDescriptor (getSubtype), Subtype,
 *   DeclarationInfo and TypeBound (what the first commit's TypeVariableInfo extends and returns), ClassType
 *   (isExternal), SpecialType, TypePair (first, second; also ClassConstructorsComputer's pair), Resolved,
 *   TypeAssertions.checkPair, Predicates.allMatch, Comparators.NATURAL;
 * - GeneratedMessage, Diagnostics.error, FieldType.DEFAULT, FieldOptions, Codec, MessageConverter, MessageHolder
 *   (the message-info and converter methods), Span (createSpan), PackedFloats.MARKER (combine), BitBuffer,
 *   Bitsets.EMPTY_WORDS and FloatHolder2 (the no-argument constructor's leftovers).
 * Members added to existing holders: Logger2.warn, StringMatcher.regionMatches, Checks.isReferenceType,
 * BoxKt.boxOf/interpolate, CloseableKt.unwrapRef, ComposedModifier.hexValue.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import androidx.media3.extractor.SeekMap
import okhttp3.CipherSuite

/** CodecHelper's converter factory side: a converter for a field, and the default one. */
interface ValueSupplier {
    fun newConverter(fieldType: FieldType, fieldOptions: FieldOptions?): Codec
    fun createDefault(): Codec
}

/** Operations CodecHelper doesn't support (both throw there). */
interface Flagged {
    fun reset()
    fun createSpan(i: Int, j: Int): Span
}

/** Receives a SeekMap (CodecHelper throws: unsupported). */
interface MapAcceptor {
    fun accept(visitor: SeekMap)
}

/** Message lookups: message info of a generated message class, whether a class is one, its schema, its fields. */
interface MessageInspector {
    fun messageInfoFor(clazz: Class<*>): Any?
    fun isGeneratedMessage(clazz: Class<*>): Boolean
    fun getSchema(): Any?
    fun getIterableFields(instance: Any?): Iterable<*>
}

/** Cipher suites cached by Java name; SUITES is the shared map CodecHelper.register and getOrCreateSuite write. */
interface SuiteRegistry {
    fun getOrCreateSuite(name: String): CipherSuite

    companion object {
        @JvmField
        val SUITES = LinkedHashMap<String, CipherSuite>()
    }
}

/** Decoded bytes; text keeps the source string when built from one (CodecHelper.fromUtf8). */
class ByteData(@JvmField val bytes: ByteArray) {
    @JvmField
    var text: String? = null

    companion object {
        @JvmField
        val EMPTY = ByteData(ByteArray(0))
    }
}

/** A shared constant carrying only a kind byte (CodecHelper.FLAG_NONE, FLAG_ONE, FLAG_SIXTEEN). */
class FlagConstant(@JvmField val kind: Byte)

object Bounds {
    /** Throws when offset and count don't lie within size (wrapBytes checks 0 and the whole length). */
    @JvmStatic
    fun checkRange(size: Long, offset: Long, count: Long) {
        if (offset or count < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }
}

object ByteArrays {
    /** Copy of bytes from (inclusive) to (exclusive). */
    @JvmStatic
    fun copyRange(bytes: ByteArray, from: Int, to: Int): ByteArray = bytes.copyOfRange(from, to)
}

/** The entries CodecHelper.serializeBundles packs, in order. */
class EntryList : ArrayList<ImageEntry>()

/** One entry: its fields as a Bundle (without the bitmap) and an optional bitmap, packed under BITMAP_KEY. */
open class ImageEntry(@JvmField val text: CharSequence?, @JvmField val bitmap: Bitmap?) {
    open fun toBundle(): Bundle = Bundle().apply { if (text != null) putCharSequence(TEXT_KEY, text) }

    companion object {
        const val TEXT_KEY = "text"
        const val BITMAP_KEY = "bitmap"
    }
}

/** A type as unwrapIfEligible reads it: its descriptor, and the descriptor resolved with or without nullability. */
interface TypeMirror {
    fun getDescriptor(): TypeDescriptor
    fun resolve(nullable: Boolean): TypeDescriptor
}

/** A type's descriptor: the declaration it names (a type variable, a class, ...). */
interface TypeDescriptor {
    fun getSubtype(): Subtype?
}

/** The declaration a type descriptor names. */
interface Subtype

/** A declaration (TypeVariableInfo extends it). */
interface DeclarationInfo : Subtype

/** A type variable's upper bound (TypeVariableInfo.getUpperBoundType). */
interface TypeBound

/** A class declaration; isExternal marks one declared outside the code being read. */
open class ClassType(@JvmField val isExternal: Boolean) : Subtype

/** A type unwrapIfEligible always treats as eligible. */
interface SpecialType : TypeMirror

/** Two types read together: first (the lower one) and second. */
open class TypePair(@JvmField val first: TypeMirror, @JvmField val second: TypeMirror?)

/** A type already unwrapped by CodecHelper.unwrapIfEligible: the resolved descriptor and the sink flag. */
open class Resolved(@JvmField val descriptor: TypeDescriptor, @JvmField val asSink: Boolean)

object TypeAssertions {
    /** Both halves of a TypePair must name the same descriptor. */
    @JvmStatic
    fun checkPair(first: TypeDescriptor, second: TypeDescriptor) {
        check(first == second) { "Both halves of a type pair must have one descriptor: $first, $second" }
    }
}

object Predicates {
    /**
     * Whether type is known not null: its descriptor names no type variable, or a type variable that isn't
     * nullable. settings (BoxKt.boxOf) and order are taken as the caller passes them.
     */
    @JvmStatic
    fun allMatch(settings: Any?, type: TypeMirror, order: Comparator<*>?): Boolean {
        val subtype = type.getDescriptor().getSubtype()
        return !(subtype is TypeVariableInfo && subtype.isNullable)
    }
}

object Comparators {
    @JvmField
    val NATURAL: Comparator<*> = naturalOrder<Comparable<Any>>()
}

/** A generated message class: getMethod(3) gives its message info. */
abstract class GeneratedMessage {
    abstract fun getMethod(which: Int): Any?

    companion object {
        /** A fresh instance of type through its no-argument constructor. */
        @JvmStatic
        fun getDefaultInstance(type: Class<out GeneratedMessage>): GeneratedMessage = type.getDeclaredConstructor().newInstance()
    }
}

object Diagnostics {
    @JvmStatic
    fun error(message: String, error: Throwable?) {
        android.util.Log.e("IptvStream", message, error)
    }
}

/** Kind of field a converter is made for; DEFAULT is CodecHelper.createDefault's. */
enum class FieldType { DEFAULT }

/** Options of a field a converter is made for (createDefault passes none). */
open class FieldOptions

/** A converter ValueSupplier hands out. */
interface Codec

/** The converter CodecHelper makes for a field type and options. */
class MessageConverter(@JvmField val fieldType: FieldType, @JvmField val fieldOptions: FieldOptions?) : Codec

/** A message whose field values getIterableFields lists. */
interface MessageHolder {
    fun getValues(): Collection<*>?
}

/** What Flagged.createSpan would make (CodecHelper throws). */
interface Span

object PackedFloats {
    /** Read by CodecHelper.combine, which doesn't use it. */
    const val MARKER = 0
}

/** A bit buffer of the given capacity in bits. */
class BitBuffer(capacity: Int) {
    @JvmField
    val words = LongArray((capacity + 63) ushr 6)
}

object Bitsets {
    @JvmField
    val EMPTY_WORDS = LongArray(0)
}

/** Built by CodecHelper's no-argument constructor, which keeps nothing of it. */
class FloatHolder2
