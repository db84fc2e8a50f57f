/*
 * Written from its caller: WildcardTypeWrapper (kotlin-reflect's ReflectJavaWildcardType copy)
 * reports a wildcard with more than one bound, as the library does, by throwing
 * UnsupportedOperationException with the message followed by the type.
 */
package unnamed;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void throwUnsupported(Object value, String message) {
        throw new UnsupportedOperationException(message + value);
    }
}
