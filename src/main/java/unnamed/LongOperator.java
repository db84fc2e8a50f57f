/*
 * Single-method interface that combines two long values into one long.
 */
package unnamed;

public interface LongOperator {
    long combine(long x, long y);
}
