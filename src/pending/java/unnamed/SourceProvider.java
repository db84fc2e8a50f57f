/*
 * Anything that can hand back a Source through getSource().
 */
package unnamed;

public interface SourceProvider {
    Source getSource();
}
