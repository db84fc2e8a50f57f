/*
 * Written from its callers (AvatarRenderer.drawImageAvatar: the image loader read from the composition, ej3.a, or
 * made for the context, ze1.h): Coil's ImageLoader, delegated to.
 */
package unnamed

import coil.ImageLoader

class m65(loader: ImageLoader) : ImageLoader by loader
