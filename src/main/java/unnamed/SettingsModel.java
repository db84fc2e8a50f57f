/*
 * Plain settings model that SettingsEntry.toModel fills: name, version and level, set as fields
 * after the no-argument constructor. Written from that one user.
 */
package unnamed;

public class SettingsModel {
    public String name;
    public int version;
    public int level;
}
