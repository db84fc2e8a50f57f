/*
 * Written from its callers (AvatarRenderer.drawImageAvatar: `new ru(image, uk1.a, loader)` handed to
 * PaddingModifiers.render with the content description, modifier, painters, error callback, alignment and content
 * scale): Coil's async image state for one model (a File or a URL string) and its loader. draw loads the model
 * through the loader (Coil's ImageLoader.enqueue, as ItemCardKt does), shows the placeholder colour until the
 * bitmap arrives, then the bitmap (foundation's Image); a failed load goes to the error callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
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
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.target.Target;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Draws one image model: draw keeps the loaded bitmap in remembered state, starts a Coil request
 * in a DisposableEffect, and shows the bitmap once it arrives or a placeholder box until then.
 */
public final class ru {
    /**
     * Used as the request's data and as the key of both the remembered state and the effect, so a
     * new model restarts loading.
     */
    public final Object model;
    public final uk1 equality;
    public final m65 loader;

    /** foundation's Image(ImageBitmap, ...), JVM name Image-5h-nEew (filterQuality is an inline class). */
    private static final MethodHandle IMAGE;

    static {
        try {
            // Resolved once, when the class is initialised; if the lookup fails, the class cannot
            // load, and every later use fails.
            IMAGE = MethodHandles.publicLookup().findStatic(ImageKt.class, "Image-5h-nEew", MethodType.methodType(void.class,
                    new Class<?>[] {ImageBitmap.class, String.class, Modifier.class, Alignment.class, ContentScale.class,
                            float.class, ColorFilter.class, int.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public ru(Object model, uk1 equality, m65 loader) {
        this.model = model;
        this.equality = equality;
        this.loader = loader;
    }

    @SuppressWarnings("unchecked")
    public void draw(String contentDescription, Modifier modifier, ColorGroup painters, SuspendFunction1 onError,
            Alignment alignment, ContentScale contentScale, Composer composer) {
        // Must stay paired with endReplaceGroup at the end; both the bitmap branch and the
        // placeholder branch pass through to it.
        composer.startReplaceGroup(-1481548871);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean modelChanged = composer.changed(model);
        Object remembered = composer.rememberedValue();
        // A changed model, or the first composition, gets a fresh null state, so the old model's
        // bitmap is not shown while the new one loads.
        if (modelChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState<ImageBitmap> loaded = (MutableState<ImageBitmap>) remembered;
        // Runs again when the model or context changes; the returned disposer cancels the request
        // on that change and when draw leaves composition.
        EffectsKt.DisposableEffect(model, context, scope -> {
            // With allowHardware(false), Coil delivers bitmaps that toBitmap can also draw into a
            // software Canvas.
            ImageRequest request = new ImageRequest.Builder(context).data(model).allowHardware(false)
                    .target(new Target() {
                        @Override
                        public void onStart(Drawable placeholder) {
                        }

                        @Override
                        public void onError(Drawable error) {
                            // With a null callback, a failed load leaves the placeholder on
                            // screen.
                            if (onError != null) {
                                onError.invoke(model);
                            }
                        }

                        @Override
                        public void onSuccess(Drawable result) {
                            // Writing snapshot state triggers recomposition, and that pass takes
                            // the bitmap branch below.
                            loaded.setValue(AndroidImageBitmap_androidKt.asImageBitmap(toBitmap(result)));
                        }
                    }).build();
            Disposable job = loader.enqueue(request);
            return (DisposableEffectResult) job::dispose;
        }, composer, 0);
        ImageBitmap bitmap = loaded.getValue();
        if (bitmap != null) {
            // Mask 128 sets bit 7, so filterQuality takes its default, and the 0 passed in its
            // place is ignored. Runtime exceptions and errors are rethrown unchanged; any checked
            // exception is wrapped in a RuntimeException.
            try {
                // filterQuality ($default bit 7) at its default
                IMAGE.invoke(bitmap, contentDescription, modifier, alignment, contentScale, 1.0F, (ColorFilter) null, 0,
                        composer, 0, 128);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
        } else {
            // Uses the caller's modifier, so the placeholder fills the same slot the image will.
            BoxKt.Box(ModifierFactory.e(modifier, painters.placeholder.color, RectangleShapeKt.getRectangleShape()), composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * Reuses a BitmapDrawable's bitmap as it is; any other drawable is drawn into a new ARGB_8888
     * bitmap of its intrinsic size.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1; max(1, -1) = 1 gives a 1x1 bitmap instead
        // of an invalid size passed to createBitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // Drawable.draw paints only inside the bounds, so the bounds must cover the whole bitmap
        // first.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
