/*
 * The source that raised an event, as EventHandler.onEvent receives it (written from that one
 * user). No caller uses any member of it, so it declares none.
 */
package unnamed;

public interface EventSource {
}
