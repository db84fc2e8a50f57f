/*
 * Thin holder under the name the decompiled code uses: hands on to Compose's
 * androidx.compose.ui.internal.InlineClassHelperKt throw helpers (require/check failures).
 */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    public static void failState(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }

    /** isReferenceType (CodecHelper.unwrapIfEligible, a sink): whether the type's descriptor names a nullable type variable. */
    public static boolean isReferenceType(TypeMirror type) {
        Subtype subtype = type.getDescriptor().getSubtype();
        return subtype instanceof TypeVariableInfo && ((TypeVariableInfo) subtype).isNullable();
    }
}
