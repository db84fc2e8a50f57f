/*
 * Contract for turning one nk4 node into a result object.
 */
package unnamed;

public interface Transformer {
    Object transform(nk4 node);
}
