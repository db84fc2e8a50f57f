/*
 * Written from its callers: the AI assistant route (JOBS.md job 44). AppContentLambda's AiAssistant branch calls
 * ColorHolder.aiAssistantScreen(onBack, onPlay, onOpenMovie, onOpenSeries, null, Composer, 0) with
 * ScreenVisibilityLambda 18, ActionLambda 22 and ContentLambda3 17/18; the first commit's screen body
 * (ComposeContentLambda, PlaybackAction case 0, MessageRow, ScreenContentLambda ...) waits in src/pending with many
 * names no file defines, so this is a plain stand-in. It gets ChatViewModel from the activity's factory and shows its
 * AssistantUiState: the messages ("You" / "Assistant"), each assistant reply's suggestions (the catalogue entries it
 * names, CatalogEntry) as buttons that open them as the callbacks do (a channel plays through onPlay: name, stream
 * URL, "LIVE", id; a movie id goes to onOpenMovie, a series id to onOpenSeries), a waiting line while a reply is
 * being sent, the remaining quota once the server gave one, a message field and Send (ChatViewModel.sendMessage,
 * which clears the field), and Back.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AiAssistantScreen {
    /** The prefix SuspendTaskRunner.runChat puts before a failed turn's status. */
    public static final String ERROR_PREFIX = "__error__:";

    private AiAssistantScreen() {
    }

    private static void item(LazyListScope list, String key, int id, Function1 body) {
        list.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(id, true, (Function3) (item, c, ch) -> {
            body.invoke(c);
            return Unit.INSTANCE;
        }));
    }

    private static void line(LazyListScope list, String key, String text) {
        item(list, key, -1436502001, c -> {
            NavigationUi.text(text, 0L, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    private static void button(LazyListScope list, String key, String label, Function0 onClick) {
        item(list, key, -1436502002, c -> {
            NavigationUi.button(onClick, NavigationUiValues.fillWidth(), true, label, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    public static void aiAssistantScreen(c02 onBack, u02 onPlay, e02 onOpenMovie, e02 onOpenSeries, Modifier modifier,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1436502000);
        ChatViewModel viewModel = (ChatViewModel) ScreenViewModels.of(ChatViewModel.class, composer);
        StringResources strings = ResourceResolver.current(composer);
        AssistantUiState state = (AssistantUiState) h43.j(viewModel.getUiState(), composer).getValue();

        Object draftSlot = composer.rememberedValue();
        if (draftSlot == Composer.Companion.getEmpty()) {
            draftSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(draftSlot);
        }
        MutableState draft = (MutableState) draftSlot;
        String draftText = (String) draft.getValue();

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            line(list, "title", strings.aiStatusDefaultText);
            if (state.remaining != null) {
                line(list, "remaining", "Remaining: " + state.remaining);
            }
            List messages = state.messages;
            for (int index = 0; index < messages.size(); index++) {
                UserMessage message = (UserMessage) messages.get(index);
                String text = message.getText();
                if (text.startsWith(ERROR_PREFIX)) {
                    text = "Error: " + text.substring(ERROR_PREFIX.length());
                }
                boolean fromAssistant = "assistant".equals(message.getRole());
                line(list, "message:" + index, (fromAssistant ? "Assistant: " : "You: ") + text);
                List suggestions = message.getSuggestions();
                if (suggestions == null) {
                    continue;
                }
                for (Object suggestion : suggestions) {
                    CatalogEntry entry = (CatalogEntry) suggestion;
                    button(list, "suggestion:" + index + ":" + entry.getType() + ":" + entry.getId(), entry.getName(),
                            () -> {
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
                line(list, "sending", strings.aiStatusFirstText);
            }
            item(list, "field", -1436502003, c -> {
                NavigationUi.textField(draftText, (Function1) value -> {
                    draft.setValue(value);
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), "Message", false, false, (Composer) c);
                return Unit.INSTANCE;
            });
            item(list, "send", -1436502004, c -> {
                NavigationUi.button(() -> {
                    viewModel.sendMessage((String) draft.getValue());
                    draft.setValue("");
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), !state.sending, "Send", (Composer) c);
                return Unit.INSTANCE;
            });
            button(list, "back", strings.backLabel, () -> {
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
