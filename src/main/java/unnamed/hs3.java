/*
 * R8-merged holder, written from its caller: MediaItemData (the copy of media3's MediaItem.RequestMetadata)
 * builds its EMPTY from `new hs3((byte) 26, false)`, the RequestMetadata.Builder variant, and reads its
 * uri (s), id (t) and extras Bundle (u), all unset on a new builder. AvatarRenderer's inlined withTransform reads a
 * draw context from it (oc1.h0): s is then the transform (AppContainer), w the size it keeps, p().d() and p().q()
 * save and restore the canvas, S sets the size back.
 */
package unnamed;

public final class hs3 {
    public Object s;
    public Object t;
    public Object u;

    public hs3(byte kind, boolean unused) {
    }

    /** The draw-context kind (oc1.h0). */
    public hs3(androidx.compose.ui.graphics.drawscope.DrawContext context) {
        this.s = new AppContainer(context);
    }

    public long w() {
        return ((AppContainer) s).size();
    }

    public hs3 p() {
        return this;
    }

    public void d() {
        ((AppContainer) s).save();
    }

    public void q() {
        ((AppContainer) s).restore();
    }

    public void S(long size) {
        ((AppContainer) s).setSize(size);
    }
}
