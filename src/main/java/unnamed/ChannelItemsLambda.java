/*
 * Written from its caller ChannelListLambda (the guide's list content, rebuilt when the channels, the programme
 * state, the window start, the shared scroll or the select callback change): one row a channel, its name in a fixed
 * column, then its programmes in the window laid out by time (EpgGuide's scale) in a row that scrolls with the time
 * ruler's shared ScrollState. A programme's click is the select callback with the channel, the programme and false;
 * one still to come also has a reminder button, the select callback with true (EpgProgramClick). The state
 * the caller names highlight holds the guide view model's programmes by channel id; now (palette) marks the
 * programme on air; the selected state is not read here.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.EpgProgram;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;

public final class ChannelItemsLambda implements SuspendFunction1 {
    static final float NAME_WIDTH = 140f;

    private final MutableState channels;
    private final ScrollState scroll;
    private final ComposeFunction4 select;
    private final MutableState programmes;
    private final MutableState windowStart;
    private final MutableLongState now;

    public ChannelItemsLambda(MutableState channels, ScrollState scroll, ComposeFunction4 select, MutableState programmes,
            MutableState windowStart, MutableLongState now, MutableState selected) {
        this.channels = channels;
        this.scroll = scroll;
        this.select = select;
        this.programmes = programmes;
        this.windowStart = windowStart;
        this.now = now;
    }

    static String label(EpgProgram program) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(program.getStartTime())) + " "
                + program.getTitle();
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        Map byChannel = (Map) programmes.getValue();
        long start = ((Number) windowStart.getValue()).longValue();
        long end = start + EpgGuide.WINDOW_MILLIS;
        long time = now.getLongValue();
        for (Object entry : (List) channels.getValue()) {
            Channel channel = (Channel) entry;
            List shown = byChannel.containsKey(channel.getId()) ? (List) byChannel.get(channel.getId()) : Collections.emptyList();
            ScreenRows.item(list, "guide:" + channel.getId(), c -> {
                Composer composer = (Composer) c;
                GuideRows.row(composer, NavigationUiValues.fillWidth(), 4f, () -> {
                    GuideRows.cell(composer, channel.getName(), NAME_WIDTH);
                    GuideRows.row(composer, ComposedModifier.S(Modifier.Companion, scroll, false), 0f, () -> {
                        long at = start;
                        for (Object item : shown) {
                            EpgProgram program = (EpgProgram) item;
                            long from = Math.max(program.getStartTime(), start);
                            long to = Math.min(program.getStopTime(), end);
                            if (to <= from) {
                                continue;
                            }
                            composer.startMovableGroup(program.getId().hashCode(), program.getId());
                            if (from > at) {
                                GuideRows.gap(composer, EpgGuide.offset(at, from));
                            }
                            boolean onAir = program.getStartTime() <= time && time < program.getStopTime();
                            NavigationUi.button(() -> {
                                select.invoke(channel, program, Boolean.FALSE, null);
                                return Unit.INSTANCE;
                            }, SizeModifierFactory.o(Modifier.Companion, Math.max(EpgGuide.offset(from, to), 48f)), true,
                                    (onAir ? "▶ " : "") + label(program), composer);
                            if (program.getStartTime() > time) {
                                NavigationUi.button(() -> {
                                    select.invoke(channel, program, Boolean.TRUE, null);
                                    return Unit.INSTANCE;
                                }, Modifier.Companion, true, "Remind", composer);
                            }
                            composer.endMovableGroup();
                            at = to;
                        }
                    });
                });
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
