/*
 * Thin holder under the name MainActivity's inlined enableEdgeToEdge uses: the default scrims of
 * androidx.activity.EdgeToEdge and the implementation chosen once by SDK level.
 */
package unnamed;

import androidx.activity.EdgeToEdge;

public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeImpl impl;
}
