/*
 * A single-argument lambda whose kind byte, fixed by the chosen constructor, selects one of three
 * jobs. Kind 0 paints a background colour and an animated radial glow on a DrawScope, kind 1 fills
 * a lazy grid with channel items, and kind 2 fills a lazy grid with language entries. The first
 * and second fields hold different types per kind and are cast back in invoke, so each
 * constructor's argument order must match those casts.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.AppLanguage;

import java.util.List;

public final class CanvasPainter implements SuspendFunction1 {
    public final byte kind;

    public final long seed;

    public final Object first;

    public final Object second;

    public CanvasPainter(long seed, FloatStateSource animationPhase, FloatStateSource sweepProgress) {
        kind = 0;
        this.seed = seed;
        first = animationPhase;
        second = sweepProgress;
    }

    /**
     * Here channelSource goes into first and isLoading into second, the reverse of where the kind
     * 1 constructor puts its state.
     */
    public CanvasPainter(long seed, MutableState isLoading, ChannelSource2 channelSource) {
        kind = (byte) 2;
        first = channelSource;
        second = isLoading;
        this.seed = seed;
    }

    public CanvasPainter(MutableState isLoading, long seed, StringResources allChannels) {
        this.kind = 1;
        this.first = isLoading;
        this.seed = seed;
        this.second = allChannels;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (b) {
            case 0: {
                FloatStateSource phase = (FloatStateSource) obj3;
                Color2[] colors = new Color2[4];
                FloatStateSource sweep = (FloatStateSource) obj2;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // Seed is used as the fill colour and covers the whole area before the glow is
                // drawn on top.
                DrawScope.drawRect(drawScope, seed, 0L, 0L, 0.0f, null, 126);
                // Size packs two floats: the width in the high 32 bits and the height in the low
                // 32 bits.
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float centerX = MathHelpers.offsetScale((float) Math.sin(GlowAnimation.readPhase(phase)), 0.06f, 0.5f, width);
                // The glow centre sits at 92% of the height, so a height of 600 gives y = 552.
                float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.92f;
                long baseGlow = ColorFactory.fromArgb(4294626325L);
                // The innermost stop's alpha follows the sweep value scaled by 0.28, so a sweep of
                // 1 gives 0.28 and a sweep of 0 hides it. The next stops use fixed alphas of 0.22
                // and 0.12, and the last stop is transparent.
                long glow = Color2.withAlpha(GlowAnimation.readSweep(sweep) * 0.28f, baseGlow);
                colors[0] = new Color2(glow);
                long middle = Color2.withAlpha(0.22f, ColorFactory.fromArgb(4294677052L));
                colors[1] = new Color2(middle);
                long outer = Color2.withAlpha(0.12f, ColorFactory.fromArgb(4293069335L));
                colors[2] = new Color2(outer);
                long edge = Color2.TRANSPARENT;
                colors[3] = new Color2(edge);
                List list = ErrorFactory.listOf(colors);
                long centerXBits = Float.floatToRawIntBits(centerX);
                // center packed as two float bits: x in the high word, y in the low word
                long center = Float.floatToRawIntBits(centerY) & 4294967295L | centerXBits << 32;
                // The radius is 85% of the smaller side, so a 1000 by 600 area gives 510.
                float radius = SizeMath.minDimension(drawScope.getSize()) * 0.85f;
                DrawScope.drawRect(drawScope, new BrushValue(list, center, radius), 0L, 0L, 0.0f, null, 126);
                return unit;
            }
            case 1: {
                MutableState selectedChannel = (MutableState) obj3;
                StringResources allChannelsLabel = (StringResources) obj2;
                LazyListScope grid = (LazyListScope) obj;
                grid.getClass();
                ChannelList2 channels = GlobalState.channelList;
                int size = channels.getSize();
                ItemProvider itemContentType = new ItemProvider(channels, (byte) 1);
                ItemComposable itemComposable = new ItemComposable(channels, selectedChannel, seed, allChannelsLabel);
                // The count comes from the global channel list at the moment of invocation, so
                // later list changes need a new invocation.
                grid.items(size, null, itemContentType, new ComposableLambda(802480018, true, itemComposable));
                return unit;
            }
            default: {
                ChannelSource2 source = (ChannelSource2) obj3;
                MutableState selectedCode = (MutableState) obj2;
                LazyListScope grid = (LazyListScope) obj;
                grid.getClass();
                // The grid size follows the number of AppLanguage entries, not any state.
                LanguageList entries = new LanguageList(AppLanguage.getEntries());
                int size = ((SizedList) entries).getSize();
                LanguageItemProvider itemContentType2 = new LanguageItemProvider(entries, (byte) 9);
                ItemComposable itemComposable2 = new ItemComposable(entries, source, selectedCode, seed);
                grid.items(size, null, itemContentType2, new ComposableLambda(802480018, true, itemComposable2));
                return unit;
            }
        }
    }
}
