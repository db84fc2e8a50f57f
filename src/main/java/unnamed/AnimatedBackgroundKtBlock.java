/*
 * Written from its caller (AnimatedBackgroundKt.AnimatedBackground's restart scope): re-runs AnimatedBackground with
 * the captured arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each invoke replays AnimatedBackground with the arguments captured when this block was built, so
 * the restart scope redraws the same theme, colours and modifier without its caller running again.
 */
public final class AnimatedBackgroundKtBlock implements Function2<Composer, Integer, Unit> {
    private final String theme;
    private final long primaryColor;
    private final long secondaryColor;
    private final long backgroundColor;
    private final boolean isDark;
    private final Modifier modifier;
    /**
     * changedFlags and defaultFlags are the caller's Compose bit masks, kept as received and
     * passed back on every replay.
     */
    private final int changedFlags;
    private final int defaultFlags;

    public AnimatedBackgroundKtBlock(String theme, long primaryColor, long secondaryColor, long backgroundColor,
            boolean isDark, Modifier modifier, int changedFlags, int defaultFlags) {
        this.theme = theme;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.backgroundColor = backgroundColor;
        this.isDark = isDark;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The incoming `changed` is not used; the captured changedFlags, with its lowest bit set
        // by `| 1`, goes through ChangedFlags.update, and defaultFlags passes unchanged.
        AnimatedBackgroundKt.AnimatedBackground(theme, primaryColor, secondaryColor, backgroundColor, isDark, modifier,
                composer, ChangedFlags.update(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
