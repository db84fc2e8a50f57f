/*
 * Written from its caller ScreenContentLambda (kind 3, the assistant's empty state: one action for each of the three suggestion
 * buttons): sends the chosen suggestion as the user's message (ChatViewModel.sendMessage).
 */
package unnamed;

import kotlin.Unit;

public final class ChatActions implements Callback0 {
    private final ChatViewModel viewModel;
    private final StringResources strings;
    private final byte kind;

    public ChatActions(ChatViewModel viewModel, StringResources strings, byte kind) {
        this.viewModel = viewModel;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.sendMessage(kind == 0 ? strings.firstSuggestion : kind == 1 ? strings.secondSuggestion : strings.thirdSuggestion);
        return Unit.INSTANCE;
    }
}
