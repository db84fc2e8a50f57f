/*
 * Draws rectangles, ovals, arcs, circles, lines, paths and images onto the CanvasApi held in
 * drawParams.c, reusing one fill paint and one stroke paint across all draws. Each draw method
 * unpacks its packed offset and size longs into edge coordinates, gets a paint from
 * configureFillPaint, configureBrushPaint or the stroke setup in C and d0, and hands both to the
 * canvas. Every attribute a draw relies on is checked and reset on the shared paint before
 * drawing, because the previous draw may have left a different colour, shader, filter, blend mode
 * or stroke setting on it. Density, font scale and layout direction are read from drawParams.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasPainter2 implements oc1 {
    /**
     * Field a supplies density and font scale, b the layout direction, c the CanvasApi that every
     * draw call goes to; the constructor sets d to 0L.
     */
    public final pa0 drawParams;
    /**
     * Created on first use by C, d0 or getStyledPaint and shared by all of them, so each user
     * re-applies the stroke width, cap, miter and join it needs.
     */
    public v74 strokePaint;
    public v74 fillPaint;

    /**
     * Built from this instance in the constructor and returned unchanged by h0.
     */
    public final hs3 drawContext;

    public CanvasPainter2() {
        // Starts with ColorHolder.DEFAULT_DENSITY, left-to-right layout, the canvas jg1.a and d
        // set to 0L.
        ColorValue density = ColorHolder.DEFAULT_DENSITY;
        pa0 drawParams = new pa0();
        drawParams.a = density;
        drawParams.b = t63.Ltr;
        drawParams.c = jg1.a;
        drawParams.d = 0L;
        this.drawParams = drawParams;
        this.drawContext = new hs3(this);
    }

    @Override
    public final float X() {
        return this.drawParams.a.getDensity();
    }

    @Override
    public final float a() {
        return this.drawParams.a.getFontScale();
    }

    @Override
    public final t63 getLayoutDirection() {
        return this.drawParams.b;
    }

    /**
     * Picks the shared paint for style, then compares each attribute with the wanted value and
     * calls its setter only when they differ, so a reused paint is only changed where a previous
     * draw left something else.
     */
    public static v74 configureFillPaint(CanvasPainter2 canvasPainter2, long color, BaseSingleton style, float alpha, z20 colorFilter, int blendMode) {
        v74 styledPaint = canvasPainter2.getStyledPaint(style);
        Paint nativePaint = (Paint) styledPaint.b;
        // A partial alpha is folded into the colour: a colour with alpha 0.8 drawn at alpha 0.5 is
        // passed to Color2.copy with 0.4.
        if (alpha != 1.0f) {
            color = Color2.copy(Color2.alpha(color) * alpha, color);
        }
        long current = ColorFactory2.fromArgb(nativePaint.getColor());
        int i = Color2.marker;
        boolean b = ColorEquality.areEqual(current, color);
        if (!b) {
            styledPaint.i(color);
        }
        Shader shader = (Shader) styledPaint.c;
        // A Shader left in c by an earlier brush draw is cleared with l(null), so it does not
        // carry over to this colour draw.
        if (shader != null) {
            styledPaint.l(null);
        }
        boolean areEqual = rl2.g((z20) styledPaint.d, colorFilter);
        if (!areEqual) {
            styledPaint.j(colorFilter);
        }
        int blendMode2 = styledPaint.a;
        if (blendMode2 != blendMode) {
            styledPaint.h(blendMode);
        }
        boolean filterBitmap = nativePaint.isFilterBitmap();
        // k(1) is called only when bitmap filtering is off; when it is already on the paint is
        // returned unchanged.
        if (filterBitmap) {
            return styledPaint;
        }
        styledPaint.k(1);
        return styledPaint;
    }

    // Offsets and sizes are packed into a long: the high 32 bits hold x/width, the low 32 bits y/height, as float bits.
    @Override
    public final void A0(long color, long topLeft, long size, float alpha, z20 colorFilter, int blendMode) {
        // With topLeft (10, 20) and size (30, 40) the rectangle runs from left 10, top 20 to right
        // 40, bottom 60.
        v74 configureFillPaint = configureFillPaint(this, color, DefaultObject.INSTANCE, alpha, colorFilter, blendMode);
        this.drawParams.c.drawRect(
                Float.intBitsToFloat(((int) (topLeft >> 32))),
                Float.intBitsToFloat(((int) (topLeft & 0xFFFFFFFFL))),
                Float.intBitsToFloat(((int) (topLeft >> 32))) + Float.intBitsToFloat(((int) (size >> 32))),
                Float.intBitsToFloat(((int) (topLeft & 0xFFFFFFFFL))) + Float.intBitsToFloat(((int) (size & 0xFFFFFFFFL))),
                configureFillPaint
        );
    }

    @Override
    public final void z0(g50 brush, long topLeft, long size, float alpha, BaseSingleton style) {
        // Uses no colour filter, blend mode 3 and filter quality 1 for the brush rectangle.
        this.drawParams.c.drawRect(
                Float.intBitsToFloat(((int) (topLeft >> 32))),
                Float.intBitsToFloat(((int) (topLeft & 0xFFFFFFFFL))),
                Float.intBitsToFloat(((int) (topLeft >> 32))) + Float.intBitsToFloat(((int) (size >> 32))),
                Float.intBitsToFloat(((int) (topLeft & 0xFFFFFFFFL))) + Float.intBitsToFloat(((int) (size & 0xFFFFFFFFL))),
                configureBrushPaint(brush, style, alpha, null, 3, 1)
        );
    }


    @Override
    public final void C(long color, long start, long end, float width, int cap) {
        // Draws a single coloured line with the shared stroke paint, resetting shader, colour
        // filter, blend mode, width, miter and join to fixed values, since getStyledPaint may have
        // left the stroke settings of a ParticleSettings on it.
        CanvasApi canvasApi = this.drawParams.c;
        v74 paint = this.strokePaint;
        if (paint == null) {
            paint = MathUtil2.createPaint();
            paint.p(1);
            this.strokePaint = paint;
        }

        Paint nativePaint = (Paint) paint.b;
        long current = ColorFactory2.fromArgb(nativePaint.getColor());
        int i = Color2.marker;
        boolean areEqual = ColorEquality.areEqual(current, color);
        if (!areEqual) {
            paint.i(color);
        }

        Shader shader = (Shader) paint.c;
        if (shader != null) {
            paint.l(null);
        }

        z20 colorFilter = (z20) paint.d;
        if (!rl2.g(colorFilter, null)) {
            paint.j(null);
        }

        int blendMode = paint.a;
        int defaultBlendMode = 3;
        if (blendMode != defaultBlendMode) {
            paint.h(defaultBlendMode);
        }

        float strokeWidth = nativePaint.getStrokeWidth();
        if (strokeWidth != width) {
            paint.o(width);
        }

        float defaultMiter = 4.0f;
        float strokeMiter = nativePaint.getStrokeMiter();
        if (strokeMiter != defaultMiter) {
            nativePaint.setStrokeMiter(defaultMiter);
        }

        // Only the cap comes from the caller; the join is always reset to 0 and the miter to 4.
        int strokeCap = paint.d();
        if (strokeCap != cap) {
            paint.m(cap);
        }

        int defaultJoin = 0;
        int strokeJoin = paint.e();
        if (strokeJoin != defaultJoin) {
            paint.n(defaultJoin);
        }

        if (!nativePaint.isFilterBitmap()) {
            paint.k(1);
        }

        canvasApi.drawLine(start, end, paint);
    }

    @Override
    public final void x(long color, long topLeft, long size) {
        // Fills the oval inside the unpacked rectangle at full alpha with no colour filter.
        this.drawParams.c.drawOval(
                Float.intBitsToFloat(((int) (topLeft >> 32))),
                Float.intBitsToFloat(((int) (topLeft & 0xFFFFFFFFL))),
                Float.intBitsToFloat(((int) (topLeft >> 32))) + Float.intBitsToFloat(((int) (size >> 32))),
                Float.intBitsToFloat(((int) (topLeft & 0xFFFFFFFFL))) + Float.intBitsToFloat(((int) (size & 0xFFFFFFFFL))),
                configureFillPaint(this, color, DefaultObject.INSTANCE, 1.0f, null, 3)
        );
    }

    @Override
    public final void J0(long color, float startAngle, float sweepAngle, long topLeft, long size, BaseSingleton style) {
        // The two angles are passed after the rectangle edges, together with a colour paint built
        // for the given style.
        this.drawParams.c.drawCubicTo(
                Float.intBitsToFloat(((int) (topLeft >> 32))),
                Float.intBitsToFloat(((int) (topLeft & 0xFFFFFFFFL))),
                Float.intBitsToFloat(((int) (topLeft >> 32))) + Float.intBitsToFloat(((int) (size >> 32))),
                Float.intBitsToFloat(((int) (topLeft & 0xFFFFFFFFL))) + Float.intBitsToFloat(((int) (size & 0xFFFFFFFFL))),
                startAngle,
                sweepAngle,
                configureFillPaint(this, color, style, 1.0f, null, 3)
        );
    }

    @Override
    public final void c0(long color, long topLeft, long size, long radius, BaseSingleton style) {
        // radius is packed like the offsets: its high half is passed as the x radius and its low
        // half as the y radius.
        this.drawParams.c.drawArc(
                Float.intBitsToFloat(((int) (topLeft >> 32))),
                Float.intBitsToFloat(((int) (topLeft & 0xFFFFFFFFL))),
                Float.intBitsToFloat(((int) (topLeft >> 32))) + Float.intBitsToFloat(((int) (size >> 32))),
                Float.intBitsToFloat(((int) (topLeft & 0xFFFFFFFFL))) + Float.intBitsToFloat(((int) (size & 0xFFFFFFFFL))),
                Float.intBitsToFloat(((int) (radius >> 32))),
                Float.intBitsToFloat(((int) (radius & 0xFFFFFFFFL))),
                configureFillPaint(this, color, style, 1.0f, null, 3)
        );
    }

    @Override
    public final void K(long color, float radius, long center, BaseSingleton style) {
        // center stays packed and goes straight to drawCircle.
        this.drawParams.c.drawCircle(radius, center,
                configureFillPaint(this, color, style, 1.0f, null, 3)
        );
    }

    /**
     * Like configureFillPaint, but colour comes from a brush; a null brush means plain black with
     * the requested alpha, as used for images.
     */
    public final v74 configureBrushPaint(g50 brush, BaseSingleton style, float alpha, z20 colorFilter, int blendMode, int filterQuality) {
        v74 styledPaint = getStyledPaint(style);
        Paint nativePaint = (Paint) styledPaint.b;

        if (brush != null) {
            brush.a(alpha, e(), styledPaint);
        } else {
            Shader shader = (Shader) styledPaint.c;
            if (shader != null) {
                styledPaint.l(null);
            }
            long current = ColorFactory2.fromArgb(nativePaint.getColor());
            long b = Color2.Black;
            if (!ColorEquality.areEqual(current, b)) {
                styledPaint.i(b);
            }
            // Paint alpha is stored in 0..255, so 255 compares as 1.0 and an opaque draw at alpha
            // 1 skips g.
            if (nativePaint.getAlpha() / 255f != alpha) {
                styledPaint.g(alpha);
            }
        }

        if (!rl2.g((z20) styledPaint.d, colorFilter)) {
            styledPaint.j(colorFilter);
        }

        if (styledPaint.a != blendMode) {
            styledPaint.h(blendMode);
        }

        // Filter quality is compared with 1 or 0 from isFilterBitmap, so a quality of 2 never
        // matches and k is called on every draw.
        int filterBitmap = nativePaint.isFilterBitmap() ? 1 : 0;
        if (filterBitmap == filterQuality)
            return styledPaint;

        styledPaint.k(filterQuality);
        return styledPaint;
    }

    /**
     * Draws a line with a brush on the shared stroke paint; unlike C, brush must be non-null
     * because it is used unconditionally, and the cap is always reset to 0.
     */
    @Override
    public final void d0(g50 brush, long start, long end, float width, float alpha) {
        CanvasApi canvasApi = this.drawParams.c;
        v74 paint = this.strokePaint;
        if (paint == null) {
            paint = MathUtil2.createPaint();
            paint.p(1);
            this.strokePaint = paint;
        }

        Paint nativePaint = (Paint) paint.b;
        brush.a(alpha, this.e(), paint);
        if (!rl2.g((z20) paint.d, null)) {
            paint.j(null);
        }

        int blendMode = paint.a;
        if (blendMode != 3) {
            paint.h(3);
        }

        float strokeWidth = nativePaint.getStrokeWidth();
        if (strokeWidth != width) {
            paint.o(width);
        }

        float defaultMiter = 4.0f;
        float strokeMiter = nativePaint.getStrokeMiter();
        if (strokeMiter != defaultMiter) {
            nativePaint.setStrokeMiter(defaultMiter);
        }

        int strokeCap = paint.d();
        if (strokeCap != 0) {
            paint.m(0);
        }

        int strokeJoin = paint.e();
        if (strokeJoin != 0) {
            paint.n(0);
        }

        if (!nativePaint.isFilterBitmap()) {
            paint.k(1);
        }

        canvasApi.drawLine(start, end, paint);
    }

    @Override
    public final void w0(Path2 path, long color, BaseSingleton style) {
        // Path is drawn with a colour paint at full alpha, no colour filter and blend mode 3.
        drawParams.c.drawPath(path, configureFillPaint(this, color, style, 1.0f, null, 3));
    }

    @Override
    public final void h(Path2 path, g50 brush, float alpha, BaseSingleton style, int blendMode) {
        // Blend mode comes from the caller here, unlike the other brush draws which fix it to 3.
        this.drawParams.c.drawPath(path,
                configureBrushPaint(brush, style, alpha, null, blendMode, 1)
        );
    }

    @Override
    public final void s0(qj image, long offset, long srcSize, long dstSize, float alpha, z20 colorFilter, int filterQuality) {
        // Passing a null brush gives a black paint carrying only alpha, colour filter and the
        // caller's filter quality.
        this.drawParams.c.drawImageRect(
                image,
                offset,
                srcSize,
                dstSize,
                configureBrushPaint(
                        null,
                        DefaultObject.INSTANCE,
                        alpha,
                        colorFilter,
                        3,
                        filterQuality
                )
        );
    }

    @Override
    public final void p(BrushValue brush, float radius, long center, BaseSingleton style) {
        this.drawParams.c.drawCircle(radius, center, configureBrushPaint(brush, style, 1.0f, null, 3, 1));
    }

    @Override
    public final void m0(Size2 brush, float startAngle, long size, BaseSingleton style) {
        // The rectangle starts at the origin and is sized by size, and the sweep is always 140
        // whatever the caller wants.
        this.drawParams.c.drawCubicTo(
                Float.intBitsToFloat(((int) 0)),
                Float.intBitsToFloat(((int) 0)),
                Float.intBitsToFloat(((int) 0)) + Float.intBitsToFloat(((int) (size >> 32))),
                Float.intBitsToFloat(((int) 0)) + Float.intBitsToFloat(((int) (size & 0xFFFFFFFFL))),
                startAngle,
                140.0f,
                configureBrushPaint(brush, style, 1.0f, null, 3, 1)
        );
    }

    @Override
    public final hs3 h0() {
        return this.drawContext;
    }

    // Fill styles share one lazily created fill paint, stroke styles one stroke paint.
    public final v74 getStyledPaint(BaseSingleton style) {
        // DefaultObject.INSTANCE gives the fill paint and a ParticleSettings gives the stroke
        // paint.
        if (rl2.g(style, DefaultObject.INSTANCE)) {
            v74 fillPaint = this.fillPaint;
            if (fillPaint == null) {
                fillPaint = MathUtil2.createPaint();
                fillPaint.p(0);
                this.fillPaint = fillPaint;
            }
            return fillPaint;
        } else if (style instanceof ParticleSettings) {
            v74 strokePaint = this.strokePaint;
            if (strokePaint == null) {
                strokePaint = MathUtil2.createPaint();
                strokePaint.p(1);
                this.strokePaint = strokePaint;
            }

            Paint nativePaint = (Paint) strokePaint.b;
            ParticleSettings settings = (ParticleSettings) style;

            // Stroke width, cap, miter and join are copied from the settings on every call, only
            // where the paint differs.
            if (nativePaint.getStrokeWidth() != settings.strokeWidth) {
                strokePaint.o(settings.strokeWidth);
            }

            if (strokePaint.d() != settings.cap) {
                strokePaint.m(settings.cap);
            }

            if (nativePaint.getStrokeMiter() != settings.strokeMiter) {
                nativePaint.setStrokeMiter(settings.strokeMiter);
            }

            if (strokePaint.e() != settings.join) {
                strokePaint.n(settings.join);
            }

            return strokePaint;
        } else {
            // Any other style reaches MultiFunction.throwUnsupportedOperation; the null return
            // follows that call.
            MultiFunction.throwUnsupportedOperation();
            return null;
        }
    }
}
