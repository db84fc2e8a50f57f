/*
 * Thin holder under the name WorkDatabaseCallback uses for WorkManager's column converters: each
 * member hands on to the real androidx.work.impl.model.WorkTypeConverters.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Static converters that turn the integer and byte columns of WorkManager's stored work rows back
 * into the library's types; no method keeps state, and each returns whatever WorkTypeConverters
 * returns for the same input.
 */
public final class WorkStateConverters {
    private WorkStateConverters() {
    }

    public static WorkInfo.State toWorkState(int value) {
        return WorkTypeConverters.intToState(value);
    }

    public static BackoffPolicy toBackoffKind(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static OutOfQuotaPolicy toQuotaPolicy(int value) {
        return WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static NetworkType toNetworkRequirement(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    /**
     * The bytes are the stored network request column, and decoding them is left entirely to
     * WorkManager's own converter.
     */
    public static NetworkRequestCompat networkRequestFromBytes(byte[] bytes) {
        return WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes);
    }

    /** The real converter builds a LinkedHashSet; the caller keeps it as one. */
    public static LinkedHashSet<Constraints.ContentUriTrigger> contentUriTriggersFromBytes(byte[] bytes) {
        Set<Constraints.ContentUriTrigger> triggers = WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
        // Returns the converter's set itself when it is already a LinkedHashSet, so no copy is
        // made; any other Set is copied into a new LinkedHashSet in that set's iteration order.
        return triggers instanceof LinkedHashSet ? (LinkedHashSet<Constraints.ContentUriTrigger>) triggers : new LinkedHashSet<>(triggers);
    }
}
