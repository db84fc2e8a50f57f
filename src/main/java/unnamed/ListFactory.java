/*
 * Static holder for Kotlin list builders and a few other outlined Kotlin helpers; each member is a
 * thin hand-on to the real function named in its comment (kotlin.collections.CollectionsKt and
 * ArraysKt, kotlin.jdk7.AutoCloseableKt, kotlinx.coroutines.BuildersKt). The launch members take the
 * caller's launch$default mask (1 context, 2 start); the synthetic $default method cannot be called
 * from Java, so its defaults are filled in here. clickable and b (CompositionLocalProvider) are the Compose
 * members, handed on through a60 and RuntimeComposables.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ListFactory {
    private ListFactory() {
    }

    /** asList() on an array: a list view backed by the array. */
    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The close step of use {} (closeFinally). */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** throwIndexOverflow(). */
    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** launch(context, start, block). */
    public static Job J(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** launch(context, start, block). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** launch(context, start, block). */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** launch(context, start, block). */
    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** launch(context, start, block) for a SuspendTaskRunner body (WatchNextSyncJob case 4). */
    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            SuspendTaskRunner runner, int mask) {
        return launch(scope, context, start, WatchNextSyncJoinsKt.asLaunchBlock(runner), mask);
    }

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element): an immutable one-element list. */
    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static List N(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(vararg elements). */
    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element): an immutable one-element list. */
    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOfNotNull(element): empty for null, else a one-element list. */
    public static List ofNullable(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** listOf(element): an immutable one-element list. */
    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** launch(context, start, block) with every argument given. */
    public static Job startCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** throwCountOverflow(). */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** clickable$default(modifier, enabled, onClickLabel, onClick, mask): see a60.o. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick,
            int mask) {
        return a60.o(modifier, enabled, onClickLabel, onClick, mask);
    }

    /** CompositionLocalProvider(vararg values, content, composer, changed). */
    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        RuntimeComposables.compositionLocalProvider(values, content, composer, changed);
    }

    /**
     * Written from its caller (MovieDetailContent's action row, with the played version's link): a caption naming
     * the stream's file type and host, e.g. "MP4 \u00b7 example.com".
     */
    public static void renderPlayer(String url, Modifier modifier, boolean flag, Composer composer, int changed, int defaults) {
        android.net.Uri uri = android.net.Uri.parse(url == null ? "" : url);
        String path = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
        int dot = path.lastIndexOf('.');
        String type = dot >= 0 ? path.substring(dot + 1).toUpperCase(java.util.Locale.ROOT) : "";
        String host = uri.getHost() == null ? "" : uri.getHost();
        NavigationUi.text(type.isEmpty() ? host : host.isEmpty() ? type : type + " \u00b7 " + host, 0L, composer);
    }
}
