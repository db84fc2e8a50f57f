/*
 * Thin holder under the name the decompiled code uses: hands on to Kotlin's Intrinsics,
 * kotlin.io's stream copy and Room's suspending query runner (arguments in the callers' order; the block sees the
 * connection as SqlDatabase).
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;

public final class rl2 {
    private rl2() {
    }

    public static boolean g(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int w(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static long y(InputStream input, OutputStream output, int bufferSize) {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** Room's performSuspending(db, readOnly, inTransaction, block, continuation). */
    public static Object w0(Continuation continuation, RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(database, isReadOnly, inTransaction, SqlDatabase.adapt(block), continuation);
    }

    /** SwitchLambda case 17: reports the event and its type to its source (a guess, written from that call). */
    public static void z0(x06 source, int type, Object event) {
        source.a(type, event);
    }

    /** ComposeContentRenderer case 2: the labelled item drawer (see LabelledItem). */
    public static final LabelledItem a = new LabelledItem();
}
