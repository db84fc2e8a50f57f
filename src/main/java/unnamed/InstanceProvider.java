/*
 * Thin interface under the name the generated factories use for an injected provider: it is the
 * javax.inject Provider (get hands out one instance).
 */
package unnamed;

public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
