/*
 * Plays one of several unrelated roles, chosen by its constructor and recorded in kind: a DVB
 * subtitle parser that renders page regions into bitmap cues (0), a loader of a person's film and
 * TV credits that matches them to the local library (3), a deserializer of type protos (5), an
 * annotation argument visitor (2), a list collector (4) and a holder of work objects (6). The
 * seven untyped fields change meaning with the role. Each method casts them to what its own
 * constructor stored, so it works only on an instance built by that constructor. Subtitle parsing
 * fills a shared ServiceState across calls, and reset empties it.
 */
package unnamed

import androidx.datastore.preferences.protobuf.TypeProto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.SparseArray
import androidx.work.impl.WorkDatabase
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.data.remote.tmdb.TmdbCastDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbCreditsDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbCrewDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbDetailDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbPersonCreditDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbPersonCreditsDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbPersonDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbPersonSearchDto
import com.obdadex.iptvstream.data.repository.CreditsLoadBlock
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class DvbSubtitleDecoder : SubtitleParsing, AnnotationArgumentVisitor {
    // Selects which of the roles below this instance plays; the fields are shared between the roles.
    @JvmField
    val kind: Byte

    /**
     * Subtitle role: the SRC-mode paint used for object pixels. Credits role: the metadata DAO.
     * Type role: the DeserContext. Annotation role: the loader. Collector role: the first list.
     * Work role: the configuration.
     */
    @JvmField
    var pixelPaint: Any? = null

    /**
     * Subtitle role: the DST_OVER fill paint. Credits role: the movie catalog. Type role: the
     * parent deserializer or null. Annotation role: the argument map filled by the visit methods.
     * Collector role: the second list. Work role: the task executor.
     */
    @JvmField
    var backgroundPaint: Any? = null

    /**
     * Subtitle role: the Canvas bound to bitmap. Credits role: the series catalog. Type role: the
     * debug name that toString prints. Annotation role: the loader again. Collector role: the
     * third list. Work role: the foreground handler.
     */
    @JvmField
    var canvas: Any? = null

    /**
     * Subtitle role: the fallback 720 x 576 display. Credits role: the API service that every
     * request goes through. Type role: the container name used in type-parameter errors.
     * Annotation role: the annotation class descriptor. Collector role: a map whose values build
     * returns. Work role: the database.
     */
    @JvmField
    var defaultDisplayRegion: Any? = null

    /**
     * Subtitle role: the fallback colour table. Credits role: the external id catalog. Type role:
     * the memoized class-name lookup. Annotation role: the annotation class id. Collector role: a
     * set. Work role: the work spec.
     */
    @JvmField
    var defaultClut: Any? = null

    /**
     * Subtitle role: the ServiceState holding decoded segments. Credits role: the genre id set.
     * Type role: the memoized type-alias lookup. Annotation role: the result list that receives
     * the LoadedAnnotation. Collector role: a map. Work role: the tags.
     */
    @JvmField
    var pageState: Any? = null

    /**
     * Subtitle role: the page bitmap, null until the first parse that has a page. Credits role:
     * the non-acting regex. Type role: the type-parameter map. Annotation role: the source.
     * Collector role: the string returned by build, which the constructor does not set. Work role:
     * the application context.
     */
    @JvmField
    var bitmap: Any? = null

    /**
     * Subtitle role. initialationData[0] must start with two unsigned 16-bit values: the
     * composition page id and the ancillary page id. parse compares each segment's page id against
     * them. An empty list throws at the index.
     */
    constructor(initialationData: List<ByteArray>) {
        kind = 0
        val subtitleData = initialationData[0]
        val reader = ByteReader(subtitleData)
        val pageId = reader.readUnsignedShort()
        val ancillaryPageId = reader.readUnsignedShort()

        // SRC transfer mode makes each run of object pixels replace the bitmap's pixels, alpha
        // included, instead of blending with them.
        val p = Paint()
        p.style = Paint.Style.FILL_AND_STROKE
        p.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        p.pathEffect = null
        pixelPaint = p
        // DST_OVER draws behind pixels already present. The region fill is drawn after the
        // objects, so it stays under them and shows only where they left the bitmap transparent.
        val p2 = Paint()
        p2.style = Paint.Style.FILL
        p2.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        p2.pathEffect = null
        backgroundPaint = p2
        canvas = Canvas()
        // Used until a display definition segment arrives. Width 719 and height 575 are maximum
        // coordinates, so the page bitmap becomes 720 x 576 and the window covers all of it.
        defaultDisplayRegion = DisplayArea(
            719,
            575,
            0,
            719,
            0,
            575
        )
        // Fallback table with id 0. It is used only when a region names a table that neither the
        // page nor the ancillary page defined, and its entries match what parseColorTable starts
        // from.
        defaultClut = ColorTable(
            0,
            intArrayOf(0, -1, -16777216, -8421505),
            generateDefault4BitClut(),
            generateDefault8BitClut()
        )
        // Carries every decoded segment from one parse call to the next. It is emptied by reset,
        // or by a page composition whose state is non-zero.
        pageState = ServiceState(pageId, ancillaryPageId)
    }

    /**
     * Credits role. Within this class only the DAO, the API service, the genre set and the regex
     * are read; the two catalogs and the external id catalog are only stored.
     */
    constructor(
        metadataDao: ContentMetadataDao,
        movieCatalog: MovieCatalog,
        seriesCatalog: SeriesCatalog,
        api: TmdbApiService,
        externalIds: ExternalIdCatalog
    ) {
        kind = 3
        pixelPaint = metadataDao
        backgroundPaint = movieCatalog
        canvas = seriesCatalog
        defaultDisplayRegion = api
        defaultClut = externalIds
        // TV genres whose credits are not treated as acting roles
        pageState = setOf(10763, 10764, 10766, 10767, 10768)
        // Matched case-insensitively and on word boundaries against a credit's character. For
        // example, "Himself - Host" matches, while "Hostage Negotiator" does not, because "host"
        // there is followed by a letter.
        bitmap = Regex("(?i)\\b(?:self|himself|herself|themselves|archive footage|guest|host|presenter|interviewee|contestant|panelist|correspondent)\\b")
    }

    /**
     * Type role. parent links this deserializer to the deserializer of the enclosing declaration,
     * and typeParameterDescriptor falls back to it.
     */
    constructor(
        context: DeserContext,
        parent: DvbSubtitleDecoder?,
        typeParameterProtos: List<TypeParameterProto>,
        debugName: String,
        containerPresentableName: String
    ) {
        kind = 5
        pixelPaint = context
        backgroundPaint = parent
        canvas = debugName
        defaultDisplayRegion = containerPresentableName
        // The two memoized lookups resolve indexes for toSimpleType: class names through
        // defaultClut and type-alias names through pageState. Either may return null, which
        // toSimpleType turns into notFoundClass.
        val storage = (context.components as DeserComponents).storageManager
        var index = 0
        defaultClut = storage.memoizedNullable(TypeDeserializerLambda(this, 0))
        pageState = storage.memoizedNullable(TypeDeserializerLambda(this, 1))
        val parameters: Map<Int, TypeParameterRef>
        // Parameters are keyed by their proto id and numbered by position. The LinkedHashMap keeps
        // declaration order, which ownTypeParameters returns. A later proto with a repeated id
        // replaces the earlier entry, but index still advances.
        if (typeParameterProtos.isEmpty()) {
            parameters = emptyMap()
        } else {
            val byId = LinkedHashMap<Int, TypeParameterRef>()
            for (proto in typeParameterProtos) {
                byId.put(proto.id, DeserializedTypeParameter(pixelPaint as DeserContext, proto, index))
                index++
            }
            parameters = byId
        }
        bitmap = parameters
    }

    /**
     * Annotation role. One instance collects the arguments of one annotation, and visitEnd turns
     * them into a LoadedAnnotation appended to result.
     */
    constructor(
        loader: BinaryAnnotationLoader,
        annotationClass: ClassDescriptorRef,
        annotationClassId: ClassIdentifier,
        result: MutableList<Any?>,
        source: SourceRef
    ) {
        kind = 2
        canvas = loader
        defaultDisplayRegion = annotationClass
        defaultClut = annotationClassId
        pageState = result
        bitmap = source
        pixelPaint = loader
        // Filled by visit, visitClassLiteral and visitEnum, keyed by argument name. A repeated
        // name overwrites the earlier value.
        backgroundPaint = HashMap<NameRef, Any?>()
    }

    /**
     * Only kind 4 creates the collections. Any other kind leaves every field null, so methods that
     * cast those fields to non-null types throw.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            4 -> {
                pixelPaint = ArrayList<Any?>()
                backgroundPaint = ArrayList<Any?>()
                canvas = ArrayList<Any?>()
                defaultDisplayRegion = LinkedHashMap<Any?, Any?>()
                defaultClut = LinkedHashSet<Any?>()
                pageState = LinkedHashMap<Any?, Any?>()
            }
            else -> {
            }
        }
    }

    /**
     * Work role. It keeps the application context taken from the passed context, not the passed
     * context itself.
     */
    constructor(
        context: Context,
        configuration: WorkConfiguration,
        taskExecutor: WorkTaskExecutor,
        foregroundHandler: ForegroundHandler,
        database: WorkDatabase,
        workSpec: WorkSpecRecord,
        tags: ArrayList<*>
    ) {
        kind = 6
        pixelPaint = configuration
        backgroundPaint = taskExecutor
        canvas = foregroundHandler
        defaultDisplayRegion = database
        defaultClut = workSpec
        pageState = tags
        bitmap = context.applicationContext
    }

    /**
     * A nested annotation argument gets its own argument list and a visitor from the loader. The
     * returned NestedAnnotationVisitor holds that visitor, this instance as owner, the argument
     * name and the list.
     */
    override fun visitAnnotation(classId: ClassIdentifier, name: NameRef): AnnotationArgumentVisitor {
        val arguments = ArrayList<Any?>()
        val visitor = (pixelPaint as BinaryAnnotationLoader).loadAnnotation(classId, SourceRef.NO_SOURCE, arguments)
        val nested = NestedAnnotationVisitor()
        nested.visitor = visitor
        nested.owner = this
        nested.argumentName = name
        nested.arguments = arguments
        nested.delegate = visitor
        return nested
    }

    /**
     * Fetches a person's combined credits and returns at most 20 mapped entries. A non-positive
     * id, or a blank gateway URL together with a blank key, gives an empty list without any
     * request.
     */
    suspend fun loadPersonCredits(personId: Int, asCrew: Boolean): List<Any?> {
        try {
            if (personId <= 0) {
                return emptyList()
            }
            val apiKey = "".trim()
            val gatewayMissing = "https://metadata-gateway.example".isBlank()
            // A request needs either the gateway or a key; with neither configured nothing is
            // sent.
            if (gatewayMissing && apiKey.isBlank()) {
                return emptyList()
            }
            // With a gateway configured, no Authorization header is passed; otherwise the key is
            // sent as a bearer token.
            val authorization = if (!gatewayMissing) null else "Bearer $apiKey"
            val api = defaultDisplayRegion as TmdbApiService
            val credits: TmdbPersonCreditsDto = api.getPersonCombinedCredits(personId, authorization)
            // Crew credits are kept whole, while cast credits lose every entry that
            // isNonActingCredit flags.
            val selected: List<TmdbPersonCreditDto> = if (asCrew) {
                credits.crew
            } else {
                credits.cast.filter { !isNonActingCredit(it) }
            }
            // The chain filters, keeps the first credit per distinct key and sorts, then caps at
            // 20 and drops entries the final mapping turns into null. Because the cap comes after
            // sorting, it keeps the first 20 in that order.
            return selected.asSequence()
                .filter(CreditLambdas(18))
                .filter(RoleMatchFilter(asCrew))
                .distinctBy(CreditLambdas(19))
                .sortedWith(CreditComparator(12))
                .take(20)
                .mapNotNull(CreditLambdas(20))
                .toList()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops.
            throw e
        } catch (e: Exception) {
            (if (e is HttpCallException) e.statusCode else "").toString()
            // Every other failure, including HTTP errors, yields an empty list.
            return emptyList()
        }
    }

    /**
     * Builds a flexible type when flag 2 of proto.bits is set, and a simple type otherwise. The
     * lower bound is the proto itself read as a simple type. The upper bound comes inline (flag 4)
     * or from the type table by id (flag 8); if neither flag is set, the !! throws a
     * NullPointerException.
     */
    fun toType(proto: TypeProto): KotlinTypeRef {
        val context = pixelPaint as DeserContext
        if ((proto.bits and 2) == 2) {
            val id = (context.nameResolver as NameTable).getString(proto.flexibleTypeCapabilitiesId)
            val lowerBound = toSimpleType(proto, true)
            val typeTable = context.typeTable as TypeTable
            val bits = proto.bits
            val upper: TypeProto? = if ((bits and 4) == 4) {
                proto.flexibleUpperBound
            } else if ((bits and 8) == 8) {
                typeTable.get(proto.flexibleUpperBoundId)
            } else {
                null
            }
            val upperBound = toSimpleType(upper!!, true)
            // A flexible deserializer of kind 13 throws. Otherwise the capabilities id decides the
            // result. Any id other than kotlin.jvm.PlatformType gives an error type naming both
            // bounds, a proto with the raw extension gives a raw type, and the rest give a
            // flexible type.
            val flexibleKind = (context.components as DeserComponents).flexibleTypeDeserializer.kind
            when (flexibleKind.toInt()) {
                13 -> throw IllegalArgumentException("This method should not be used.")
                else -> {
                    return if (id != "kotlin.jvm.PlatformType") {
                        ErrorTypes.createErrorType(
                            ErrorTypeKind.ERROR_FLEXIBLE_TYPE,
                            id,
                            lowerBound.toString(),
                            upperBound.toString()
                        )
                    } else if (proto.hasExtension(JvmProtoExtensions.isRaw)) {
                        RawTypeRef(lowerBound, upperBound)
                    } else {
                        TypeFactoryUtil.flexibleType(lowerBound, upperBound)
                    }
                }
            }
        }
        return toSimpleType(proto, true)
    }

    /**
     * Drops a repeatable-container annotation whose value class is repeatable with an implicit
     * container. It also drops any annotation whose own class is. Every other annotation is
     * appended to the result list with the collected arguments.
     */
    override fun visitEnd() {
        val loader = canvas as BinaryAnnotationLoader
        val annotationClassId = defaultClut as ClassIdentifier
        val arguments = backgroundPaint as HashMap<NameRef, Any?>
        var implicitContainer = false
        // For example, a container whose "value" argument is a class literal of such a repeatable
        // class sets implicitContainer. A value that is not a normal class constant leaves it
        // false.
        if (annotationClassId == SpecialAnnotationIds.repeatableContainer) {
            val value = arguments[NameRef.identifier("value")]
            val classConstant = value as? KClassConstant
            if (classConstant != null) {
                val normalClass = classConstant.value as? NormalClassValue
                if (normalClass != null) {
                    implicitContainer = loader.isRepeatableWithImplicitContainer(normalClass.literal.classId)
                }
            }
        }
        if (implicitContainer || loader.isRepeatableWithImplicitContainer(annotationClassId)) {
            return
        }
        (pageState as MutableList<Any?>).add(
            LoadedAnnotation((defaultDisplayRegion as ClassDescriptorRef).defaultType(), arguments, bitmap as SourceRef)
        )
    }

    /**
     * Resolves the person's id and returns Pair(id, credits). It returns Pair(null, empty) when no
     * single id is found or any call fails. The title's own credits are tried first, and a search
     * by name is made only when they give no id.
     */
    suspend fun findPersonCredits(name: String, contentId: String, asCrew: Boolean): Serializable {
        try {
            val apiKey = "".trim()
            // Looked up before the configuration check, so a missing row only skips the title's
            // own credits.
            val content: ContentMetadataEntity? = (pixelPaint as ContentMetadataDao).findById(contentId)
            val gatewayMissing = "https://metadata-gateway.example".isBlank()
            if (gatewayMissing && apiKey.isBlank()) {
                return Pair(null, emptyList<TmdbPersonCreditDto>())
            }
            val authorization = if (!gatewayMissing) null else "Bearer $apiKey"
            var credits: TmdbCreditsDto? = null
            if (content != null) {
                // The title's own credits are optional; any failure falls back to a person search.
                try {
                    // A non-positive tmdbId skips the detail request and leaves credits null.
                    if (content.tmdbId > 0) {
                        val api = defaultDisplayRegion as TmdbApiService
                        // mediaType "SERIES" selects the TV detail request, and any other value
                        // selects the movie one.
                        val detail: TmdbDetailDto = if (content.mediaType == "SERIES") {
                            api.getTvDetail(content.tmdbId, authorization)
                        } else {
                            api.getMovieDetail(content.tmdbId, authorization)
                        }
                        credits = detail.credits
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    credits = null
                }
            }
            // Crew matching takes only Director or Creator jobs whose name matches. Cast matching
            // takes any member whose name matches. Members with a non-positive id are ignored
            // either way.
            var personId: Int?
            if (asCrew) {
                val crew: List<TmdbCrewDto> = credits?.crew ?: emptyList()
                // distinct followed by singleOrNull demands exactly one id. A name matched by two
                // different ids, such as 12 and 34, gives null and falls through to the search;
                // the same id listed twice still counts as one.
                personId = crew
                    .filter { member: TmdbCrewDto ->
                        (TextMatching.matches(member.job, "Director") || TextMatching.matches(member.job, "Creator")) &&
                            TextMatching.matches(member.name, name) && member.id > 0
                    }
                    .map { it.id }
                    .distinct()
                    .singleOrNull()
            } else {
                val cast: List<TmdbCastDto> = credits?.cast ?: emptyList()
                personId = cast
                    .filter { member: TmdbCastDto -> TextMatching.matches(member.name, name) && member.id > 0 }
                    .map { it.id }
                    .distinct()
                    .singleOrNull()
            }
            if (personId == null) {
                // The search applies the same one-id rule, so two people sharing the name leave
                // personId null.
                val search: TmdbPersonSearchDto = (defaultDisplayRegion as TmdbApiService).searchPerson(authorization, name)
                personId = search.results
                    .filter { person: TmdbPersonDto -> TextMatching.matches(person.name, name) && person.id > 0 }
                    .map { it.id }
                    .distinct()
                    .singleOrNull()
            }
            content?.tmdbId
            // Without an id, no credits request is made.
            if (personId == null) {
                return Pair(null, emptyList<TmdbPersonCreditDto>())
            }
            val personCredits: TmdbPersonCreditsDto =
                (defaultDisplayRegion as TmdbApiService).getPersonCombinedCredits(personId, authorization)
            // The list is filtered as in loadPersonCredits: cast without non-acting entries, crew
            // whole.
            val list: List<TmdbPersonCreditDto> = if (!asCrew) {
                personCredits.cast.filter { !isNonActingCredit(it) }
            } else {
                personCredits.crew
            }
            return Pair(personId, list)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (if (e is HttpCallException) e.statusCode else "").toString()
            return Pair(null, emptyList<TmdbPersonCreditDto>())
        }
    }

    /**
     * Runs PersonCreditsBlock with this instance and the given arguments under a 30 000 ms limit.
     * A timeout, or a null result from the block, yields an empty list rather than an exception.
     */
    suspend fun loadCreditsWithTimeout(
        personName: String?,
        contentId: String?,
        excludedKey: String?,
        asCrew: Boolean
    ): List<Any?> {
        val result = withTimeoutOrNull(
            30000L,
            PersonCreditsBlock(null, this, personName, contentId, excludedKey, asCrew)
        ) as List<Any?>?
        if (result == null) {
            return emptyList()
        }
        return result
    }

    /**
     * Walks the segments in data[offset, offset + length) and updates the shared ServiceState. It
     * then renders the current page's regions into one cue per drawable region. output receives
     * exactly one cue list per call, even when no page exists.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: OutputOptions, output: CueOutput) {
        val reader = BitReader(offset + length, data)
        reader.setPosition(offset)
        val fillPaint = backgroundPaint as Paint
        val drawCanvas = canvas as Canvas
        val service = pageState as ServiceState
        val ancillaryColorTables = service.ancillaryColorTables
        val ancillaryObjects = service.ancillaryObjects
        val ancillaryPageId = service.ancillaryPageId
        val regions = service.regions
        val colorTables = service.colorTables
        val objects = service.objects
        val subtitlePageId = service.pageId
        // Each segment needs a 6-byte header: sync byte 15, a type, a 16-bit page id and a 16-bit
        // length. The loop stops at the first header that does not start with 15, or when fewer
        // than 48 bits remain, and ignores anything after.
        while (reader.bitsLeft() >= 48 && reader.readBits(8) == 15) {
            val segmentType = reader.readBits(8)
            val segmentPageId = reader.readBits(16)
            var dataLength = reader.readBits(16)
            // endPosition is fixed before the body is read. The skip at the end of each case
            // therefore lands on the next segment however much of the body was parsed, including
            // for unknown types.
            val endPosition = reader.bytePosition() + dataLength
            // A length that runs past the buffer is logged and everything left is skipped, which
            // also ends the loop.
            if (dataLength * 8 > reader.bitsLeft()) {
                LogUtil.warn("DvbParser", "Data field length exceeds limit")
                reader.skipBits(reader.bitsLeft())
            } else {
                when (segmentType) {
                    // Page composition: only segments for the subtitle page are read. Each entry
                    // after the header is 6 bytes: a region id, a reserved byte, and 16-bit
                    // horizontal and vertical addresses.
                    16 -> if (segmentPageId == subtitlePageId) {
                        val current = service.page
                        // The first header byte is read and discarded, followed by a 4-bit version
                        // and a 2-bit state. dataLength drops by these 2 bytes so the loop sees
                        // only region entries.
                        reader.readBits(8)
                        val version = reader.readBits(4)
                        val state = reader.readBits(2)
                        reader.skipBits(2)
                        dataLength -= 2
                        val pageRegions = SparseArray<RegionPosition>()
                        while (dataLength > 0) {
                            val regionId = reader.readBits(8)
                            reader.skipBits(8)
                            val horizontalAddress = reader.readBits(16)
                            val verticalAddress = reader.readBits(16)
                            pageRegions.put(regionId, RegionPosition(horizontalAddress, verticalAddress))
                            dataLength -= 6
                        }
                        val page = PageLayout(version, state, pageRegions)
                        // A non-zero state starts a fresh page and drops all regions, colour
                        // tables and objects decoded so far. State 0 only replaces an existing
                        // page whose version changed, so a state-0 segment with no current page is
                        // not kept.
                        if (state != 0) {
                            service.page = page
                            regions.clear()
                            colorTables.clear()
                            objects.clear()
                        } else if (current != null && current.version != version) {
                            service.page = page
                        }
                    }
                    17 -> {
                        // Region composition is read only once a page exists. Its fixed part is 10
                        // bytes. Each object entry is 6 bytes, or 8 when the object type is 1 or 2
                        // and two extra bytes follow.
                        val page = service.page
                        if (segmentPageId == subtitlePageId && page != null) {
                            val regionId = reader.readBits(8)
                            reader.skipBits(4)
                            val fill = reader.readBit()
                            reader.skipBits(3)
                            val width = reader.readBits(16)
                            val height = reader.readBits(16)
                            // These 3 bits are read and ignored; only depth decides which table
                            // entries the region uses.
                            reader.readBits(3)
                            val depth = reader.readBits(3)
                            reader.skipBits(2)
                            val colorTableId = reader.readBits(8)
                            // The three pixel codes give the fill colour's index in the 8-, 4- or
                            // 2-bit entries; depth chooses which one is used at draw time.
                            val pixelCode8Bit = reader.readBits(8)
                            val pixelCode4Bit = reader.readBits(4)
                            val pixelCode2Bit = reader.readBits(2)
                            reader.skipBits(2)
                            dataLength -= 10
                            val regionObjects = SparseArray<ObjectPosition>()
                            while (dataLength > 0) {
                                val objectId = reader.readBits(16)
                                val objectType = reader.readBits(2)
                                reader.readBits(2)
                                val horizontal = reader.readBits(12)
                                reader.skipBits(4)
                                val vertical = reader.readBits(12)
                                var remaining = dataLength - 6
                                if (objectType == 1 || objectType == 2) {
                                    reader.readBits(8)
                                    reader.readBits(8)
                                    remaining = dataLength - 8
                                }
                                regionObjects.put(objectId, ObjectPosition(horizontal, vertical))
                                dataLength = remaining
                            }
                            val region = RegionLayout(
                                regionId, fill, width, height, depth, colorTableId,
                                pixelCode8Bit, pixelCode4Bit, pixelCode2Bit, regionObjects
                            )
                            // In the normal state, the new region keeps the objects of the region
                            // it replaces. For an object id present in both, the earlier position
                            // overwrites the new one.
                            if (page.state == 0) {
                                val previous = regions.get(regionId) as RegionLayout?
                                if (previous != null) {
                                    val previousObjects = previous.objects
                                    for (index in 0 until previousObjects.size()) {
                                        val key = previousObjects.keyAt(index)
                                        val position = previousObjects.valueAt(index) as ObjectPosition
                                        region.objects.put(key, position)
                                    }
                                }
                            }
                            // regions is keyed by region id, so a later segment for the same id
                            // replaces the earlier layout.
                            regions.put(region.id, region)
                        }
                    }
                    // Colour table definitions go to the page map or the ancillary map by page id,
                    // and a repeated table id replaces the older table. Segments for any other
                    // page are skipped.
                    18 -> if (segmentPageId == subtitlePageId) {
                        val table = parseColorTable(reader, dataLength)
                        colorTables.put(table.id, table)
                    } else if (segmentPageId == ancillaryPageId) {
                        val table = parseColorTable(reader, dataLength)
                        ancillaryColorTables.put(table.id, table)
                    }
                    // Object data is stored the same way, and page objects take precedence over
                    // ancillary ones when regions are drawn.
                    19 -> if (segmentPageId == subtitlePageId) {
                        val objectData = parseObjectData(reader)
                        objects.put(objectData.id, objectData)
                    } else if (segmentPageId == ancillaryPageId) {
                        val objectData = parseObjectData(reader)
                        ancillaryObjects.put(objectData.id, objectData)
                    }
                    // Display definition. Without the window flag the window spans 0..width and
                    // 0..height. The window's minimum offsets region positions and its maximum
                    // clips drawing.
                    20 -> if (segmentPageId == subtitlePageId) {
                        reader.skipBits(4)
                        val windowed = reader.readBit()
                        reader.skipBits(3)
                        val width = reader.readBits(16)
                        val height = reader.readBits(16)
                        val minX: Int
                        val maxX: Int
                        val minY: Int
                        val maxY: Int
                        if (windowed) {
                            minX = reader.readBits(16)
                            maxX = reader.readBits(16)
                            minY = reader.readBits(16)
                            maxY = reader.readBits(16)
                        } else {
                            maxX = width
                            maxY = height
                            minX = 0
                            minY = 0
                        }
                        service.displayArea = DisplayArea(width, height, minX, maxX, minY, maxY)
                    }
                    else -> {
                    }
                }
                // Skips whatever part of the segment body was not read.
                reader.skipBytes(endPosition - reader.bytePosition())
            }
        }
        val page = service.page
        val cues: TimedCues
        // Without a page, an empty cue list is emitted.
        if (page == null) {
            cues = TimedCues(ImmutableArrayList.EMPTY, -9223372036854775807L, -9223372036854775807L)
        } else {
            val display = service.displayArea ?: defaultDisplayRegion as DisplayArea
            val height = display.height
            val width = display.width
            // The page bitmap is one pixel larger than the display's width and height, because
            // those are maximum coordinates; for example, 719 x 575 gives 720 x 576. It is
            // reallocated and the canvas rebound only when that size changes.
            val current = bitmap as Bitmap?
            if (current == null || width + 1 != current.width || height + 1 != (bitmap as Bitmap).height) {
                val created = Bitmap.createBitmap(width + 1, height + 1, Bitmap.Config.ARGB_8888)
                bitmap = created
                drawCanvas.setBitmap(created)
            }
            val cueList = ArrayList<SubtitleCue>()
            val pageRegions = page.regions as SparseArray<*>
            // Regions are drawn in the page's order. A region id that the page lists but no region
            // segment defined is skipped.
            for (index in 0 until pageRegions.size()) {
                val position = pageRegions.valueAt(index) as RegionPosition
                val region = regions.get(pageRegions.keyAt(index)) as RegionLayout? ?: continue
                // The region origin is the page address plus the window offset. For example,
                // address 100 with minX 20 draws from x 120.
                val baseX = position.horizontalAddress + display.minX
                val baseY = position.verticalAddress + display.minY
                val regionWidth = region.width
                val colorTableId = region.colorTableId
                val regionHeight = region.height
                val pageBitmap = bitmap as Bitmap
                // A region with no area, or one that would not fit inside the page bitmap, is
                // skipped whole rather than cropped. For example, x 600 with width 200 on a
                // 720-wide bitmap reaches 800 and is skipped.
                if (baseX < 0 || baseY < 0 || regionWidth <= 0 || regionHeight <= 0 ||
                    baseX + regionWidth > pageBitmap.width || baseY + regionHeight > pageBitmap.height
                ) {
                    continue
                }
                drawCanvas.save()
                val right = baseX + regionWidth
                val clipRight = minOf(right, display.maxX)
                val bottom = baseY + regionHeight
                // Drawing is clipped to the window's right and bottom bounds, but the cue bitmap
                // copied below still covers the full region size.
                drawCanvas.clipRect(baseX, baseY, clipRight, minOf(bottom, display.maxY))
                // The colour table falls back from the page tables to the ancillary tables and
                // then to the default table, so a region always has one.
                var table = colorTables.get(colorTableId) as ColorTable?
                if (table == null) {
                    table = ancillaryColorTables.get(colorTableId) as ColorTable?
                    if (table == null) {
                        table = defaultClut as ColorTable
                    }
                }
                val entries2Bit = table.entries2Bit
                val entries4Bit = table.entries4Bit
                val entries8Bit = table.entries8Bit
                val regionObjects = region.objects
                for (objectIndex in 0 until regionObjects.size()) {
                    val objectId = regionObjects.keyAt(objectIndex)
                    val objectPosition = regionObjects.valueAt(objectIndex) as ObjectPosition
                    // Objects resolve the same way, page first and then ancillary. An id found in
                    // neither draws nothing.
                    var objectData = objects.get(objectId) as ObjectFields?
                    if (objectData == null) {
                        objectData = ancillaryObjects.get(objectId) as ObjectFields?
                    }
                    if (objectData != null) {
                        // An object with the non-modifying-colour flag is decoded with a null
                        // paint. Its runs advance the position but paint nothing, leaving what is
                        // underneath.
                        val paint = if (objectData.nonModifyingColor) null else pixelPaint as Paint
                        val depth = region.depth
                        val x = objectPosition.horizontal + baseX
                        val y = objectPosition.vertical + baseY
                        // Depth 3 selects the 8-bit entries and depth 2 the 4-bit ones; any other
                        // depth uses the 2-bit entries.
                        val clut = if (depth == 3) {
                            entries8Bit
                        } else if (depth == 2) {
                            entries4Bit
                        } else {
                            entries2Bit
                        }
                        // The top field paints rows y, y + 2, … and the bottom field paints rows y
                        // + 1, y + 3, …, because paintPixelData steps two rows per line, so the
                        // two fields interleave.
                        paintPixelData(objectData.topField, clut, depth, x, y, paint, drawCanvas)
                        paintPixelData(objectData.bottomField, clut, depth, x, y + 1, paint, drawCanvas)
                    }
                }
                // The fill colour comes from the same depth-chosen entries, using the region's
                // pixel code for that depth.
                if (region.fill) {
                    val depth = region.depth
                    val color = if (depth == 3) {
                        entries8Bit[region.pixelCode8Bit]
                    } else if (depth == 2) {
                        entries4Bit[region.pixelCode4Bit]
                    } else {
                        entries2Bit[region.pixelCode2Bit]
                    }
                    fillPaint.color = color
                    drawCanvas.drawRect(baseX.toFloat(), baseY.toFloat(), right.toFloat(), bottom.toFloat(), fillPaint)
                }
                // Copies the region out of the page bitmap so the page can be cleared before the
                // next region.
                val regionBitmap = Bitmap.createBitmap(bitmap as Bitmap, baseX, baseY, regionWidth, regionHeight)
                // Position and size are given as fractions of the display width and height. A
                // region at x 72, y 400, 288 wide and 40 high on a 719 x 575 display gives about
                // 0.100, 0.696, 0.401 and 0.070.
                val widthF = width.toFloat()
                val heightF = height.toFloat()
                cueList.add(
                    SubtitleCue(
                        null, null, null, regionBitmap, baseY / heightF, 0, 0, baseX / widthF, 0,
                        Int.MIN_VALUE, -3.4028235E38f, regionWidth / widthF, regionHeight / heightF, false,
                        -16777216, Int.MIN_VALUE, 0.0f
                    )
                )
                // Clearing while the region's clip is still active empties the area that was
                // drawn, so the next region starts on transparent pixels; restore then removes the
                // clip.
                drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
                drawCanvas.restore()
            }
            cues = TimedCues(cueList, -9223372036854775807L, -9223372036854775807L)
        }
        output.accept(cues)
    }

    override fun cueReplacementBehavior(): Int {
        return 2
    }

    /**
     * Converts the value to a constant for the loader's module. A value the factory cannot convert
     * is stored as an ErrorConstant naming the argument, so the name is still present in the map.
     */
    override fun visit(name: NameRef, value: Any?) {
        var constant: Any? = ConstantValueFactory.create((pixelPaint as BinaryAnnotationLoader).module as ModuleRef, value)
        if (constant == null) {
            constant = ErrorConstant("Unsupported annotation argument: $name")
        }
        (backgroundPaint as HashMap<NameRef, Any?>).put(name, constant)
    }

    /**
     * Returns this deserializer's own parameters in declaration order, without those of parent
     * deserializers. The list is empty when no parameter protos were given.
     */
    fun ownTypeParameters(): List<TypeParameterRef> = (bitmap as Map<*, TypeParameterRef>).values.toList()

    /**
     * A credit is non-acting when it is a TV credit sharing any genre id with the genre set, or
     * when its non-blank character matches the regex. A missing genre list counts as empty, so
     * only the character test applies. For example, "tv" with genre_ids [18, 10767] is non-acting.
     */
    fun isNonActingCredit(person: TmdbPersonCreditDto): Boolean {
        val genreIds = person.genre_ids ?: emptyList()
        return if (person.media_type == "tv" && genreIds.isNotEmpty() && (pageState as Set<Int>).any { it in genreIds }) {
            true
        } else {
            val character = person.character
            character != null && !character.isBlank() && (bitmap as Regex).containsMatchIn(character)
        }
    }

    /**
     * Runs CreditsLoadBlock with this instance and both arguments on the IO dispatcher, suspending
     * the caller until it returns.
     */
    suspend fun loadOnIo(personName: String, contentId: String): Any? {
        return withContext(Dispatchers.IO, CreditsLoadBlock(this, personName, contentId, null))
    }

    /**
     * Looks up a type parameter id here first and then up the parent chain, so an inner
     * declaration sees its outer declarations' parameters. An id defined at both levels resolves
     * to the inner one, and null comes back only when no deserializer in the chain has it.
     */
    fun typeParameterDescriptor(index: Int): TypeParameterRef? {
        val descriptor = (bitmap as Map<Int, TypeParameterRef>)[index]
        if (descriptor == null) {
            val parent = backgroundPaint as DvbSubtitleDecoder?
            if (parent != null) {
                return parent.typeParameterDescriptor(index)
            }
            return null
        }
        return descriptor
    }

    /**
     * Forgets every decoded segment, the display definition and the page; the page bitmap, paints
     * and default table stay. The next parse emits no cues until a page composition with non-zero
     * state arrives.
     */
    override fun reset() {
        val service = pageState as ServiceState
        service.regions.clear()
        service.colorTables.clear()
        service.objects.clear()
        service.ancillaryColorTables.clear()
        service.ancillaryObjects.clear()
        service.displayArea = null
        service.page = null
    }

    /**
     * Class literals are wrapped as normal class values, which visitEnd can recognise in a
     * container's value argument.
     */
    override fun visitClassLiteral(name: NameRef, value: ClassLiteral) {
        val constant = KClassConstant(NormalClassValue(value))
        (backgroundPaint as HashMap<NameRef, Any?>).put(name, constant)
    }

    /**
     * Only the type role overrides this. For example, debug name "Inner" with a parent named
     * "Outer" prints "Inner. Child of Outer"; every other kind uses the default Object text.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            5 -> {
                val debugName = canvas as String
                val parent = backgroundPaint as DvbSubtitleDecoder?
                return debugName + (if (parent == null) "" else ". Child of " + (parent.canvas as String))
            }
            else -> return super.toString()
        }
    }

    /**
     * Array arguments are collected by an ArgumentHolder that receives the loader, the name and
     * this instance.
     */
    override fun visitArray(name: NameRef): ArrayArgumentVisitor {
        return ArgumentHolder(pixelPaint as BinaryAnnotationLoader, name, this)
    }

    /**
     * Collector role. Packages the first, second and third lists, the values of the map in
     * defaultDisplayRegion in insertion order, and the string in bitmap. The set in defaultClut
     * and the map in pageState are not part of the result.
     */
    fun build(): CollectedResult {
        return CollectedResult(
            pixelPaint as ArrayList<*>,
            backgroundPaint as ArrayList<*>,
            (defaultDisplayRegion as LinkedHashMap<*, *>).values.toList(),
            canvas as ArrayList<*>,
            bitmap as String?
        )
    }

    /**
     * Enum arguments are stored as the enum class id plus the entry name, without resolving the
     * entry.
     */
    override fun visitEnum(name: NameRef, enumClassId: ClassIdentifier, entryName: NameRef) {
        val constant = EnumConstant(enumClassId, entryName)
        (backgroundPaint as HashMap<NameRef, Any?>).put(name, constant)
    }

    /**
     * Resolves the proto's type constructor and builds its argument projections. It then applies
     * type-alias expansion, suspend-function conversion or the definitely-not-null flag, and
     * finally attaches an abbreviation if one is recorded. Unresolvable constructors end in error
     * types rather than exceptions, except in the definitely-not-null case.
     */
    fun toSimpleType(proto: TypeProto, expandTypeAliases: Boolean): SimpleTypeRef {
        val context = pixelPaint as DeserContext
        val typeTable = context.typeTable as TypeTable
        val containing = context.containingDeclaration as ContainingDeclaration
        val nameTable = context.nameResolver as NameTable
        val components = context.components as DeserComponents
        if (proto.hasClassName()) {
            TypeFactoryUtil.classIdOf(context.nameResolver as NameTable, proto.className)
        } else if ((proto.bits and 0x80) == 128) {
            TypeFactoryUtil.classIdOf(context.nameResolver as NameTable, proto.typeAliasName)
        }
        val constructor: KTypeConstructor
        // Constructor order: a class name wins, then a type parameter by id (flag 0x20), then one
        // by name (flag 0x40), then a type alias (flag 0x80). A proto with none of these gets an
        // unknown-type error constructor.
        if (proto.hasClassName()) {
            var descriptor = (defaultClut as MemoizedFunction).invoke(proto.className) as ClassifierRef?
            if (descriptor == null) {
                // A class the lookup cannot find becomes a not-found class built from the proto's
                // argument counts, so the type still has a constructor with parameters.
                descriptor = notFoundClass(this, proto, proto.className)
            }
            constructor = descriptor.typeConstructor()
        } else {
            val bits = proto.bits
            if ((bits and 0x20) == 32) {
                val parameter = typeParameterDescriptor(proto.typeParameter)
                constructor = if (parameter == null) {
                    ErrorTypes.createErrorTypeConstructor(
                        ErrorTypeKind.CANNOT_LOAD_DESERIALIZE_TYPE_PARAMETER,
                        proto.typeParameter.toString(),
                        defaultDisplayRegion as String
                    )
                } else {
                    parameter.typeConstructor()
                }
            } else if ((bits and 0x40) == 64) {
                val parameterName = nameTable.getString(proto.typeParameterName)
                // By-name lookup sees only this deserializer's own parameters, unlike the by-id
                // lookup, which also searches parents.
                val parameter = ownTypeParameters().firstOrNull { it.name.asString() == parameterName }
                constructor = if (parameter == null) {
                    ErrorTypes.createErrorTypeConstructor(
                        ErrorTypeKind.CANNOT_LOAD_DESERIALIZE_TYPE_PARAMETER_BY_NAME,
                        parameterName,
                        containing.toString()
                    )
                } else {
                    parameter.typeConstructor()
                }
            } else if ((bits and 0x80) != 128) {
                constructor = ErrorTypes.createErrorTypeConstructor(ErrorTypeKind.UNKNOWN_TYPE)
            } else {
                var descriptor = (pageState as MemoizedFunction).invoke(proto.typeAliasName) as ClassifierRef?
                if (descriptor == null) {
                    descriptor = notFoundClass(this, proto, proto.typeAliasName)
                }
                constructor = descriptor.typeConstructor()
            }
        }
        // An error classifier short-circuits everything below, including arguments and
        // nullability.
        if (ErrorTypes.isError(constructor.declarationDescriptor())) {
            return ErrorTypes.createErrorTypeWithArguments(
                ErrorTypeKind.TYPE_FOR_ERROR_TYPE_CONSTRUCTOR,
                emptyList(),
                constructor,
                constructor.toString()
            )
        }
        // Annotations are loaded lazily through the storage manager, so they are read only when
        // first used.
        val annotations = LazyAnnotations(components.storageManager, TypeAnnotationsLoader(this, proto, 28))
        val attributes = toTypeAttributes(components.typeAttributeTranslators, annotations)
        val arguments = typeArgumentsWithOuter(proto, this)
        val projections = ArrayList<TypeProjectionItem>(arguments.size)
        // Arguments pair with constructor parameters by position, own arguments first and then
        // outer ones. A star with no matching parameter gets a projection built from the module's
        // built-ins alone.
        for ((index, argument) in arguments.withIndex()) {
            val parameters = constructor.parameters()
            val parameter = parameters.getOrNull(index)
            val projectionKind = argument.projection
            val projection: TypeProjectionItem
            if (projectionKind == ProjectionKind.STAR) {
                projection = if (parameter == null) {
                    AbsentParamStarProjection(components.moduleDescriptor.builtIns())
                } else {
                    StarProjection(parameter)
                }
            } else {
                // Projection ordinals 0, 1 and 2 map to variance codes 2, 3 and 1; ordinal 3
                // throws.
                val variance = when (projectionKind.ordinal) {
                    0 -> 2
                    1 -> 3
                    2 -> 1
                    3 -> throw IllegalArgumentException("Only IN, OUT and INV are supported. Actual argument: $projectionKind")
                    else -> throw NoWhenBranchMatchedException()
                }
                val argumentBits = argument.bits
                // The argument type is inline (flag 2) or in the type table (flag 4). With neither
                // flag, the projection holds a NO_RECORDED_TYPE error type.
                val argumentType: TypeProto? = if ((argumentBits and 2) == 2) {
                    argument.type
                } else if ((argumentBits and 4) == 4) {
                    typeTable.get(argument.typeId)
                } else {
                    null
                }
                projection = if (argumentType == null) {
                    ProjectionOf(1, ErrorTypes.createErrorType(ErrorTypeKind.NO_RECORDED_TYPE, argument.toString()))
                } else {
                    ProjectionOf(variance, toType(argumentType))
                }
            }
            projections.add(projection)
        }
        val projectionList = projections.toList()
        val descriptor = constructor.declarationDescriptor()
        // Type aliases are expanded only when expandTypeAliases is true. Abbreviations are built
        // with false, so they keep the alias itself.
        var result: SimpleTypeRef?
        if (expandTypeAliases && descriptor is TypeAliasRef) {
            val expander = AliasExpander(24)
            val aliasParameters = descriptor.typeConstructor.parameters()
            val parameterConstructors = aliasParameters.map { it.typeConstructor() }
            // Each alias parameter is substituted by the projection at the same position, and zip
            // drops surplus entries on either side.
            val substitutions = parameterConstructors.zip(projectionList).toMap()
            val expansion = ArgumentHolder(null, descriptor, projectionList, substitutions, 23)
            val expanded = expander.expandRecursively(expansion, TypeAttributesSet.EMPTY, false, 0, true)
            val combined = annotations + expanded.annotations
            val expandedAttributes = toTypeAttributes(
                components.typeAttributeTranslators,
                if (combined.isEmpty()) EmptyAnnotations.EMPTY else AnnotationsImpl(combined, 0)
            )
            // The expanded type is nullable if either the expansion or the proto says so. It
            // carries the use-site annotations followed by the expansion's.
            result = expanded
                .makeNullableAsSpecified(NullabilityUtil.isNullable(expanded) || proto.nullable)
                .replaceAttributes(expandedAttributes)
        } else {
            val isSuspend = ProtoFlags.SUSPEND_TYPE.get(proto.flags)
            val nullable = proto.nullable
            // A suspend proto is recorded either without its continuation parameter, or as a plain
            // function type ending in a Continuation.
            if (isSuspend) {
                // For example, a constructor with 3 parameters and 2 projections misses one, so
                // the type becomes the suspend function type of arity 1 (lastIndex = 2 - 1). Any
                // other non-zero difference, or no projections, gives null and an error type
                // below.
                val missing = constructor.parameters().size - projectionList.size
                if (missing != 0) {
                    val lastIndex = projectionList.size - 1
                    result = if (missing == 1 && lastIndex >= 0) {
                        val suspendConstructor = constructor.builtIns().suspendFunction(lastIndex).typeConstructor()
                        TypeFactoryUtil.simpleType(attributes, suspendConstructor, projectionList, nullable)
                    } else {
                        null
                    }
                } else {
                    // With nothing missing, the last value parameter of a plain function type is
                    // checked. A Continuation with exactly one argument becomes the return type of
                    // a suspend type built without that parameter. Any other last parameter keeps
                    // the plain function type, and no last parameter yields an error.
                    val functionType = TypeFactoryUtil.simpleType(attributes, constructor, projectionList, nullable)
                    val functionDescriptor = functionType.constructor().declarationDescriptor()
                    val functionKind = if (functionDescriptor != null) FunctionTypeUtil.functionalClassKind(functionDescriptor) else null
                    val lastParameter = if (functionKind == FunctionKind.Function) {
                        FunctionTypeUtil.valueParameterTypes(functionType).lastOrNull()
                    } else {
                        null
                    }
                    val continuationType = lastParameter?.type()
                    if (continuationType != null) {
                        result = functionType
                        val continuationDescriptor = continuationType.constructor().declarationDescriptor()
                        val continuationName = if (continuationDescriptor != null) DescriptorNames.fqNameSafe(continuationDescriptor) else null
                        if (continuationType.arguments().size == 1 &&
                            (continuationName == ReleaseCoroutineNames.CONTINUATION ||
                                continuationName == ExperimentalCoroutineNames.CONTINUATION)
                        ) {
                            val returnType = continuationType.arguments().single().type()
                            val callable = containing as? CallableRef
                            result = if ((if (callable != null) DescriptorNames.fqNameOrNull(callable) else null) == SpecialCallableNames.NAME) {
                                createSuspendType(functionType, returnType)
                            } else {
                                createSuspendType(functionType, returnType)
                            }
                        }
                    } else {
                        result = null
                    }
                }
                if (result == null) {
                    result = ErrorTypes.createErrorTypeWithArguments(
                        ErrorTypeKind.INCONSISTENT_SUSPEND_FUNCTION,
                        projectionList,
                        constructor
                    )
                }
            } else {
                result = TypeFactoryUtil.simpleType(attributes, constructor, projectionList, nullable)
                // The definitely-not-null flag must produce a type. A null from make throws
                // IllegalStateException rather than returning an error type.
                if (ProtoFlags.DEFINITELY_NOT_NULL_TYPE.get(proto.flags)) {
                    val notNull = DefinitelyNotNull.make(result, true)
                        ?: throw IllegalStateException("null DefinitelyNotNullType for '$result")
                    result = notNull
                }
            }
        }
        val bits = proto.bits
        // The abbreviation comes inline (flag 0x400) or from the type table (flag 0x800) and is
        // deserialized without alias expansion.
        val abbreviated: TypeProto? = if ((bits and 0x400) == 1024) {
            proto.abbreviatedType
        } else if ((bits and 0x800) == 2048) {
            typeTable.get(proto.abbreviatedTypeId)
        } else {
            null
        }
        if (abbreviated != null) {
            result = AbbreviationUtil.withAbbreviation(result, toSimpleType(abbreviated, false))
        }
        if (proto.hasClassName()) {
            TypeFactoryUtil.classIdOf(nameTable, proto.className)
        }
        return result
    }

    companion object {
        /**
         * Default maps for paintPixelData, used when a 2-bit or 4-bit code string appears in a
         * deeper region and the pixel data has not sent its own map. Each is indexed by the short
         * code and read back as unsigned.
         */
        @JvmField
        val MAP_2_TO_4 = byteArrayOf(0, 7, 8, 15)

        @JvmField
        val MAP_2_TO_8 = byteArrayOf(0, 119, -120, -1)

        @JvmField
        val MAP_4_TO_8 = byteArrayOf(0, 17, 34, 51, 68, 85, 102, 119, -120, -103, -86, -69, -52, -35, -18, -1)

        /**
         * Own arguments come first, then the outer type's, recursively; for example,
         * Outer<A>.Inner<B> yields [B, A]. The outer type is inline (flag 0x100) or a type-table
         * id (flag 0x200).
         */
        @JvmStatic
        fun typeArgumentsWithOuter(proto: TypeProto, deserializer: DvbSubtitleDecoder): ArrayList<TypeArgumentProto> {
            val arguments: List<TypeArgumentProto> = proto.argumentList
            val typeTable = (deserializer.pixelPaint as DeserContext).typeTable as TypeTable
            val bits = proto.bits
            val outer: TypeProto? = if ((bits and 0x100) == 256) {
                proto.outerType
            } else if ((bits and 0x200) == 512) {
                typeTable.get(proto.outerTypeId)
            } else {
                null
            }
            val outerArguments: List<TypeArgumentProto>? = if (outer != null) typeArgumentsWithOuter(outer, deserializer) else null
            return (arguments + (outerArguments ?: emptyList())) as ArrayList<TypeArgumentProto>
        }

        /**
         * Every translator contributes the same thing: nothing when annotations are empty,
         * otherwise one annotations attribute. With no translators the resulting set is empty.
         */
        @JvmStatic
        fun toTypeAttributes(translators: List<TypeAttributeTranslator>, annotations: AnnotationsList): TypeAttributesSet {
            val perTranslator = translators.map {
                if (annotations.isEmpty()) {
                    TypeAttributesSet.EMPTY
                } else {
                    TypeAttributesSet.create(listOf(AnnotationsAttribute(annotations)))
                }
            }
            return TypeAttributesSet.create(perTranslator.flatten())
        }

        /**
         * Builds per-level argument counts for a class that could not be resolved: one count per
         * proto in the chain the lambda produces, padded with zeros up to the class id's nesting
         * depth. For example, counts [1] for a class nested three deep become [1, 0, 0].
         */
        @JvmStatic
        fun notFoundClass(deserializer: DvbSubtitleDecoder, proto: TypeProto, classIdIndex: Int): ClassDescriptorRef {
            val context = deserializer.pixelPaint as DeserContext
            val classId = TypeFactoryUtil.classIdOf(context.nameResolver as NameTable, classIdIndex)
            val typeParameterCounts = generateSequence(proto, TypeDeserializerLambda(deserializer, 2))
                .map(ArgumentCountFunction.INSTANCE)
                .toMutableList()
            val nestingLevel = generateSequence(classId, OuterClassIdFunction.INSTANCE).count()
            while (typeParameterCounts.size < nestingLevel) {
                typeParameterCounts.add(0)
            }
            return (context.components as DeserComponents).notFoundClasses.findClass(classId, typeParameterCounts)
        }

        /**
         * Reads length entries of bitsPerEntry bits each, in order; for example, length 4 with 8
         * bits consumes 32 bits. Values above 127 become negative bytes, which paintPixelData
         * masks back with 0xFF.
         */
        @JvmStatic
        fun buildClutMapTable(length: Int, bitsPerEntry: Int, reader: BitReader): ByteArray {
            val table = ByteArray(length)
            for (index in 0 until length) {
                table[index] = reader.readBits(bitsPerEntry).toByte()
            }
            return table
        }

        // Folds Turkish and accented letters to ASCII and adds each alphanumeric run as a token.
        @JvmStatic
        fun collectTokens(text: String?, tokens: HashSet<String>) {
            // Tokens are added to the caller's set, which is not cleared here, so several texts
            // can be merged into one set. For example, "İstanbul'da Çağ 2" adds istanbul, da, cag
            // and 2.
            if (text == null || text.isEmpty()) {
                return
            }
            val builder = StringBuilder(16)
            for (index in 0 until text.length) {
                var code = text[index].code
                code = when (code) {
                    304, 73, 305 -> 105
                    350, 351 -> 115
                    286, 287 -> 103
                    220, 252 -> 117
                    214, 246 -> 111
                    199, 231 -> 99
                    in 65..90 -> code + 32
                    224, 225, 226, 227, 228, 229, 257 -> 97
                    232, 233, 234, 235, 275 -> 101
                    236, 237, 238, 239, 299 -> 105
                    242, 243, 244, 245, 333 -> 111
                    249, 250, 251, 363 -> 117
                    241, 324 -> 110
                    253, 255 -> 121
                    // Letters without a plain equivalent are dropped without splitting the token.
                    339, 230, 248, 240, 254, 322, 273, 295, 331, 223 -> 1
                    else -> code
                }
                // Code 1 marks a dropped letter, so "Straße" gives "strae". A literal U+0001
                // character in the text is dropped the same way.
                if (code != 1) {
                    if (code in 97..122 || code in 48..57) {
                        builder.append(code.toChar())
                    } else if (builder.length > 0) {
                        tokens.add(builder.toString())
                        builder.setLength(0)
                    }
                }
            }
            // Flushes the last run, since a token at the end of the text has no separator after
            // it.
            if (builder.length > 0) {
                tokens.add(builder.toString())
                builder.setLength(0)
            }
        }

        /**
         * Rebuilds a function type ending in a Continuation parameter as a suspend function type.
         * It keeps the same receiver, context receivers and annotations, all value parameters but
         * the last, and the original type's nullability, with the given return type.
         */
        @JvmStatic
        fun createSuspendType(type: SimpleTypeRef, returnType: KotlinTypeRef): SimpleTypeRef {
            val builtIns = BuiltInsUtil.builtInsOf(type)
            val annotations = type.annotations
            val receiverType = FunctionTypeUtil.receiverType(type)
            val contextReceivers = FunctionTypeUtil.contextReceiverTypes(type)
            val parameterTypes = FunctionTypeUtil.valueParameterTypes(type).dropLast(1).map { it.type() }
            return FunctionTypeUtil.createFunctionType(
                builtIns, annotations, receiverType, contextReceivers, parameterTypes, returnType, true
            ).makeNullableAsSpecified(type.isMarkedNullable())
        }

        /**
         * Entry 0 is transparent. Entries 1 to 7 are opaque, with bits 1, 2 and 4 switching red,
         * green and blue fully on, and entries 8 to 15 use the same bits at intensity 127. For
         * example, 5 gives argb(255, 255, 0, 255) and 9 gives argb(255, 127, 0, 0).
         */
        @JvmStatic
        fun generateDefault4BitClut(): IntArray {
            val entries = IntArray(16)
            entries[0] = 0
            for (i in 1 until 16) {
                if (i < 8) {
                    entries[i] = argb(
                        255,
                        if ((i and 1) != 0) 255 else 0,
                        if ((i and 2) != 0) 255 else 0,
                        if ((i and 4) != 0) 255 else 0
                    )
                } else {
                    entries[i] = argb(
                        255,
                        if ((i and 1) != 0) 127 else 0,
                        if ((i and 2) != 0) 127 else 0,
                        if ((i and 4) != 0) 127 else 0
                    )
                }
            }
            return entries
        }

        /**
         * Indices below 8 use alpha 63 and full channels from bits 1, 2 and 4. From 8 on, i and
         * 0x88 chooses the case. Case 0 is opaque, with bits 1/2/4 worth 85 and bits 16/32/64
         * worth 170. Case 8 is the same at alpha 127. Case 128 adds 127 to steps of 43 and 85.
         * Case 136 uses opaque steps of 43 and 85 alone. For example, 17 gives argb(255, 255, 0,
         * 0) and 137 gives argb(255, 43, 0, 0).
         */
        @JvmStatic
        fun generateDefault8BitClut(): IntArray {
            val entries = IntArray(256)
            entries[0] = 0
            for (i in 0 until 256) {
                if (i < 8) {
                    entries[i] = argb(
                        63,
                        if ((i and 1) != 0) 255 else 0,
                        if ((i and 2) != 0) 255 else 0,
                        if ((i and 4) != 0) 255 else 0
                    )
                } else {
                    when (i and 0x88) {
                        0 -> entries[i] = argb(
                            255,
                            (if ((i and 1) != 0) 85 else 0) + (if ((i and 0x10) != 0) 170 else 0),
                            (if ((i and 2) != 0) 85 else 0) + (if ((i and 0x20) != 0) 170 else 0),
                            (if ((i and 4) != 0) 85 else 0) + (if ((i and 0x40) != 0) 170 else 0)
                        )
                        8 -> entries[i] = argb(
                            127,
                            (if ((i and 1) != 0) 85 else 0) + (if ((i and 0x10) != 0) 170 else 0),
                            (if ((i and 2) != 0) 85 else 0) + (if ((i and 0x20) != 0) 170 else 0),
                            (if ((i and 4) != 0) 85 else 0) + (if ((i and 0x40) != 0) 170 else 0)
                        )
                        128 -> entries[i] = argb(
                            255,
                            (if ((i and 1) != 0) 43 else 0) + 127 + (if ((i and 0x10) != 0) 85 else 0),
                            (if ((i and 2) != 0) 43 else 0) + 127 + (if ((i and 0x20) != 0) 85 else 0),
                            (if ((i and 4) != 0) 43 else 0) + 127 + (if ((i and 0x40) != 0) 85 else 0)
                        )
                        136 -> entries[i] = argb(
                            255,
                            (if ((i and 1) != 0) 43 else 0) + (if ((i and 0x10) != 0) 85 else 0),
                            (if ((i and 2) != 0) 43 else 0) + (if ((i and 0x20) != 0) 85 else 0),
                            (if ((i and 4) != 0) 43 else 0) + (if ((i and 0x40) != 0) 85 else 0)
                        )
                    }
                }
            }
            return entries
        }

        /**
         * Packs four 0..255 channels into one int as alpha, red, green and blue from the high byte
         * down; for example, argb(255, 255, 0, 0) = 0xFFFF0000. A value outside 0..255 spills into
         * the neighbouring channel, and parseColorTable clamps its colour channels before calling.
         */
        @JvmStatic
        fun argb(alpha: Int, red: Int, green: Int, blue: Int): Int {
            return (alpha shl 24) or (red shl 16) or (green shl 8) or blue
        }

        /**
         * Turns person credits into display rows, linking each to a library movie or series when
         * one can be identified. Library items are indexed by title tokens, so each candidate is
         * compared only with items sharing its rarest token. A candidate is linked by a single
         * normalized-title and year match, else through the matches map, else left unlinked.
         */
        @JvmStatic
        fun matchCredits(
            credits: List<TmdbPersonCreditDto>,
            current: Pair<String?, Int?>,
            movies: List<MovieEntry>,
            series: List<SeriesEntry>,
            moviesById: Map<String, MovieEntry>,
            seriesById: Map<String, SeriesEntry>,
            matches: Map<Pair<String, Int?>, MatchedContent>,
            excludedKey: String?
        ): List<CreditRow> {
            val candidates = ArrayList<CreditCandidate>()
            for (dto in credits) {
                var candidate: CreditCandidate? = null
                // Only movie and tv credits are kept, relabelled with the library's MOVIE and
                // SERIES types.
                val mediaType = when (dto.media_type) {
                    "movie" -> "MOVIE"
                    "tv" -> "SERIES"
                    else -> null
                }
                if (mediaType != null) {
                    val currentId = current.second
                    // The current title is skipped only when both its id and its media type equal
                    // the credit's. With no current id, every credit passes.
                    if (currentId == null || currentId != dto.id || current.first != mediaType) {
                        // The display title is the first non-blank of title, name, original title
                        // and original name. A credit with none is dropped.
                        val title = dto.title?.takeUnless { it.isBlank() }
                            ?: dto.name?.takeUnless { it.isBlank() }
                            ?: dto.original_title?.takeUnless { it.isBlank() }
                            ?: dto.original_name?.takeUnless { it.isBlank() }
                        if (title != null) {
                            // All four names, normalized and non-blank, form the set a library
                            // title must hit. A credit whose names all normalize to blank is
                            // dropped.
                            val titles = listOfNotNull(dto.title, dto.name, dto.original_title, dto.original_name)
                                .map { TitleNormalizer.normalize(it) }
                                .filter { !it.isBlank() }
                                .toSet()
                            if (titles.isNotEmpty()) {
                                // The release date is used, or the first air date when it is null.
                                // A missing year stays null and later matches any library year.
                                val year = YearParser.extractYear(dto.release_date ?: dto.first_air_date, null)
                                val posterPath = dto.poster_path?.takeUnless { it.isBlank() }
                                // The poster URL is the fixed image prefix plus the path, or empty
                                // when the credit has no path.
                                val posterUrl = if (posterPath != null) "https://image.tmdb.org/t/p/w185" + posterPath else ""
                                candidate = CreditCandidate(mediaType, dto.id, title, year, posterUrl, titles)
                            }
                        }
                    }
                }
                if (candidate != null) {
                    candidates.add(candidate)
                }
            }
            if (candidates.isEmpty()) {
                return emptyList()
            }
            // Movies carry an original title as a second name, while series have only their title.
            // A missing library year becomes an empty string.
            val libraryItems = ArrayList<LibraryItem>(series.size + movies.size)
            for (movie in movies) {
                val year = YearParser.extractYear(movie.releaseDate, movie.title) ?: ""
                libraryItems.add(LibraryItem(movie.id, "MOVIE", movie.title, movie.originalTitle, year, movie.poster, ArrayList()))
            }
            for (show in series) {
                val year = YearParser.extractYear(show.firstAirDate, show.title) ?: ""
                libraryItems.add(LibraryItem(show.id, "SERIES", show.title, null, year, show.poster, ArrayList()))
            }
            // How often each token occurs across the library, to index candidates by their rarest token.
            val tokenCounts = HashMap<String, Int>(4096)
            // tokens is reused for each item and cleared first, so a word repeated across one
            // item's titles counts once for that item.
            val tokens = HashSet<String>(16)
            for (item in libraryItems) {
                tokens.clear()
                collectTokens(item.title, tokens)
                val originalTitle = item.originalTitle
                if (originalTitle != null) {
                    collectTokens(originalTitle, tokens)
                }
                for (token in tokens) {
                    tokenCounts.merge(token, 1) { old, added -> old + added }
                }
            }
            val candidatesByToken = HashMap<String, MutableList<Int>>()
            for ((index, candidate) in candidates.withIndex()) {
                val candidateTokens = HashSet<String>()
                for (title in candidate.titles) {
                    collectTokens(title, candidateTokens)
                }
                if (candidateTokens.isNotEmpty()) {
                    // Only tokens present in the library count, and the one found in the fewest
                    // items wins. With "the" in 300 items and "matrix" in 2, "The Matrix" is filed
                    // under "matrix". A candidate whose tokens never occur in the library gets an
                    // empty bucket and can only be linked through the matches map.
                    val rarest = candidateTokens.filter { (tokenCounts[it] ?: 0) > 0 }.minByOrNull { tokenCounts[it] ?: 0 } ?: continue
                    candidate.token = rarest
                    candidatesByToken.getOrPut(rarest) { ArrayList() }.add(index)
                }
            }
            // buckets[i] lists the library items that share candidate i's rarest token, and an
            // item can land in several buckets.
            val buckets = Array(candidates.size) { ArrayList<LibraryItem>() }
            for (item in libraryItems) {
                tokens.clear()
                collectTokens(item.title, tokens)
                val originalTitle = item.originalTitle
                if (originalTitle != null) {
                    collectTokens(originalTitle, tokens)
                }
                val hits = HashSet<Int>()
                for (token in tokens) {
                    val indices = candidatesByToken[token]
                    if (indices != null) {
                        hits.addAll(indices)
                    }
                }
                for (hit in hits) {
                    buckets[hit].add(item)
                }
            }
            val rows = ArrayList<CreditRow>()
            for ((index, candidate) in candidates.withIndex()) {
                val title = candidate.title
                val posterUrl = candidate.posterUrl
                val mediaType = candidate.mediaType
                val year = candidate.year
                val match = matches[Pair(candidate.mediaType, candidate.tmdbId)]
                val bucket = buckets[index]
                for (item in bucket) {
                    // normalizedTitles is rebuilt for each candidate because the same item object
                    // can sit in several buckets; clearing first keeps titles from piling up.
                    val normalizedTitles = item.normalizedTitles
                    normalizedTitles.clear()
                    val normalizedTitle = TitleNormalizer.normalize(item.title).takeUnless { it.isBlank() }
                    if (normalizedTitle != null) {
                        normalizedTitles.add(normalizedTitle)
                    }
                    val originalTitle = item.originalTitle
                    if (originalTitle != null) {
                        val normalizedOriginal = TitleNormalizer.normalize(originalTitle).takeUnless { it.isBlank() }
                        if (normalizedOriginal != null) {
                            normalizedTitles.add(normalizedOriginal)
                        }
                    }
                }
                // A bucket item matches when any of its normalized titles is one of the
                // candidate's. A year known on both sides must then be equal, and duplicates by id
                // are dropped. Only exactly one remaining item links the row, so two library
                // entries of the same title and year leave it unlinked here.
                val titleMatches = bucket.filter { item -> item.normalizedTitles.any { it in candidate.titles } }
                val yearMatches = titleMatches.filter { year == null || it.year.isBlank() || year == it.year }
                val seenIds = HashSet<String>()
                val uniqueMatches = yearMatches.filter { seenIds.add(it.id) }
                val single = uniqueMatches.singleOrNull()
                var row: CreditRow?
                if (single != null) {
                    val itemPoster = single.poster?.takeUnless { it.isBlank() } ?: posterUrl
                    row = CreditRow(single.title, single.year, single.id, mediaType, itemPoster, 12)
                } else if (match != null) {
                    // The matches map, keyed by media type and credit id, may name a content id.
                    // It is used only if that id still exists among the movies or series, and a
                    // movie's title, year and poster are preferred over a series'.
                    val contentId = match.contentId
                    if (moviesById.containsKey(contentId) || seriesById.containsKey(contentId)) {
                        val movie = moviesById[contentId]
                        val show = seriesById[contentId]
                        val rowTitle = movie?.title ?: if (show != null) show.title else title
                        val rowYear = if (movie != null) {
                            YearParser.extractYear(movie.releaseDate, movie.title) ?: ""
                        } else if (show != null) {
                            YearParser.extractYear(show.firstAirDate, show.title) ?: ""
                        } else {
                            ""
                        }
                        val rowPoster = (movie?.poster ?: show?.poster)?.takeUnless { it.isBlank() } ?: posterUrl
                        row = CreditRow(rowTitle, rowYear, match.contentId, mediaType, rowPoster, 12)
                    } else {
                        row = null
                    }
                } else {
                    row = null
                }
                // A row whose matchKey equals excludedKey is dropped entirely, not replaced by an
                // unlinked row. Any other unlinked candidate gets a row with no content id, the
                // credit's year or an empty string, and the credit poster.
                if (excludedKey != null && row?.matchKey == excludedKey) {
                    row = null
                } else if (row == null) {
                    row = CreditRow(title, year ?: "", null, mediaType, posterUrl, 28)
                }
                if (row != null) {
                    rows.add(row)
                }
            }
            return rows
        }

        /**
         * Decodes one field's pixel data as typed blocks: 2-, 4- and 8-bit run-length code
         * strings, map-table updates and end-of-line markers. Each run is painted one pixel row
         * high from the current column, which then advances by the run length. An unknown block
         * type consumes only its type byte, and empty data draws nothing.
         */
        @JvmStatic
        fun paintPixelData(
            data: ByteArray,
            clut: IntArray,
            depth: Int,
            horizontalAddress: Int,
            verticalAddress: Int,
            paint: Paint?,
            canvas: Canvas
        ) {
            val reader = BitReader(data.size, data)
            var column = horizontalAddress
            var line = verticalAddress
            // Maps sent in the data replace the defaults only for the rest of this call, so each
            // field starts again with the defaults.
            var map2To8: ByteArray? = null
            var map4To8: ByteArray? = null
            var map2To4: ByteArray? = null
            while (reader.bitsLeft() != 0) {
                val dataType = reader.readBits(8)
                when (dataType) {
                    16 -> {
                        // 2-bit codes go through the 2-to-8 map in a depth-3 region and the 2-to-4
                        // map in a depth-2 region. In a 2-bit region they index the table
                        // directly.
                        val table: ByteArray? = if (depth == 3) {
                            map2To8 ?: MAP_2_TO_8
                        } else if (depth == 2) {
                            map2To4 ?: MAP_2_TO_4
                        } else {
                            null
                        }
                        var endOfString = false
                        do {
                            // A non-zero pair is one pixel of that colour. After a 00 prefix, the
                            // next bits decide. 1 plus 3 bits and a colour gives 3 to 10 pixels.
                            // 01 gives one pixel of colour 0. 00 then ends on 00, gives two pixels
                            // of colour 0 on 01, reads 4 bits and a colour on 10 (12 to 27
                            // pixels), and reads 8 bits and a colour on 11 (29 to 284 pixels).
                            var clutIndex = reader.readBits(2)
                            var runLength: Int
                            if (clutIndex != 0) {
                                runLength = 1
                            } else if (reader.readBit()) {
                                runLength = reader.readBits(3) + 3
                                clutIndex = reader.readBits(2)
                            } else if (!reader.readBit()) {
                                when (reader.readBits(2)) {
                                    0 -> {
                                        endOfString = true
                                        clutIndex = 0
                                        runLength = 0
                                    }
                                    1 -> {
                                        runLength = 2
                                        clutIndex = 0
                                    }
                                    2 -> {
                                        runLength = reader.readBits(4) + 12
                                        clutIndex = reader.readBits(2)
                                    }
                                    3 -> {
                                        runLength = reader.readBits(8) + 29
                                        clutIndex = reader.readBits(2)
                                    }
                                    else -> {
                                        clutIndex = 0
                                        runLength = 0
                                    }
                                }
                            } else {
                                runLength = 1
                                clutIndex = 0
                            }
                            // Runs of an object with a null paint still advance the column. A
                            // mapped index is masked with 0xFF so map values above 127 stay
                            // positive.
                            if (runLength != 0 && paint != null) {
                                if (table != null) {
                                    clutIndex = table[clutIndex].toInt() and 0xFF
                                }
                                paint.color = clut[clutIndex]
                                canvas.drawRect(
                                    column.toFloat(), line.toFloat(),
                                    (column + runLength).toFloat(), (line + 1).toFloat(), paint
                                )
                            }
                            column += runLength
                        } while (!endOfString)
                        // Code strings need not end on a byte boundary, so the reader realigns
                        // before the next block type.
                        reader.byteAlign()
                    }
                    17 -> {
                        // 4-bit codes are remapped only in a depth-3 region; in 4-bit and 2-bit
                        // regions they index the table directly.
                        val table: ByteArray? = if (depth == 3) map4To8 ?: MAP_4_TO_8 else null
                        var endOfString = false
                        do {
                            // A non-zero nibble is one pixel. After 0000, the next bits decide. 0
                            // plus 3 bits ends the string when the 3 bits are zero, else gives
                            // that value + 2 pixels of colour 0. 10 plus 2 bits and a colour gives
                            // 4 to 7 pixels. 11 is followed by 00 or 01 for one or two pixels of
                            // colour 0, by 10 with 4 bits and a colour (9 to 24), or by 11 with 8
                            // bits and a colour (25 to 280).
                            var clutIndex = reader.readBits(4)
                            var runLength: Int
                            if (clutIndex != 0) {
                                runLength = 1
                            } else if (reader.readBit()) {
                                if (!reader.readBit()) {
                                    runLength = reader.readBits(2) + 4
                                    clutIndex = reader.readBits(4)
                                } else {
                                    when (reader.readBits(2)) {
                                        0 -> {
                                            runLength = 1
                                            clutIndex = 0
                                        }
                                        1 -> {
                                            runLength = 2
                                            clutIndex = 0
                                        }
                                        2 -> {
                                            runLength = reader.readBits(4) + 9
                                            clutIndex = reader.readBits(4)
                                        }
                                        3 -> {
                                            runLength = reader.readBits(8) + 25
                                            clutIndex = reader.readBits(4)
                                        }
                                        else -> {
                                            runLength = 0
                                            clutIndex = 0
                                        }
                                    }
                                }
                            } else {
                                runLength = reader.readBits(3)
                                if (runLength != 0) {
                                    runLength += 2
                                } else {
                                    endOfString = true
                                    runLength = 0
                                }
                                clutIndex = 0
                            }
                            if (runLength != 0 && paint != null) {
                                if (table != null) {
                                    clutIndex = table[clutIndex].toInt() and 0xFF
                                }
                                paint.color = clut[clutIndex]
                                canvas.drawRect(
                                    column.toFloat(), line.toFloat(),
                                    (column + runLength).toFloat(), (line + 1).toFloat(), paint
                                )
                            }
                            column += runLength
                        } while (!endOfString)
                        reader.byteAlign()
                    }
                    18 -> {
                        var endOfString = false
                        do {
                            // A non-zero byte is one pixel. After a zero byte, 0 plus 7 bits gives
                            // that many pixels of colour 0 and ends the string when the count is
                            // zero. 1 plus 7 bits and a colour byte gives a run of 0 to 127
                            // pixels. Every form is 8, 16 or 24 bits long, so no realignment
                            // follows.
                            var clutIndex = reader.readBits(8)
                            var runLength: Int
                            if (clutIndex != 0) {
                                runLength = 1
                            } else if (!reader.readBit()) {
                                runLength = reader.readBits(7)
                                if (runLength != 0) {
                                    clutIndex = 0
                                } else {
                                    endOfString = true
                                    clutIndex = 0
                                    runLength = 0
                                }
                            } else {
                                runLength = reader.readBits(7)
                                clutIndex = reader.readBits(8)
                            }
                            if (runLength != 0 && paint != null) {
                                paint.color = clut[clutIndex]
                                canvas.drawRect(
                                    column.toFloat(), line.toFloat(),
                                    (column + runLength).toFloat(), (line + 1).toFloat(), paint
                                )
                            }
                            column += runLength
                        } while (!endOfString)
                    }
                    // Map-table blocks replace the map for later code strings in this call: 4
                    // entries of 4 bits, 4 of 8 bits, or 16 of 8 bits.
                    32 -> map2To4 = buildClutMapTable(4, 4, reader)
                    33 -> map2To8 = buildClutMapTable(4, 8, reader)
                    34 -> map4To8 = buildClutMapTable(16, 8, reader)
                    // End of object line: fields are interlaced, so the next line is two rows down.
                    240 -> {
                        line += 2
                        column = horizontalAddress
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * Starts from the default tables and overwrites only the entries each definition names, so
         * undefined entries keep their defaults. A definition is 6 bytes in the full form (flag
         * bit 1) or 4 in the reduced form. Flag 0x80 picks the 2-bit table, otherwise 0x40 the
         * 4-bit one, otherwise the 8-bit one.
         */
        @JvmStatic
        fun parseColorTable(reader: BitReader, length: Int): ColorTable {
            val id = reader.readBits(8)
            reader.skipBits(8)
            var remaining = length - 2
            val entries2Bit = intArrayOf(0, -1, -16777216, -8421505)
            val entries4Bit = generateDefault4BitClut()
            val entries8Bit = generateDefault8BitClut()
            while (remaining > 0) {
                val entryId = reader.readBits(8)
                val entryFlags = reader.readBits(8)
                val target = if ((entryFlags and 0x80) != 0) {
                    entries2Bit
                } else if ((entryFlags and 0x40) != 0) {
                    entries4Bit
                } else {
                    entries8Bit
                }
                var y: Int
                var cr: Int
                var cb: Int
                var t: Int
                if ((entryFlags and 1) != 0) {
                    y = reader.readBits(8)
                    cr = reader.readBits(8)
                    cb = reader.readBits(8)
                    t = reader.readBits(8)
                    remaining -= 6
                } else {
                    // The reduced form widens each field by shifting: 6-bit luma to 0..252, 4-bit
                    // chroma to 0..240 and 2-bit transparency to 0, 64, 128 or 192.
                    y = reader.readBits(6) shl 2
                    cr = reader.readBits(4) shl 4
                    cb = reader.readBits(4) shl 4
                    t = reader.readBits(2) shl 6
                    remaining -= 4
                }
                // Luma 0 marks a fully transparent entry. Chroma is zeroed and transparency set to
                // 255, which gives alpha 0.
                if (y == 0) {
                    cr = 0
                    cb = 0
                    t = 255
                }
                // YCrCb to RGB
                val luma = y.toDouble()
                // Chroma is centred on 0 before conversion. For example, y 128 with cr and cb 128
                // gives grey (128, 128, 128).
                cr -= 128
                val crValue = cr.toDouble()
                cb -= 128
                val cbValue = cb.toDouble()
                val green = (luma - 0.34414 * cbValue - crValue * 0.71414).toInt()
                val blue = (cbValue * 1.772 + luma).toInt()
                // Entry ids past the chosen table's size are read but ignored, such as id 20 aimed
                // at the 16-entry 4-bit table.
                if (entryId < target.size) {
                    // Alpha is 255 minus the transparency, and each colour channel is clamped to
                    // 0..255 before packing.
                    target[entryId] = argb(
                        (255 - (t and 0xff)).toByte().toInt(),
                        CommonUtil.constrain((1.402 * crValue + luma).toInt(), 0, 255),
                        CommonUtil.constrain(green, 0, 255),
                        CommonUtil.constrain(blue, 0, 255)
                    )
                }
            }
            return ColorTable(id, entries2Bit, entries4Bit, entries8Bit)
        }

        /**
         * Reads an object's id, coding method and non-modifying-colour flag. Method 0 reads the
         * top and bottom field lengths and bytes, and a zero-length bottom field reuses the top.
         * Method 1 skips its character codes (the count is in the next byte, 16 bits each) and
         * leaves both fields empty. Any other method reads nothing further.
         */
        @JvmStatic
        fun parseObjectData(reader: BitReader): ObjectFields {
            val objectId = reader.readBits(16)
            reader.skipBits(4)
            val codingMethod = reader.readBits(2)
            val nonModifyingColor = reader.readBit()
            reader.skipBits(1)
            var topField = CommonUtil.EMPTY_BYTES
            val bottomField: ByteArray
            if (codingMethod == 1) {
                reader.skipBits(reader.readBits(8) * 16)
                bottomField = topField
            } else if (codingMethod == 0) {
                val topLength = reader.readBits(16)
                val bottomLength = reader.readBits(16)
                if (topLength > 0) {
                    topField = ByteArray(topLength)
                    reader.readBytes(topLength, topField)
                }
                if (bottomLength > 0) {
                    bottomField = ByteArray(bottomLength)
                    reader.readBytes(bottomLength, bottomField)
                } else {
                    bottomField = topField
                }
            } else {
                bottomField = topField
            }
            return ObjectFields(objectId, nonModifyingColor, topField, bottomField)
        }
    }
}
