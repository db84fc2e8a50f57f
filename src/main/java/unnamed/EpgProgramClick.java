/*
 * Written for FlowAwaiter.epgGridScreen: the select callback it hands the first commit's guide content
 * (ChannelListLambda's onSelect, called by the rows and the search results with a channel, a programme and a flag):
 * false plays the programme (EpgGridRows.play: its catch-up URL when it is over, else the live stream, through the
 * route's play callback), true toggles its reminder (EpgGridRows.toggleReminder, DeferredAction case 7's body).
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.EpgProgram;

public final class EpgProgramClick implements ComposeFunction4 {
    private final PlaylistStore store;
    private final u02 onPlay;

    public EpgProgramClick(PlaylistStore store, u02 onPlay) {
        this.store = store;
        this.onPlay = onPlay;
    }

    @Override
    public Object invoke(Object channel, Object program, Object remind, Object unused) {
        if (Boolean.TRUE.equals(remind)) {
            EpgGridRows.toggleReminder(store, (Channel) channel, (EpgProgram) program);
        } else {
            EpgGridRows.play(store, (Channel) channel, (EpgProgram) program, onPlay);
        }
        return kotlin.Unit.INSTANCE;
    }
}
