/*
 * Brush that builds a Shader for a given size through createShader and caches it, so repeated
 * applyTo calls at the same size reuse it. applyTo then brings the paint in line: its colour is
 * set to Color2.b, its shader to the cached one and its alpha to the requested value, each only
 * when different.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.Brush;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
    public long size;
    public SettingsRepository shaderCache;

    public ShaderBrush() {
        // Marker value meaning no size has been cached yet
        this.size = 9205357640488583168L;
    }

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long newSize, AndroidPaint paint) {
        SettingsRepository cache;
        Paint androidPaint = ((Paint) paint.b);
        SettingsRepository current = this.shaderCache;
        // The cached shader is reused when one exists and SizeUtil.a reports that the stored size
        // matches newSize.
        if (current != null && SizeUtil.a(this.size, newSize)) {
            cache = current;
        } else {
            cache = null;
            // When SizeUtil.f holds for newSize, the cache is dropped and size goes back to the
            // marker, so the paint's shader is set to null below.
            if (SizeUtil.f(newSize)) {
                this.shaderCache = null;
                this.size = 9205357640488583168L;
            } else {
                cache = this.shaderCache;
                if (cache == null) {
                    // The holder object is created once and kept; only its s field is replaced
                    // when the size changes.
                    cache = new SettingsRepository((byte) 13, false);
                    this.shaderCache = cache;
                }

                cache.s = this.createShader(newSize);
                this.shaderCache = cache;
                this.size = newSize;
            }
        }

        long currentColor = ColorFactory2.e(androidPaint.getColor());
        long targetColor = Color2.b;
        if (!ColorEquality.a(currentColor, targetColor)) {
            paint.i(targetColor);
        }

        if (!Intrinsics.g((Shader) paint.c, cache != null ? (Shader) cache.s : null)) {
            Shader shader;
            if (cache != null) {
                shader = (Shader) cache.s;
            } else {
                shader = null;
            }

            paint.l(shader);
        }

        // Paint alpha runs 0 to 255, so it is scaled to 0 to 1 before comparing: 255 gives 1.0,
        // and a requested 0.5 then leads to g(0.5).
        float currentAlpha = (float) androidPaint.getAlpha() / 255.0F;
        if (currentAlpha == alpha) {
            return;
        }
        paint.g(alpha);
    }
}
