/*
 * Callback that receives an event for a ContextKey2 with an untyped value.
 */
package unnamed;

public interface ResultCallback2 {

   void onEvent(ContextKey2 contextKey2, Object obj);
}
