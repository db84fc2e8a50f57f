/*
 * Written from its callers (SourceSettingsContent disables its buttons while the screen state is a LoadingStatus):
 * an import or sync is running (ImportLoadingState).
 */
package unnamed;

public interface LoadingStatus extends LoadStatus {
}
