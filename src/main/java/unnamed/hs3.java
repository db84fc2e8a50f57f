/*
 * R8-merged holder, written from its caller: MediaItemData (the copy of media3's MediaItem.RequestMetadata)
 * builds its EMPTY from `new hs3((byte) 26, false)`, the RequestMetadata.Builder variant, and reads its
 * uri (s), id (t) and extras Bundle (u), all unset on a new builder.
 */
package unnamed;

public final class hs3 {
    public Object s;
    public Object t;
    public Object u;

    public hs3(byte kind, boolean unused) {
    }
}
