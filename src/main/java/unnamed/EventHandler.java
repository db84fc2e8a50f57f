/*
 * Callback that receives an event payload along with the source that raised it.
 */
package unnamed;

public interface EventHandler
{
    void onEvent(final EventSource source, final EventPayload payload);
}
