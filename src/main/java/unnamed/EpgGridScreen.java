/*
 * Written from its callers (AppContentLambda's Screen.EpgGrid branch calls FlowAwaiter.epgGridScreen(onBack, onPlay,
 * modifier, composer, 0), which hands on to this; JOBS.md jobs 14 and 15): the EPG grid route, missing from the
 * first commit. It gets the guide view model (PlaylistStore, binding 6) the way the screens' inlined
 * hiltViewModel() does and lists, for the window from two hours ago to six hours ahead, each channel of the active
 * source with its programmes (EpgGridRows.rows over EpgProgramQueries.programsInRange). A programme click plays it
 * through onPlay (ActionLambda 20: Screen.Player), from its catch-up URL when it is over and the timeshift setting
 * allows; a programme still to come has a reminder toggle (DeferredAction case 7's body). Back calls onBack.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.EpgProgram;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class EpgGridScreen {
    /** The screen's heading. */
    public static final String TITLE = "TV Guide";

    private EpgGridScreen() {
    }

    public static void epgGridScreen(c02 onBack, u02 onPlay, Modifier modifier, Composer composer, int changed) {
        PlaylistStore store = (PlaylistStore) ScreenViewModels.of(PlaylistStore.class, composer);

        boolean storeChanged = composer.changedInstance(store);
        Object rowsSlot = ComposeRemember.remember(composer, storeChanged, () -> {
            long now = System.currentTimeMillis();
            return EpgGridRows.rows(store, now - EpgGridRows.PAST_MILLIS, now + EpgGridRows.AHEAD_MILLIS);
        });
        State rowsState = h43.i((Flow) rowsSlot, CollectionsKt.emptyList(), composer, 0, 0);
        List rows = (List) rowsState.getValue();
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        long now = System.currentTimeMillis();

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.item(list, "title", c -> {
                NavigationUi.text(TITLE, 0L, (Composer) c);
                NavigationUi.button(() -> {
                    onBack.a();
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), true, "Back", (Composer) c);
                return Unit.INSTANCE;
            });
            for (Object entry : rows) {
                EpgGridRow row = (EpgGridRow) entry;
                Channel channel = row.getChannel();
                ScreenRows.text(list, "channel:" + channel.getId(), channel.getName());
                for (EpgProgram program : row.getPrograms()) {
                    String label = time.format(new Date(program.getStartTime())) + "-"
                            + time.format(new Date(program.getStopTime())) + "  " + program.getTitle();
                    Function0 onClick = () -> {
                        EpgGridRows.play(store, channel, program, onPlay);
                        return Unit.INSTANCE;
                    };
                    boolean upcoming = program.getStartTime() > now;
                    Function0 onRemind = () -> {
                        EpgGridRows.toggleReminder(store, channel, program);
                        return Unit.INSTANCE;
                    };
                    ScreenRows.item(list, "program:" + channel.getId() + ":" + program.getId(), c -> {
                        NavigationUi.button(onClick, NavigationUiValues.fillWidth(), true, label, (Composer) c);
                        ((Composer) c).startReplaceGroup(upcoming ? -1624640304 : -1624640305);
                        if (upcoming) {
                            NavigationUi.button(onRemind, NavigationUiValues.fillWidth(), true, "Reminder", (Composer) c);
                        }
                        ((Composer) c).endReplaceGroup();
                        return Unit.INSTANCE;
                    });
                }
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), content, composer);
    }
}
