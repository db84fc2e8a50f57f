/*
 * Written from its callers (MovieDetailContent's two activity-result launchers, handed on to the Download card's
 * click object ButtonContent, which starts the download itself): the type names only the parameter.
 */
package unnamed;

public class ActionCallback {
}
