/*
 * Holds the chat assistant's screen state. User text is trimmed, added to an in-memory message
 * list and published through uiStateFlow, and observers read it through the read-only uiState.
 * sendMessage sets the sending flag and launches a SendMessageTask in the view-model scope. While
 * that flag is true, further sends are dropped. Settings and a status flag from chatCollect are
 * exposed as shared state flows in the same scope, holding AppSettings() and false until their
 * first emission. Three boolean flags are each kept as a mutable flow paired with a read-only
 * view.
 */
package unnamed

class ChatViewModel(
    val chatClient: AiChatClient,
    chatCollect: ChatCollect,
    val settings: AppSettings2,
    val primaryPlaylistSource: PlaylistDataSource?,
    val secondaryPlaylistSource: PlaylistDataSource?,
    val firstEpgQueries: EpgProgramQueries?,
    val channelQueries: ChannelQueryService?,
    val secondEpgQueries: EpgProgramQueries?,
    val thirdEpgQueries: EpgProgramQueries?,
    appContainer: AppContainer,
) : BaseViewModel() {
    val sessionId: String = java.util.UUID.randomUUID().toString()
    var draftText: String? = null
    var cache: HashMap<*, *>? = null

    val settingsState: ReadOnlyFlowState = FlowSharing.stateIn(
        appContainer.settingsFlow(),
        ViewModelScopes.scope(this),
        WhileSubscribedPolicy(30000L, Long.MAX_VALUE),
        AppSettings()
    )
    val mappedFlagState: ReadOnlyFlowState = FlowSharing.stateIn(
        MappedFlow(chatCollect.statusFlow, 0.toByte()),
        ViewModelScopes.scope(this),
        WhileSubscribedPolicy(30000L, Long.MAX_VALUE),
        false
    )
    val firstSettingState: ReadOnlyFlowState = settings.firstState
    val fifthSettingState: ReadOnlyFlowState = settings.fifthState
    val fourthSettingState: ReadOnlyFlowState = settings.fourthState
    val secondSettingState: ReadOnlyFlowState = settings.secondState
    val thirdSettingState: ReadOnlyFlowState = settings.thirdState
    val firstFlagFlow: MutableFlowState = FlowStates.mutable(false)
    val firstFlag: ReadOnlyFlowState = ReadOnlyFlowState(firstFlagFlow)
    val secondFlagFlow: MutableFlowState = FlowStates.mutable(false)
    val secondFlag: ReadOnlyFlowState = ReadOnlyFlowState(secondFlagFlow)
    val thirdFlagFlow: MutableFlowState = FlowStates.mutable(false)
    val thirdFlag: ReadOnlyFlowState = ReadOnlyFlowState(thirdFlagFlow)
    val uiStateFlow: MutableFlowState = FlowStates.mutable(AssistantUiState(EmptyItems.EMPTY, false, null))
    val uiState: ReadOnlyFlowState = ReadOnlyFlowState(uiStateFlow)
    /**
     * The list that every UI update is built from: each change republishes it through
     * CollectionUtils.toList into the new AssistantUiState.
     */
    val messages = ArrayList<UserMessage>()

    /**
     * Appends the message first, then writes a new AssistantUiState made by copyWith from the
     * current value with the updated list, through updateState.
     */
    fun addMessage(message: UserMessage) {
        val messages = this.messages
        messages.add(message)
        val uiStateFlow = this.uiStateFlow
        val updated = AssistantUiState.`copy$default`(
            uiStateFlow.value as AssistantUiState, CollectionUtils.toList(messages), false, null, 6
        )
        uiStateFlow.updateState(null, updated)
    }

    fun sendMessage(text: String) {
        val trimmed = StringOps.trim(text).toString()
        // Empty or whitespace-only input stops here; for example "  " trims to "" and nothing is
        // added or sent.
        if (trimmed.length != 0) {
            val uiStateFlow = this.uiStateFlow
            // Ignore new input while a reply is still being sent
            if (!(uiStateFlow.value as AssistantUiState).sending) {
                // The user message is added before the sending flag is set, so the list already
                // holds it when the reply task starts.
                addMessage(UserMessage("user", trimmed, null, 28))
                val updated = AssistantUiState.`copy$default`(uiStateFlow.value as AssistantUiState, null, true, null, 5)
                uiStateFlow.updateState(null, updated)
                // The task gets the trimmed text. Until the state's sending flag is false again,
                // the check above drops any further input.
                CoroutineBuilders.launch(
                    ViewModelScopes.scope(this), null, null, SendMessageTask(this, trimmed, null, 2.toByte()), 3
                )
            }
        }
    }
}
