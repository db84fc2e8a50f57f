/*
 * Written from its callers (SourceSettingsContent reads the add-source screen's state as a LoadStatus): the type of
 * MainViewModel's screen states (ScreenState extends it).
 */
package unnamed;

public interface LoadStatus {
}
