/*
 * Thin holder under the name the decompiled code uses: hands on to Kotlin's
 * kotlin.jvm.internal.Intrinsics and, for v0, to Room's blocking query runner.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function1;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean g(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedProperty(propertyName);
    }

    /** Room's performBlocking(db, readOnly, inTransaction, block). */
    public static <R> R v0(RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return (R) DBUtil.performBlocking(database, isReadOnly, inTransaction, SqlDatabase.<R>adapt(block));
    }
}
