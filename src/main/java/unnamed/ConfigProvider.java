/*
 * Supplies a Config object to whoever holds an implementation.
 */
package unnamed;

public interface ConfigProvider extends kotlinx.coroutines.CoroutineScope {

    kotlin.coroutines.CoroutineContext getConfig();

    /** The decompiled name of kotlinx's CoroutineScope: its context is the config (PlayerScreenContent hands it on as a scope). */
    @Override
    default kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return getConfig();
    }
    
}
