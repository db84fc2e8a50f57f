/*
 * Supplies a Config object to whoever holds an implementation.
 */
package unnamed;

public interface ConfigProvider {

    kotlin.coroutines.CoroutineContext getConfig();
    
}
