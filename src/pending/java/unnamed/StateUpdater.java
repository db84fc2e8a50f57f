/*
 * Two-argument callback over an old and a new ValueState, with kind picking the target type to
 * update. Kinds 0 and 1 act only when attached and isEnabled flips, taking an rb3 handle with a()
 * on enable and releasing it with b() on disable; kind 1 also notifies a listener, refreshes,
 * re-measures and emits cache markers. Other kinds forward to loadDescription.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.media3.datasource.cache.Cache;

public final class StateUpdater extends p12
  implements s02
  {
    public final byte kind;

    /**
     * The first six arguments go unchanged to p12; kind is kept only to choose the branch in
     * invoke.
     */
    public StateUpdater(int arity, Object sybtitleListener, Class recvr, String paramIptvRepositoryImpl, String paramInt1, int paramBoolean, byte kind)
    {
      super(arity, sybtitleListener, recvr, paramIptvRepositoryImpl, paramInt1, paramBoolean);
      this.kind = kind;
    }

    @Override
    public final Object invoke(Object paramValueState, Object newSize)
    {
      rb3 localValueState = null;
      switch (kind)
      {
        case 0:
          {
            ValueState oldState = (ValueState)paramValueState;
            ValueState newState = (ValueState)newSize;
            PlayerState player = (PlayerState)s;
            // Nothing happens while detached or when the enabled flag is unchanged, so repeated
            // equal updates are no-ops.
            if (player.attached)
            {
              boolean enabled = newState.isEnabled();
              if (enabled != oldState.isEnabled())
              {
                if (enabled)
                {
                  // list.value is read back after the u43.u call; if it stays null, handle becomes
                  // null and a() is not called.
                  ChannelList list = new ChannelList();
                  u43.u(player, new jh(list, player, (byte)8));
                  rb3 pinned = (rb3)list.value;
                  if (pinned != null)
                  {
                    pinned.a();
                    localValueState = pinned;
                  }
                  player.handle = localValueState;
                }
                else
                {
                  // b() is called on the handle taken on enable before it is dropped, pairing with
                  // the a() call above.
                  localValueState = player.handle;
                  if (localValueState != null) localValueState.b();
                  player.handle = null;
                }
              }
            }
          } break;
        case 1:
          {
            ValueState oldState = (ValueState)paramValueState;
            ValueState newState = (ValueState)newSize;

            MediaState media = (MediaState)s;
            if (media.attached)
            {
              boolean enabled = newState.isEnabled();
              if (enabled != oldState.isEnabled())
              {
                e02 localPlayerSession2 = media.listener;
                if (localPlayerSession2 != null) localPlayerSession2.invoke(enabled);
                if (enabled)
                {
                  ListFactory.launch(media.scope(), null, null, new PlaybackTask(media, null, (byte)7), 3);
                  ChannelList list = new ChannelList();
                  u43.u(media, new ObserverTask(list, media, (byte)23));
                  localValueState = (rb3)list.value;
                  if (localValueState != null) localValueState.a();
                  media.handle = localValueState;
                  ScrollRequest request = media.request;
                  if (request != null)
                  {
                    // On enable, refresh runs only if a request exists and its node is attached;
                    // on disable it always runs.
                    if (request.node().attached) media.refresh();
                  }
                }
                else
                {
                  localValueState = media.handle;
                  if (localValueState != null) localValueState.b();
                  media.handle = null;
                  media.refresh();
                }
                // Runs on every flip, in both directions.
                MediaUiHelpers2.invalidateMeasure(media);
                SuspendingProcessor recorder = media.processor;
                if (recorder != null)
                {
                  Cache localMediaCodecRecorder2 = media.marker;
                  // Keeps at most one Cache marker emitted: e.g. enabling with old marker M emits
                  // a RenderEffectModifierNode wrapping M, then a new Cache N, and stores N; a
                  // later disable emits a wrapper for N and clears the marker.
                  if (enabled)
                  {
                    if (localMediaCodecRecorder2 != null)
                    {
                      media.emit(recorder, new RenderEffectModifierNode(localMediaCodecRecorder2));
                      media.marker = null;
                    }
                    localMediaCodecRecorder2 = new Cache();
                    media.emit(recorder, localMediaCodecRecorder2);
                    media.marker = localMediaCodecRecorder2;
                  }
                  else if (localMediaCodecRecorder2 != null)
                  {
                    media.emit(recorder, new RenderEffectModifierNode(localMediaCodecRecorder2));
                    media.marker = null;
                  }
                }
              }
            }
          } break;
        case 2:
          // Arguments are passed in swapped order: the second becomes the qr0 and the first goes
          // last.
          return ((RecommendationViewModel)s).loadDescription((Continuation)newSize, paramValueState);
        default:
          return ((RecommendationViewModel)s).loadDescription((Continuation)newSize, paramValueState);
      }

      return Unit.INSTANCE;
    }
  }
