/*
 * What TimestampConsumer writes its timestamp into: setTimestamp is the one member it calls.
 */
package unnamed;

public interface TimestampTarget {
    void setTimestamp(long timestamp);
}
