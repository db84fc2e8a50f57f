/*
 * Captures one long at construction and writes that same value through setTimestamp on every
 * object passed to accept. An argument that is not a TimestampTarget fails the cast with
 * ClassCastException.
 */
package unnamed;

import androidx.core.util.Consumer;

/**
 * A consumer that passes a fixed timestamp to each target it accepts.
 */
public final class TimestampConsumer implements Consumer {
    public final long lastUpdateTimestamp;

    public TimestampConsumer(long timestamp) {
        this.lastUpdateTimestamp = timestamp;
    }

    @Override
    public final void accept(Object obj) {
        TimestampTarget timestampBuilder = (TimestampTarget) obj;
        long long_timestamp = this.lastUpdateTimestamp;
        timestampBuilder.setTimestamp(long_timestamp);
    }
}
