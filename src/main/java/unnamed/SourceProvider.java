/*
 * Anything that can hand back a Source through getSource().
 */
package unnamed;

import okio.Source;

public interface SourceProvider {
    Source getSource();
}
