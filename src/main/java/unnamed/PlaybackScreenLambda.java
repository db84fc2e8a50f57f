/*
 * Packs three callbacks into one class. classId is set by whichever constructor ran, and it
 * decides how invoke casts the shared Object fields. Variant 0 handles a seek request that carries
 * an integer direction: it moves the player, records the step, direction and time, and writes a
 * position label into labelState. Variants 1 and 2 receive a grid scope and register watch-history
 * cells with it, each cell drawn by WatchHistoryItemContent. A field holds a different type in
 * each variant, so a constructor and its invoke case must be changed together.
 */
package unnamed;

import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.media3.common.BasePlayer;
import kotlin.jvm.functions.Function4;

import java.text.SimpleDateFormat;
import java.util.List;

public final class PlaybackScreenLambda implements e02 {
    /**
     * Selects the invoke branch: 0 is the seek handler, 1 is the history list, and any other value
     * is the items-state list. Only the three constructors set it.
     */
    public final byte classId;
    public final Object source;
    /**
     * Holds StringResources for variants 0 and 1, but a SimpleDateFormat for variant 2.
     */
    public final Object textFormat;
    public final Object scope;
    public final Object itemContent;
    public final Object host;
    public final Object firstCallback;
    public final Object secondCallback;
    public final MutableState labelState;

    public PlaybackScreenLambda(List history, ConfigProvider scope, RecommendationViewModel viewModel, e02 onFirst, e02 onSecond, u02 itemContent, MutableState labelState, StringResources strings) {
        classId = 1;
        this.source = history;
        this.scope = scope;
        this.host = viewModel;
        this.firstCallback = onFirst;
        this.secondCallback = onSecond;
        this.itemContent = itemContent;
        this.labelState = labelState;
        this.textFormat = strings;
    }

    public PlaybackScreenLambda(ExoPlayer player, StringResources strings, pi4 duration, oi4 lastDirection, pi4 lastSeekTime, pi4 seekStep, pi4 seekPosition, MutableState labelState) {
        classId = 0;
        this.source = player;
        this.textFormat = strings;
        this.scope = duration;
        this.itemContent = lastDirection;
        this.host = lastSeekTime;
        this.firstCallback = seekStep;
        this.secondCallback = seekPosition;
        this.labelState = labelState;
    }

    public PlaybackScreenLambda(State itemsState, SimpleDateFormat dateFormat, ConfigProvider scope, ContentStateHolder contentStateHolder, e02 onFirst, e02 onSecond, u02 itemContent, MutableState labelState) {
        classId = 2;
        this.source = itemsState;
        this.textFormat = dateFormat;
        this.scope = scope;
        this.host = contentStateHolder;
        this.firstCallback = onFirst;
        this.secondCallback = onSecond;
        this.itemContent = itemContent;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object o) {
        switch (classId) {
            case 0:
                {
                    // Seeks by 10 s; quick repeats in the same direction add 10 s to the step, up to 60 s.
                    ExoPlayer player = (ExoPlayer) source;
                    StringResources strings = (StringResources) textFormat;
                    pi4 duration = (pi4) scope;
                    oi4 lastDirection = (oi4) itemContent;
                    pi4 lastSeekTime = (pi4) host;
                    pi4 seekStep = (pi4) firstCallback;
                    pi4 seekPosition = (pi4) secondCallback;
                    int direction = (Integer) o;
                    // When there is no known duration (zero or negative), nothing is seeked,
                    // stored or labelled, and rw6.a is still returned.
                    if (duration.e() > 0L) {
                        long now = System.currentTimeMillis();
                        // The step grows only when this call repeats the last direction and comes
                        // less than 1500 ms after the last seek. Rapid taps give steps of 10000,
                        // 20000 and 30000 ms, held at 60000. A pause or a reversal returns the
                        // step to 10000.
                        long newStepMs = lastDirection.e() == direction && now - lastSeekTime.e() < 1500L ? Math.min(seekStep.e() + 10_000L, 60_000L) : 10_000L;
                        seekStep.g(newStepMs);
                        lastDirection.g(direction);
                        lastSeekTime.g(now);
                        BasePlayer basePlayer = (BasePlayer) player;
                        long current = basePlayer.getCurrentPosition();
                        // The target is the current position plus the signed step, kept within
                        // 0..duration. For example, at 5000 ms going back (direction -1) with a
                        // 10000 ms step, 5000 - 10000 = -5000, which clamps to 0.
                        long seekTo = MathUtil.clamp(seekStep.e() * direction + current, 0L, duration.e());
                        basePlayer.seekTo(seekTo);
                        seekPosition.g(seekTo);
                        String formatDuration = PlayerUiKt.formatDuration(seekTo);
                        String formatDuration2 = PlayerUiKt.formatDuration(duration.e());
                        String sign = direction > 0 ? "+" : "-";
                        long stepSeconds = seekStep.e() / 1000L;
                        String suffix = strings.secondsSuffix;
                        // The label has the form position / total (sign step suffix). A 20000 ms
                        // forward step shows as +20 followed by strings.secondsSuffix, because the
                        // step is divided by 1000.
                        String text = ErrorFactory.startBuilder(formatDuration, " / ", formatDuration2, " (", sign).append(stepSeconds).append(suffix).append(")").toString();
                        labelState.setValue(text);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyListScope gridScope = (LazyListScope) o;
                    // Variant 1 passes the history through ii0.Q0 with 8 before counting. Unlike
                    // the default branch, it gives G a null key argument.
                    List items = ii0.Q0((List) source, 8);
                    int size = items.size();
                    ItemKeyLambda contentType = new ItemKeyLambda(items, (byte) 27);
                    WatchHistoryItemContent content = new WatchHistoryItemContent(items, (ConfigProvider) scope, (RecommendationViewModel) host, (e02) firstCallback, (e02) secondCallback, (u02) itemContent, labelState, (StringResources) textFormat);
                    gridScope.items(size, null, contentType, (Function4) (Object) new ComposableLambdaImpl(802480018, true, content));
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyListScope gridScope = (LazyListScope) o;
                    // The list is read from itemsState when the grid scope is invoked. That same
                    // list instance backs the count, key, content type and cell content.
                    List items = (List) ((State) source).getValue();
                    EmptyKeyLambda keyFactory = new EmptyKeyLambda((byte) 0);
                    int size = items.size();
                    ItemTypeLambda key = new ItemTypeLambda(keyFactory, items, (byte) 4);
                    IndexedListGetter contentType = new IndexedListGetter(items, (byte) 8);
                    WatchHistoryItemContent content = new WatchHistoryItemContent(items, (SimpleDateFormat) textFormat, (ConfigProvider) scope, (ContentStateHolder) host, (e02) firstCallback, (e02) secondCallback, (u02) itemContent, labelState);
                    gridScope.items(size, key, contentType, (Function4) (Object) new ComposableLambdaImpl(802480018, true, content));
                    return Unit.INSTANCE;
                }
        }
    }
}
