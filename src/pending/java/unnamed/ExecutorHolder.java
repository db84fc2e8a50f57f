/*
 * Creates everything at construction: two executors from cz0.R (one with false, one with true),
 * three tagged helper objects and the default dispatcher.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService diskExecutor;
    public final ExecutorService networkExecutor;
    public final TaggedCallback requestQueue;
    public final TaggedHandler responseCache;
    public final TaggedAction sessionManager;
    public final i31 scheduler;

    public ExecutorHolder(HolderConfig config) {
        this.diskExecutor = cz0.R(false);
        this.scheduler = Dispatchers2.DEFAULT;
        this.networkExecutor = cz0.R(true);
        this.responseCache = new TaggedHandler((byte) 23);
        this.requestQueue = new TaggedCallback((byte) 13);
        this.sessionManager = new TaggedAction((byte) 15);
    }
}
