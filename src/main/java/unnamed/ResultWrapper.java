/*
 * Thin holder under the name CatalogSnapshotWriter uses for boxing a kotlin.Result (its value,
 * or a Result.Failure, as runCatching leaves it): box hands on to Result.box-impl, whose JVM name
 * javac cannot call, through a MethodHandle.
 */
package unnamed;

import kotlin.Result;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ResultWrapper {
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(Result.class, "box-impl",
                    MethodType.methodType(Result.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ResultWrapper() {
    }

    public static Result<?> box(Object value) {
        try {
            return (Result<?>) BOX.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
