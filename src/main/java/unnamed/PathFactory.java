/*
 * Written from its caller (AvatarRenderer.drawArtShape: `PathFactory.create()`): the library's Path(), a new
 * empty path (CacheKey).
 */
package unnamed;

public final class PathFactory {
    private PathFactory() {
    }

    public static CacheKey create() {
        return new CacheKey();
    }

    /** The platform path inside a CacheKey (oc1.U draws it; Kotlin sees another class under the name CacheKey). */
    public static android.graphics.Path platformPath(Object path) {
        return ((CacheKey) path).path;
    }
}
