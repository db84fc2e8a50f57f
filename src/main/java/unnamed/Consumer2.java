/*
 * Contract for code that takes one value and returns nothing.
 */
package unnamed;

// Callback taking a single value.
public interface Consumer2 {
    void accept(Object value);
}
