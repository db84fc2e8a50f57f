/*
 * Written from its callers (PlayerScreen): tag 21 ends a slider drag (the player seeks to the dragged value,
 * the position follows and the drag value goes back to -1); tag 22 is the tracks button (its second state, the
 * tracks dialog's, flips, and its third, the player's notice, reads On or Off; PlayerUiKt.PlayerScreen shows the
 * dialog while the flag is set); tag 23 is the forward button (the player 10 s on, not past the duration, and the
 * controls flag set).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

public final class ThreeArgAction implements c02 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte tag;

    public ThreeArgAction(Object first, Object second, Object third, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    @Override
    public Object a() {
        switch (tag) {
            case 21: {
                SeekProgressHolder seek = (SeekProgressHolder) first;
                float target = seek.floatValue();
                if (target >= 0f) {
                    ((ExoPlayer) second).seekTo((long) target);
                    ((PositionHolder) third).setLongValue((long) target);
                }
                seek.setFloatValue(-1f);
                return Unit.INSTANCE;
            }
            case 22: {
                // The waiting DeferredAction's case 22, the same merged lambda: the flag flips and the notice shows
                // On or Off for its new value.
                MutableState flag = (MutableState) second;
                flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
                StringResources res = (StringResources) first;
                ((MutableState) third).setValue(Boolean.TRUE.equals(flag.getValue()) ? res.labelOn : res.labelOff);
                return Unit.INSTANCE;
            }
            default: {
                ExoPlayer player = (ExoPlayer) first;
                long duration = ((PositionHolder) third).longValue();
                long target = player.getCurrentPosition() + 10_000L;
                player.seekTo(duration > 0L ? Math.min(duration, target) : target);
                ((MutableState) second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
