/*
 * Records module names, each once, in a comma-separated list that begins with media3.common.
 */
package unnamed;

import java.util.HashSet;

public abstract class MediaLibraryRegistry {
    public static final HashSet registeredModules = new HashSet();
    public static String moduleNames = "media3.common";

    public static synchronized void registerModule(String module) {
        // add returns false for a duplicate name, so nothing is appended twice.
        if (registeredModules.add(module)) {
            moduleNames = moduleNames + ", " + module;
        }
    }
}
