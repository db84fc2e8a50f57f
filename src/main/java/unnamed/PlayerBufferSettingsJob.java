/*
 * Coroutine body that applies the current AppSettings to the player's track parameters. It copies
 * the parameters into a b41 builder and calls e(). It adds a quality limit only when
 * forceMaxQuality is off and the limit is positive. Then it sets the rebuilt parameters on the
 * player.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.TrackSelectionParameters;

public final class PlayerBufferSettingsJob extends sb6 implements TwoArgFunction {

   public final ExoPlayer player;
   public final MutableState settingsState;

   public PlayerBufferSettingsJob(ExoPlayer exoPlayer, MutableState settingsState, Continuation continuation) {
      super(2, continuation);
      this.player = exoPlayer;
      this.settingsState = settingsState;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new PlayerBufferSettingsJob(this.player, this.settingsState, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Builds a fresh job for the given continuation and runs its body at once; it always returns
      // unit and never suspends.
      PlayerBufferSettingsJob job = (PlayerBufferSettingsJob) create((CoroutineScope) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      ExoPlayer exoPlayer = this.player;
      MutableState settings = this.settingsState;
      e73.M(obj);
      try {
         // Cap the video quality from the default setting unless max quality is forced.
         Integer qualityLimit = ((AppSettings) settings.getValue()).forceMaxQuality ? null : LocaleUtils.U(((AppSettings) settings.getValue()).defaultQuality);
         // The player is used through PlayerController, so the ExoPlayer passed in must also be a
         // PlayerController.
         TrackSelectionParameters parameters = exoPlayer.getTrackSelectionParameters();
         parameters.getClass();
         b41 builder = new b41(parameters);
         builder.e();
         // A null limit, from forced max quality, or a limit of zero or less adds no cap, leaving
         // only what e() set.
         if (qualityLimit != null && qualityLimit.intValue() > 0) {
            builder.i(qualityLimit);
         }
         exoPlayer.setTrackSelectionParameters(new c41(builder));
      } catch (Exception e) {
         // Any failure while building or applying is logged and swallowed, so the job still
         // finishes with unit.
         PlayerUiKt.logError(e);
      }
      return Unit.INSTANCE;
   }
}
