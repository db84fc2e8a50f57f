/*
 * Configuration handed to CheckAdapter's constructor by BaseCheckAdapter (written from that one
 * user). No caller uses any member of it, so it declares none.
 */
package unnamed;

public interface AdapterConfig {
}
