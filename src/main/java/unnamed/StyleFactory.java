/*
 * Written from its caller (PlayerScreen builds the picture-in-picture icon once and keeps it here, as
 * material's lazily built icons do): the cached icon, null until first built.
 */
package unnamed;

public final class StyleFactory {
    private StyleFactory() {
    }

    public static InfoItem pipIcon;
}
