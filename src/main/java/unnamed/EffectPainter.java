/*
 * Paints one of three animated canvas effects, chosen by the kind byte fixed at construction. Kind
 * 0 draws a base fill plus two radial glows, kind 1 draws a rotating linear color band under a
 * radial fade, and any other kind draws a ring whose size and opacity follow a progress value. The
 * state field holds whatever drives the animation and is cast inside invoke, so kind and state
 * type must be paired correctly. invoke draws into the scope it receives and returns the unit
 * result.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

import java.util.List;

public final class EffectPainter implements UnaryFunction {
   /**
    * Selects the branch in invoke; only 0 and 1 have their own branch, and every other value draws
    * the ring.
    */
   public final byte kind;
   public final long color;
   /**
    * Read on every invoke; its runtime type must match what the chosen branch casts it to.
    */
   public final Object state;

   /**
    * Always builds a ring painter, because kind 2 falls to the default branch, which casts state
    * to StateFlowHolder.
    */
   public EffectPainter(State progress, long color) {
      this.kind = 2;
      this.state = progress;
      this.color = color;
   }

   @Override
   public final Object invoke(Object target) {
      switch (this.kind) {
         case 0: {
            BackgroundAnimation animation = (BackgroundAnimation) this.state;
            DrawingScope scope = (DrawingScope) target;
            // The solid fill goes first so the translucent gradients drawn after it blend over it.
            DrawingScope.paintColor(scope, this.color, 0L, 0L, 0.0F, null, 126);
            long glowBase = ColorFactory2.fromArgb(4294538006L);
            // The first stop's alpha is sweep progress times 0.32, so the glow brightens as the
            // sweep advances; the transparent last stop lets it fade into the fill.
            Color2[] glowColors = new Color2[]{new Color2(Color2.withAlpha(AnimatedBackgroundKt.readSweepProgress(animation) * 0.32F, glowBase)), new Color2(Color2.withAlpha(0.22F, ColorFactory2.fromArgb(4292943176L))), new Color2(Color2.TRANSPARENT)};
            List glowStops = ListFactory.of(glowColors);
            // scope.size() holds the width as float bits in the high 32 bits and the height in the
            // low 32, so a 200 by 100 scope puts the glow center at (100, 98).
            float glowX = Float.intBitsToFloat((int)(scope.size() >> 32)) * 0.5F;
            float glowY = Float.intBitsToFloat((int)(scope.size() & 4294967295L)) * 0.98F;
            // x is packed into the high 32 bits, y into the low 32 bits
            long glowCenter = (long)Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 4294967295L;
            float glowRadius = SizeUtil.gradientRadius(scope.size()) * 0.9F;
            BrushValue glowBrush = new BrushValue(glowStops, glowCenter, glowRadius);
            DrawingScope.paintBrush(scope, glowBrush, 0L, 0L, 0.0F, null, 126);
            Color2[] topColors = new Color2[]{new Color2(Color2.withAlpha(0.18F, ColorFactory2.fromArgb(4289222135L))), new Color2(Color2.withAlpha(0.1F, ColorFactory2.fromArgb(4294286859L))), new Color2(Color2.TRANSPARENT)};
            List topStops = ListFactory.of(topColors);
            // The second glow sits at 82 percent of the width and 8 percent of the height, which
            // is (164, 8) for a 200 by 100 scope.
            float topX = Float.intBitsToFloat((int)(scope.size() >> 32)) * 0.82F;
            float topY = Float.intBitsToFloat((int)(scope.size() & 4294967295L)) * 0.08F;
            long topCenter = (long)Float.floatToRawIntBits(topX) << 32 | Float.floatToRawIntBits(topY) & 4294967295L;
            BrushValue topBrush = new BrushValue(topStops, topCenter, SizeUtil.gradientRadius(scope.size()) * 0.72F);
            DrawingScope.paintBrush(scope, topBrush, 0L, 0L, 0.0F, null, 126);
            return Unit.INSTANCE;
         }
         case 1: {
            BackgroundAnimation animation = (BackgroundAnimation) this.state;
            DrawingScope scope = (DrawingScope) target;
            long baseColor = this.color;
            DrawingScope.paintColor(scope, baseColor, 0L, 0L, 0.0F, null, 126);
            float centerX = Float.intBitsToFloat((int)(scope.size() >> 32)) * 0.5F;
            float centerY = Float.intBitsToFloat((int)(scope.size() & 4294967295L)) * 0.45F;
            // The phase is scaled by 0.35 before it is used as an angle in radians.
            float angle = AnimatedBackgroundKt.readPhase(animation) * 0.35F;
            float halfLength = SizeUtil.gradientRadius(scope.size()) * 0.75F;
            Color2[] bandColors = new Color2[]{new Color2(ColorFactory2.fromArgb(4294921581L)), new Color2(ColorFactory2.fromArgb(4294945101L)), new Color2(ColorFactory2.fromArgb(4294959206L)), new Color2(ColorFactory2.fromArgb(4285127548L)), new Color2(ColorFactory2.fromArgb(4283280375L)), new Color2(ColorFactory2.fromArgb(4289828860L))};
            List bandStops = ListFactory.of(bandColors);
            // At angle 0, dx equals halfLength and dy is 0, so the band runs horizontally from
            // centerX minus halfLength to centerX plus halfLength.
            float dx = (float)Math.cos(angle) * halfLength;
            float dy = (float)Math.sin(angle) * halfLength;
            // the gradient runs through the center along the rotated angle
            long start = (long)Float.floatToRawIntBits(centerX - dx) << 32 | Float.floatToRawIntBits(centerY - dy) & 4294967295L;
            long end = (long)Float.floatToRawIntBits(dx + centerX) << 32 | Float.floatToRawIntBits(dy + centerY) & 4294967295L;
            LinearBrush bandBrush = new LinearBrush(bandStops, start, end);
            DrawingScope.paintBrush(scope, bandBrush, 0L, 0L, 0.0F, null, 126);
            // The fade is transparent at the center and reaches the base color at 45 percent alpha
            // at the rim.
            Color2[] fadeColors = new Color2[]{new Color2(Color2.TRANSPARENT), new Color2(Color2.withAlpha(0.45F, baseColor))};
            List fadeStops = ListFactory.of(fadeColors);
            long center = (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
            BrushValue fadeBrush = new BrushValue(fadeStops, center, SizeUtil.gradientRadius(scope.size()) * 0.8F);
            DrawingScope.paintBrush(scope, fadeBrush, 0L, 0L, 0.0F, null, 126);
            return Unit.INSTANCE;
         }
         default: {
            State progress = (State) this.state;
            DrawingScope scope = (DrawingScope) target;
            float maxRadius = SizeUtil.circleRadius(scope.size());
            // Progress 0 gives a radius of 0.14 times maxRadius and progress 1 gives 0.70 times
            // maxRadius. The alpha is clamped to 0..1 and then scaled by 0.9, so it goes from 0.9
            // at progress 0 down to 0 at progress 1.
            float radius = (((Number)progress.getValue()).floatValue() * 0.56F + 0.14F) * maxRadius;
            // the ring fades out as it grows
            long ringColor = Color2.withAlpha(MathUtil.clamp(1.0F - ((Number)progress.getValue()).floatValue(), 0.0F, 1.0F) * 0.9F, this.color);
            float ringX = Float.intBitsToFloat((int)(scope.size() >> 32)) * 0.5F;
            // The ring is centered horizontally and a little below the middle, at 58 percent of
            // the height.
            float ringY = Float.intBitsToFloat((int)(scope.size() & 4294967295L)) * 0.58F;
            long ringCenter = (long)Float.floatToRawIntBits(ringX) << 32 | Float.floatToRawIntBits(ringY) & 4294967295L;
            DrawingScope.paintCircle(scope, ringColor, radius, ringCenter, new ParticleSettings(4.0F, 0.0F, 0, 0, 30), 104);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Accepts any kind; kinds 0 and 1 cast source to BackgroundAnimation when they draw.
    */
   public EffectPainter(long color, AnimationHandle source, byte kind) {
      this.kind = kind;
      this.color = color;
      this.state = source;
   }
}
