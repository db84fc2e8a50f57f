/*
 * Asks an Android TextClassifier to adjust a packed selection range within text and returns the
 * suggested range. On Android S and later the request also asks for a classification. When one
 * comes back it is stored in the shared state under its mutex; otherwise the state's suggest
 * method gets the text, range and classifier.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

class TextSelectionSuggester(
    private val selectionOffset: Long,
    private val text: CharSequence,
    private val locales: SuggesterState,
) {
    suspend operator fun invoke(classifier: TextClassifier): SelectionRange {
        val selectionStartIndex = SelectionRange.start(selectionOffset)
        val selectionEndIndex = SelectionRange.end(selectionOffset)
        val request =
            TextSelection.Request.Builder(text, selectionStartIndex, selectionEndIndex)
                .setDefaultLocales(locales.localeList())
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        TextClassificationFlags.includeTextClassification(this)
                    }
                }
                .build()
        val textSelection = classifier.suggestSelection(request)
        val selection =
            TextFormats.packRange(
                textSelection.selectionStartIndex,
                textSelection.selectionEndIndex
            )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && textSelection.textClassification != null) {
            // The lock stops this write of suggestedSelection from interleaving with other code
            // holding stateMutex.
            locales.stateMutex.withLock {
                val suggestedSelection =
                    SuggestedSelection(
                        text = text,
                        selection = selection,
                        textClassification = textSelection.textClassification!!,
                    )
                locales.suggestedSelection.value = suggestedSelection
            }
        } else {
            locales.suggest(text, selection = selection, classifier = classifier)
        }
        return SelectionRange(selection)
    }
}
