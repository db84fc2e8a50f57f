/*
 * Written from its caller (AvatarRenderer.drawArtShape rotates part of a figure through `((AppContainer)
 * context.s).rotate(degrees, pivot)` inside an inlined withTransform): the draw context's transform, with the
 * context's size and canvas that the inlined withTransform saves and restores (hs3 hands on to them; the mangled
 * size members through oc1). This is the AppContainer Java code sees; Kotlin code sees ViewModelNames.kt's typealias
 * AppContainer (the settings use case), another class the decompile's renamer named alike.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class AppContainer {
    private final DrawContext context;

    public AppContainer(DrawContext context) {
        this.context = context;
    }

    public void rotate(float degrees, long pivot) {
        oc1.rotate(context, degrees, pivot);
    }

    public long size() {
        return oc1.contextSize(context);
    }

    public void setSize(long size) {
        oc1.setContextSize(context, size);
    }

    public void save() {
        context.getCanvas().save();
    }

    public void restore() {
        context.getCanvas().restore();
    }
}
