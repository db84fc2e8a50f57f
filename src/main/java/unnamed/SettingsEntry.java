/*
 * Holds a settings name, version and level, and toModel copies them into a new SettingsModel. The
 * five-argument constructor stores neither extra nor extraLong.
 */
package unnamed;

public final class SettingsEntry {
    public String name;

    public int version;

    public int level;

    public SettingsEntry(final String name, final int version, final int level, final int extra, final long extraLong) {
        this.name = name;
        this.version = version;
        this.level = level;
    }

    public SettingsModel toModel() {
        final SettingsModel settingsModel = new SettingsModel();
        settingsModel.level = this.level;
        settingsModel.version = this.version;
        settingsModel.name = this.name;
        return settingsModel;
    }

    public SettingsEntry() {
    }

    /**
     * R8 gave this name to foundation's Arrangement.SpacedAligned too: LambdaBlock's (the first commit) lists build
     * their item spacing as new SettingsEntry(space, rtlMirror, alignment). Added with its caller; only the spacing,
     * Arrangement.spacedBy(space), is kept.
     */
    public androidx.compose.foundation.layout.Arrangement.Vertical arrangement;

    public SettingsEntry(final float space, final boolean rtlMirror, final Object alignment) {
        this.arrangement = ArrangementSpacing.spacedBy(space);
    }
}
