/*
 * Declares a single action that runs with no arguments and returns a ResultHolder.
 * (media3 session's ConnectedControllersManager.AsyncCommand: the holder is Guava's ListenableFuture.)
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface Task {
    ListenableFuture<Void> run();
}
