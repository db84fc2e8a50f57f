/*
 * Thin holder (MainActivity): mutableStateOf(value) hands on to Compose's
 * SnapshotStateKt.mutableStateOf with the default structural-equality policy.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
