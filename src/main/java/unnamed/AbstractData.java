/*
 * Written from its callers: the common parent of the app's data results (StreamsData, the Stremio
 * streams list of one meta item, built with super()). It adds no state of its own.
 */
package unnamed;

public abstract class AbstractData {
    protected AbstractData() {
    }
}
