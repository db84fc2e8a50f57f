/*
 * Wraps single platform calls on RenderNode, TextPaint, AudioTrack.Builder and Window as static
 * methods. Each method forwards its arguments unchanged or with one fixed flag and keeps no state.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.text.TextPaint;
import android.view.Window;

public abstract class RenderNodeCompat {
    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    /**
     * Sets the rotation to 0 instead of taking a value.
     */
    public static void resetRotationX(RenderNode renderNode) {
        renderNode.setRotationX(0.0f);
    }

    public static void setScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    /**
     * Drops any pivot that was explicitly set on the node.
     */
    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static int getCursorBefore(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // Searches the run from 0 to contextEnd as left-to-right text; option 2 is
        // Paint.CURSOR_BEFORE, which asks for the valid cursor position before offset.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static void setScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * The paint is handed to the compositing layer, and disableCompositingLayer also passes a
     * paint along with false.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clip) {
        renderNode.setClipToBounds(clip);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }

    /**
     * Turns status-bar contrast enforcement off, whereas enableNavigationBarContrastEnforcement
     * turns the navigation-bar one on.
     */
    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int getCursorAfter(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // Option 0 is Paint.CURSOR_AFTER, which asks for the valid position after offset; the call
        // is otherwise the same as in getCursorBefore.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clip) {
        renderNode.setClipToOutline(clip);
    }

    public static void enableNavigationBarContrastEnforcement(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }
}
