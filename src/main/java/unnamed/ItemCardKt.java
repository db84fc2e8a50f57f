/*
 * Written from its callers (ChannelItemContent; the same composable is called as CodecHelper.proxyState and
 * o77.a elsewhere): logoImage(url, contentDescription, modifier, contentScale, placeholder, placeholderPadding,
 * composer, changed, defaults) shows a remote image (a channel logo or poster) loaded with Coil, and the
 * placeholder icon, grey, while there is no image (no URL, still loading, or failed). $default bit 4 leaves
 * the placeholder out, bit 5 puts the placeholder padding at 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import coil.ImageLoader;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.target.Target;
import kotlin.text.StringsKt;

/**
 * Loads a remote image once per distinct non-blank URL and shows it through foundation's Image
 * once the bitmap arrives, falling back to the placeholder icon or to nothing. A remembered
 * snapshot state links the two paths: the DisposableEffect starts a Coil request on the shared
 * loader, whose target writes the converted bitmap into that state, and the write triggers
 * recomposition of the display branch. Each branch opens its own replace group, so the group
 * structure stays the same whichever branch is taken.
 */
public final class ItemCardKt {
    private ItemCardKt() {
    }

    /** foundation's Image(ImageBitmap, ...), JVM name Image-5h-nEew (filterQuality is an inline class). */
    private static final MethodHandle IMAGE;

    static {
        // If the lookup fails, the class cannot initialise, so every later call to logoImage fails
        // with NoClassDefFoundError instead of retrying.
        try {
            IMAGE = MethodHandles.publicLookup().findStatic(ImageKt.class, "Image-5h-nEew", MethodType.methodType(void.class,
                    new Class<?>[] {ImageBitmap.class, String.class, Modifier.class, Alignment.class, ContentScale.class,
                            float.class, ColorFilter.class, int.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** One loader for the process, built on first use. */
    private static ImageLoader imageLoader;

    /**
     * Synchronized so concurrent first calls build a single loader; the application context lets
     * the cached loader outlive the screen that first asked for it.
     */
    private static synchronized ImageLoader imageLoader(Context context) {
        if (imageLoader == null) {
            imageLoader = new ImageLoader.Builder(context.getApplicationContext()).build();
        }
        return imageLoader;
    }

    @SuppressWarnings("unchecked")
    public static void logoImage(String url, String contentDescription, Modifier modifier, ContentScale contentScale,
            ImageVector placeholder, float placeholderPadding, Composer composer, int changed, int defaults) {
        // Every return path must reach the matching endReplaceGroup at the end, so no branch below
        // may exit early.
        composer.startReplaceGroup(-1524081392);
        // The default bits override whatever the caller passed in these slots, so with bit 4 set a
        // non-null placeholder is still ignored.
        if ((defaults & 16) != 0) {
            placeholder = null;
        }
        if ((defaults & 32) != 0) {
            placeholderPadding = 0.0F;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // A blank URL such as "  " counts as no image: no request starts and the placeholder is
        // shown.
        String source = url == null || StringsKt.isBlank(url) ? null : url;
        // The loaded image, null until Coil delivers it; a new URL starts again from null.
        boolean sourceChanged = composer.changed(source);
        Object remembered = composer.rememberedValue();
        if (sourceChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState<ImageBitmap> loaded = (MutableState<ImageBitmap>) remembered;
        // Both branches open a group, even an empty one, so switching between a URL and no URL
        // replaces the group instead of shifting slots.
        if (source != null) {
            composer.startReplaceGroup(-1524081391);
            // Keyed on source and context, the effect disposes the previous request and starts a
            // new one when either changes.
            EffectsKt.DisposableEffect(source, context, scope -> {
                // Software bitmaps are requested so the result can be wrapped as an ImageBitmap.
                ImageRequest request = new ImageRequest.Builder(context).data(source).allowHardware(false)
                        .target(new Target() {
                            @Override
                            public void onStart(Drawable placeholderDrawable) {
                            }

                            // Errors leave the state at null, so a failed load keeps showing the
                            // placeholder.
                            @Override
                            public void onError(Drawable errorDrawable) {
                            }

                            @Override
                            public void onSuccess(Drawable result) {
                                // Writing the state schedules recomposition, which then takes the
                                // bitmap branch.
                                loaded.setValue(AndroidImageBitmap_androidKt.asImageBitmap(toBitmap(result)));
                            }
                        }).build();
                Disposable job = imageLoader(context).enqueue(request);
                // Leaving the composition or changing the key cancels the pending Coil request
                // through its Disposable.
                return (DisposableEffectResult) job::dispose;
            }, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1524081390);
            composer.endReplaceGroup();
        }
        ImageBitmap bitmap = loaded.getValue();
        if (bitmap != null) {
            composer.startReplaceGroup(-1524081389);
            // filterQuality ($default bit 7) at its default
            try {
                // Alpha 1 and no colour filter; mask 128 sets bit 7, so the library chooses
                // filterQuality and the 0 passed here is ignored.
                IMAGE.invoke(bitmap, contentDescription, modifier, Alignment.Companion.getCenter(), contentScale, 1.0F,
                        (ColorFilter) null, 0, composer, 0, 128);
            } catch (RuntimeException | Error e) {
                // Runtime errors pass through unchanged, and only checked throwables from invoke
                // are wrapped.
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
            composer.endReplaceGroup();
        } else if (placeholder != null) {
            composer.startReplaceGroup(-1524081388);
            we2.a(placeholder, contentDescription, fv6.O(modifier, placeholderPadding), oi0.d, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1524081387);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable with a bitmap is reused directly, without copying.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so max(1, -1) gives a 1×1 bitmap rather
        // than an invalid size.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw() paints only within the drawable's bounds, so the bounds must be set to the bitmap
        // size before drawing.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
