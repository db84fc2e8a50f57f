/*
 * Written from its caller (PlayerScreen's hint banner, shown for on-demand content in its first two minutes
 * until used): skips the intro. The player seeks to the stored intro length
 * (AppSettings.introSkipDurationSecs in the settings state, not past the duration), the hint is marked shown and
 * the controls flag set. The resources, position and tab states it also holds are not needed for that.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

public final class HintAction implements c02 {
    public final ExoPlayer player;
    public final StringResources strings;
    public final MutableState hintShown;
    public final MutableState controlsShown;
    public final MutableState settings;
    public final PositionHolder duration;
    public final PositionHolder position;
    public final MutableState selectedTab;

    public HintAction(ExoPlayer player, StringResources strings, MutableState hintShown, MutableState controlsShown,
            MutableState settings, PositionHolder duration, PositionHolder position, MutableState selectedTab) {
        this.player = player;
        this.strings = strings;
        this.hintShown = hintShown;
        this.controlsShown = controlsShown;
        this.settings = settings;
        this.duration = duration;
        this.position = position;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object a() {
        long target = ((AppSettings) settings.getValue()).introSkipDurationSecs * 1000L;
        long length = duration.longValue();
        player.seekTo(length > 0L ? Math.min(length, target) : target);
        hintShown.setValue(Boolean.TRUE);
        controlsShown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
