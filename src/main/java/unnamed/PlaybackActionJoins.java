/*
 * Joins for the first commit's PlaybackAction (written from its calls):
 * - MessageRow (PlaybackAction mode 0, `new MessageRow(messages, player, callback, scope)` as the chat grid's item
 *   content, Function4 (item scope, index, composer, changed)): one message of the AI assistant's conversation,
 *   drawn as the written AiAssistantScreen draws it ("You: " / "Assistant: " and the text, each suggestion a button);
 *   the two e02 callbacks open a movie and a series id, the u02 one plays a channel (name, stream URL, "LIVE", id),
 *   the same three callbacks in the same roles as aiAssistantScreen's.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

final class MessageRow implements Function4 {
    private final List messages;
    private final e02 onOpenMovie;
    private final e02 onOpenSeries;
    private final u02 onPlay;

    MessageRow(List messages, e02 onOpenMovie, e02 onOpenSeries, u02 onPlay) {
        this.messages = messages;
        this.onOpenMovie = onOpenMovie;
        this.onOpenSeries = onOpenSeries;
        this.onPlay = onPlay;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        UserMessage message = (UserMessage) messages.get((Integer) index);
        String text = AiAssistantScreen.shownText(message.getText());
        String line = ("assistant".equals(message.getRole()) ? "Assistant: " : "You: ") + text;
        List suggestions = message.getSuggestions();
        Function3 rows = ComposeUtils.R(-1436502010, (Function3) (column, c2, ch2) -> {
            Composer inner = (Composer) c2;
            NavigationUi.text(line, 0L, inner);
            if (suggestions != null) {
                for (Object suggestion : suggestions) {
                    CatalogEntry entry = (CatalogEntry) suggestion;
                    NavigationUi.button(() -> {
                        if ("movie".equals(entry.getType())) {
                            onOpenMovie.invoke(entry.getId());
                        } else if ("series".equals(entry.getType())) {
                            onOpenSeries.invoke(entry.getId());
                        } else {
                            onPlay.g(entry.getName(), entry.getStreamUrl(), "LIVE", entry.getId());
                        }
                        return Unit.INSTANCE;
                    }, Modifier.Companion, true, entry.getName(), inner);
                }
            }
            return Unit.INSTANCE;
        }, c);
        ColumnKt.Column(Modifier.Companion, NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), rows, c,
                0, 0);
        return Unit.INSTANCE;
    }
}
