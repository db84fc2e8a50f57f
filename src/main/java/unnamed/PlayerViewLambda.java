/*
 * Written from its caller (ChannelScreens.playChannel, kind 0, the video view's update): the cell's player draws
 * into the TextureView the view factory (SwitchFunction 6) keeps as the frame's tag.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerViewLambda implements ClickCallback {
    public final ExoPlayer player;
    public final MutableState focusState;
    public final byte kind;

    public PlayerViewLambda(ExoPlayer player, MutableState focusState, byte kind) {
        this.player = player;
        this.focusState = focusState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        player.setVideoTextureView((TextureView) ((View) view).getTag());
        return Unit.INSTANCE;
    }
}
