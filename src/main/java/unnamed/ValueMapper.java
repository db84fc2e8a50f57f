/*
 * Maps one input object to one result, and the byte switching_field fixed at construction chooses
 * the computation. The choices are parsing a movie's rating, normalizing its title or returning
 * its id, SQL updates that backfill movie backdrops and ratings from content metadata, reading
 * playlist ids, category fallbacks, JSON entry formatting and descriptor registration. Many other
 * cases only check or unbox the argument and return Unit. Each case casts the argument to the type
 * it expects, so a wrong type fails with ClassCastException. Any Throwable, checked or not, leaves
 * invoke unchanged through rethrowUnchecked.
 * Library lambdas among the cases: 4 is kotlinx.serialization's JsonElement descriptor builder
 * (ClassSerialDescriptorBuilder; DeferredDescriptor is the library's private defer), 5 JsonObject's
 * entry printer (printQuoted), 6 and 11 empty placement blocks (Placeable.PlacementScope), 12 the
 * LazyListState saver's restore and 7, by the same shape, LazyGridState's (a guess by shape).
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.layout.Placeable;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.List;
import java.util.Map;

public final class ValueMapper implements UnaryFunction {

    // Selects which of the lambda bodies below this instance runs.
    public final byte switching_field;

	/**
	 * Ignores both arguments and always selects case 13, which only casts its input to HeaderFlow
	 * and returns Unit. s is the first commit's ShiftableRun (a pending copy of foundation's lazy-list
	 * measure result), taken as Object here as it is never read.
	 */
	public ValueMapper(int n, Object s) { switching_field = 13; }

	@Override
	public final Object invoke(Object newparam) {
        try {

            switch (switching_field) {

                // Values not listed below land here, including 29 from the ContentBrowseViewModel
                // constructor; this branch parses the movie's rating text through RatingFormatter.
                default: {
                    Movie item = (Movie) newparam;
                    // Calling getClass on the cast value throws NullPointerException for a null
                    // argument, so a null movie fails here rather than later; the same idiom
                    // recurs in the other cases.
                    item.getClass();
                    return RatingFormatter.parseRating(item.getRating());
                }

                // Cases 28 and 27 do the same thing: both return the movie name normalized by
                // TitleCleaner.cachedNormalize.
                case 28: {
                    Movie movie2 = (Movie) newparam;
                    movie2.getClass();
                    return TitleCleaner.cachedNormalize(movie2.getName());
                }

                case 27: {
                    Movie movie = (Movie) newparam;
                    movie.getClass();
                    return TitleCleaner.cachedNormalize(movie.getName());
                }

                case 26: {
                    Movie movie3 = (Movie) newparam;
                    movie3.getClass();
                    return movie3.getId();
                }

                // Cases 25, 22 and 17 only unbox the argument, which throws for null or a
                // non-Long, and return Unit.
                case 25: {
                    ((Long) newparam).longValue();
                    return Unit.INSTANCE;
                }

                case 24: {
                    SqlConnection it = (SqlConnection) newparam;
                    it.getClass();
                    // Copies content_metadata.backdropPath into movies whose backdropUrl is null
                    // or blank. The EXISTS guard limits the update to movies with a non-blank
                    // metadata backdrop, so a movie without one keeps its current value instead of
                    // taking the subquery's NULL.
                    String s = "UPDATE movies SET backdropUrl = (\n        SELECT backdropPath FROM content_metadata WHERE content_metadata.contentId = movies.id\n    ) WHERE (backdropUrl IS NULL OR TRIM(backdropUrl) = '')\n        AND EXISTS (SELECT 1 FROM content_metadata\n                    WHERE content_metadata.contentId = movies.id AND TRIM(content_metadata.backdropPath) != '')";
                    SqlStatement s2 = it.prepare(s);
                    // The finally block closes the statement whether step succeeds or throws.
                    try {
                        s2.step();
                        return Unit.INSTANCE;
                    } finally {
                        s2.close();
                    }
                }

                case 23: {
                    SqlConnection it2 = (SqlConnection) newparam;
                    it2.getClass();
                    // Fills empty ratings from tmdbRating formatted with one decimal, but only
                    // where the rating is positive and has at least 10 votes. For example, 7.46
                    // with 12 votes becomes "7.5", while the same rating with 9 votes leaves the
                    // movie untouched.
                    String s3 = "UPDATE movies SET rating = (\n        SELECT printf('%.1f', c.tmdbRating) FROM content_metadata c\n        WHERE c.contentId = movies.id AND c.tmdbRating > 0 AND c.tmdbVoteCount >= 10\n    )\n    WHERE (rating IS NULL OR TRIM(rating) = '')\n      AND EXISTS (SELECT 1 FROM content_metadata c\n                  WHERE c.contentId = movies.id AND c.tmdbRating > 0 AND c.tmdbVoteCount >= 10)";
                    SqlStatement s4 = it2.prepare(s3);
                    try {
                        s4.step();
                        // Unlike case 24, this case returns what ResourceKeys.getChanges reports
                        // for the connection after the update.
                        return ResourceKeys.getChanges(it2);
                    } finally {
                        s4.close();
                    }
                }

                case 22: {
                    ((Long) newparam).longValue();
                    return Unit.INSTANCE;
                }

                case 21: {
                    Integer monthly = (Integer) newparam;
                    monthly.getClass();
                    return monthly;
                }

                // Cases 20 and 19 accept a null playlist and return null for it instead of
                // failing.
                case 20: {
                    Playlist p = (Playlist) newparam;
                    return p != null ? p.getId() : null;
                }

                case 19: {
                    Playlist playlist = (Playlist) newparam;
                    return playlist != null ? playlist.getId() : null;
                }

                case 18: {
                    String toggle_panel = (String) newparam;
                    toggle_panel.getClass();
                    return Unit.INSTANCE;
                }

                case 17: {
                    ((Long) newparam).longValue();
                    return Unit.INSTANCE;
                }

                // Cases 16, 15, 14, 13, 11 and 6 only check the argument's type by casting it; a
                // null argument passes the cast.
                case 16: {
                    DisplayEvent d = (DisplayEvent) newparam;
                    return Unit.INSTANCE;
                }

                case 15: {
                    List paymentMethods = (List) newparam;
                    return Unit.INSTANCE;
                }

                case 14: {
                    StatusInfo status = (StatusInfo) newparam;
                    return Unit.INSTANCE;
                }

                case 13: {
                    HeaderFlow flowheader = (HeaderFlow) newparam;
                    return Unit.INSTANCE;
                }

                case 12: {
                    List fair = (List) newparam;
                    // Expects a list whose first two elements are numbers; a shorter list throws
                    // IndexOutOfBoundsException from get.
                    return new LazyListState(((Number) fair.get(0)).intValue(), ((Number) fair.get(1)).intValue());
                }

                case 11: {
                    Placeable.PlacementScope layout = (Placeable.PlacementScope) newparam;
                    return Unit.INSTANCE;
                }

                // Cases 10, 9 and 8 unbox the Integer only as a type and null check, then return a
                // constant: null, -1 or EmptyList.INSTANCE.
                case 10: {
                    ((Integer) newparam).intValue();
                    return null;
                }

                case 9: {
                    ((Integer) newparam).intValue();
                    return -1;
                }

                case 8: {
                    ((Integer) newparam).intValue();
                    return EmptyList.INSTANCE;
                }

                case 7: {
                    List size = (List) newparam;
                    // Same shape as case 12: the first two numbers of the list become the two
                    // ints.
                    return new LazyGridState(((Number) size.get(0)).intValue(), ((Number) size.get(1)).intValue());
                }

                case 6: {
                    Placeable.PlacementScope layout2 = (Placeable.PlacementScope) newparam;
                    return Unit.INSTANCE;
                }

                case 5: {
                    Map.Entry entry = (Map.Entry) newparam;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    JsonElement p2 = (JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // Produces key:value, with the key quoted by StringQuoting.appendQuoted and
                    // the JsonNode appended through its toString.
                    StringOpsKt.printQuoted(sb, key);
                    sb.append(':');
                    sb.append(p2);
                    String s5 = sb.toString();
                    return s5;
                }

                case 4: {
                    ClassSerialDescriptorBuilder $this$SerializersModule = (ClassSerialDescriptorBuilder) newparam;
                    $this$SerializersModule.getClass();
                    // Registers five named elements in declaration order, each wrapped in a
                    // DeferredDescriptor around an IndexedSupplier with codes 23 through 27.
                    IndexedSupplier r1 = new IndexedSupplier((byte) 23);
                    $this$SerializersModule.element("JsonPrimitive", new DeferredDescriptor(r1), CollectionsKt.emptyList(), false);
                    IndexedSupplier r2 = new IndexedSupplier((byte) 24);
                    $this$SerializersModule.element("JsonNull", new DeferredDescriptor(r2), CollectionsKt.emptyList(), false);
                    IndexedSupplier r3 = new IndexedSupplier((byte) 25);
                    $this$SerializersModule.element("JsonLiteral", new DeferredDescriptor(r3), CollectionsKt.emptyList(), false);
                    IndexedSupplier r4 = new IndexedSupplier((byte) 26);
                    $this$SerializersModule.element("JsonObject", new DeferredDescriptor(r4), CollectionsKt.emptyList(), false);
                    IndexedSupplier r5 = new IndexedSupplier((byte) 27);
                    $this$SerializersModule.element("JsonArray", new DeferredDescriptor(r5), CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                }

                // Cases 3, 2 and 1 are identical: a null type becomes "Uncategorized", and any
                // other string, even an empty one, is returned as is.
                case 3: {
                    String type = (String) newparam;
                    return type != null ? type : "Uncategorized";
                }

                case 2: {
                    String type2 = (String) newparam;
                    return type2 != null ? type2 : "Uncategorized";
                }

                case 1: {
                    String type3 = (String) newparam;
                    return type3 != null ? type3 : "Uncategorized";
                }

                case 0: {
                    // No null check here: a null series fails on getRating with
                    // NullPointerException.
                    Series series = (Series) newparam;
                    Object rating = series.getRating();
                    return rating;
                }

            }

        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public ValueMapper(byte type) { switching_field = type; }

    public ValueMapper(ContentBrowseViewModel viewModel) { switching_field = 29; }

    /**
     * Because T is erased, the cast does no check and the original throwable propagates unchanged.
     * The declared RuntimeException return only lets callers write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

}
