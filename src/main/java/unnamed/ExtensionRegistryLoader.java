/*
 * Looks up the protobuf ExtensionRegistry class by name once, at class initialization.
 * extensionRegistryClass stays null when that class is absent at runtime.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class extensionRegistryClass;

    static {
        Class clazz;
        Class clazz2 = null;
        try {
            clazz2 = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
            clazz = clazz2;
        }
        catch (ClassNotFoundException ignored) {
            // class not available; the reference stays null
            clazz = clazz2;
        }
        extensionRegistryClass = clazz;
    }
}
