/*
 * Written from its callers: the AI assistant route. AppContentLambda's AiAssistant branch calls
 * ColorHolder.aiAssistantScreen(onBack, onPlay, onOpenMovie, onOpenSeries, null, Composer, 0) with
 * ScreenVisibilityLambda 18, ActionLambda 22 and ContentLambda3 17/18; the first commit's screen body
 * (ComposeContentLambda, PlaybackAction case 0, MessageRow, ScreenContentLambda ...) waits in src/pending with many
 * names no file defines, so this is a plain stand-in. It gets ChatViewModel from the activity's factory and shows its
 * AssistantUiState: the messages ("You" / "Assistant"), each assistant reply's suggestions (the catalogue entries it
 * names, CatalogEntry) as buttons that open them as the callbacks do (a channel plays through onPlay: name, stream
 * URL, "LIVE", id; a movie id goes to onOpenMovie, a series id to onOpenSeries), a waiting line while a reply is
 * being sent, the remaining quota once the server gave one, a message field and Send (ChatViewModel.sendMessage,
 * which clears the field), "What's on today" (the first commit's FavoriteEpgLoad), and Back.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AiAssistantScreen {
    /**
     * The marker before a failed turn's status: SuspendTaskRunner.runChat writes "__error__:STATUS", FavoriteEpgLoad
     * also "__error__EMPTY_EPG" (no colon).
     */
    public static final String ERROR_PREFIX = "__error__";

    /** A message as the chat shows it: a failed turn as "Error: STATUS". */
    static String shownText(String text) {
        if (!text.startsWith(ERROR_PREFIX)) {
            return text;
        }
        String status = text.substring(ERROR_PREFIX.length());
        return "Error: " + (status.startsWith(":") ? status.substring(1) : status);
    }

    /** The button that asks for today's programmes; no string of the first commit names it. */
    public static final String TODAY_LABEL = "What's on today";

    private AiAssistantScreen() {
    }

    public static void aiAssistantScreen(c02 onBack, u02 onPlay, e02 onOpenMovie, e02 onOpenSeries, Modifier modifier,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1436502000);
        ChatViewModel viewModel = (ChatViewModel) ScreenViewModels.of(ChatViewModel.class, composer);
        StringResources strings = ResourceResolver.current(composer);
        AssistantUiState state = (AssistantUiState) h43.j(viewModel.getUiState(), composer).getValue();

        MutableState draft = ComposeRemember.state(composer, false, "");
        String draftText = (String) draft.getValue();

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.text(list, "title", strings.aiStatusDefaultText);
            if (state.remaining != null) {
                ScreenRows.text(list, "remaining", "Remaining: " + state.remaining);
            }
            List messages = state.messages;
            for (int index = 0; index < messages.size(); index++) {
                UserMessage message = (UserMessage) messages.get(index);
                String text = shownText(message.getText());
                boolean fromAssistant = "assistant".equals(message.getRole());
                ScreenRows.text(list, "message:" + index, (fromAssistant ? "Assistant: " : "You: ") + text);
                List suggestions = message.getSuggestions();
                if (suggestions == null) {
                    continue;
                }
                for (Object suggestion : suggestions) {
                    CatalogEntry entry = (CatalogEntry) suggestion;
                    ScreenRows.button(list, "suggestion:" + index + ":" + entry.getType() + ":" + entry.getId(), entry.getName(),
                            true, () -> {
                                if ("movie".equals(entry.getType())) {
                                    onOpenMovie.invoke(entry.getId());
                                } else if ("series".equals(entry.getType())) {
                                    onOpenSeries.invoke(entry.getId());
                                } else {
                                    onPlay.g(entry.getName(), entry.getStreamUrl(), "LIVE", entry.getId());
                                }
                                return Unit.INSTANCE;
                            });
                }
            }
            if (state.sending) {
                ScreenRows.text(list, "sending", strings.aiStatusFirstText);
            }
            ScreenRows.item(list, "field", c -> {
                NavigationUi.textField(draftText, (Function1) value -> {
                    draft.setValue(value);
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), "Message", false, false, (Composer) c);
                return Unit.INSTANCE;
            });
            ScreenRows.button(list, "send", "Send", !state.sending, () -> {
                viewModel.sendMessage((String) draft.getValue());
                draft.setValue("");
                return Unit.INSTANCE;
            });
            ScreenRows.button(list, "today", TODAY_LABEL, !state.sending, () -> {
                FavoriteEpgJoinsKt.askTodaysProgrammes(viewModel);
                return Unit.INSTANCE;
            });
            ScreenRows.button(list, "back", strings.backLabel, true, () -> {
                onBack.a();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
        composer.endReplaceGroup();
    }
}
