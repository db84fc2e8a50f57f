/*
 * Join for SuspendTaskRunner.runChat (still pending):
 * ChatBackgroundTask(viewModel, 1) is AssistantContextCoroutine kind 1
 * (buildCatalogContext: caches the catalogue prompt and the title lookup on the ChatViewModel before
 * the history is built); run() invokes it.
 */
package unnamed

fun ChatBackgroundTask(viewModel: ChatViewModel, kind: Int): AssistantContextCoroutine =
    AssistantContextCoroutine(viewModel, kind.toByte())

suspend fun AssistantContextCoroutine.run(): Any? = invoke(null)
