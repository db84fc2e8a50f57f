/*
 * Written from its callers (MediaUiHelpers2's icon getters: new vf2(name, 24, 24, 24, 24, 0L, 0, false, 96),
 * vf2.a(builder, nodes, fill), builder.b()): R8's name for ui's ImageVector.Builder, joined to the project's
 * ImageVectorBuilder; b builds the icon as a wf2.
 */
package unnamed;

import java.util.ArrayList;

public final class vf2 extends ImageVectorBuilder {
    public vf2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                mask);
    }

    /** addPath(nodes, fill), the other path attributes at their defaults. */
    public static void a(vf2 builder, ArrayList nodes, l36 fill) {
        ImageVectorBuilder.addPath(builder, nodes, fill);
    }

    public wf2 b() {
        return new wf2(build().vector);
    }
}
