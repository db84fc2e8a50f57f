/*
 * Joins for ToolbarContent (the first commit's full-width lazy column; nothing builds it yet):
 * - ArrangementAnchor: R8's byte-switch alignment lambda of Arrangement.spacedBy (LIBRARY-MAP:
 *   "(byte)0 = alignment function"), handed to SpacedArrangement; kind 0 places the items at the start (offset 0),
 *   as spacedBy does without an alignment. Called by ToolbarContent.invoke.
 * - ToolbarItemsContent: the column's LazyListScope content, built by ToolbarContent.invoke from the inputs it
 *   captured (same order). Plainest form read off the names: one button a row for each of items (label its text,
 *   enabled by enabled), a tap hands the item to itemContent; options follow as plain text rows. The other inputs
 *   are kept for the caller's change checks only.
 * LazyLayouts.lazyColumn and SpacedArrangement's Vertical side are written for the same caller.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class ArrangementAnchor(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(size: Any?, layoutDirection: Any?): Any? = 0
}

@Suppress("UNUSED_PARAMETER")
class ToolbarItemsContent(
    spacing: Float, minWidth: Int, maxLines: Int, durationMs: Long, strings: AppStrings?,
    leadingIcon: Action0?, trailingIcon: Action0?, subtitle: Action0?, suffix: Action0?,
    private val itemContent: Action1?, header: Action1?, startContent: Action1?, endContent: Action1?,
    actionContent: Action1?, footerContent: Action1?, overlayContent: Action1?,
    textStyle: ObservableValue?, private val items: List<*>?, private val options: List<*>?,
    private val enabled: Boolean,
) : Action1 {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        items?.forEachIndexed { index, item ->
            ScreenRows.button(list, "item:$index", item.toString(), enabled) {
                itemContent?.invoke(item)
                Unit
            }
        }
        options?.forEachIndexed { index, option -> ScreenRows.text(list, "option:$index", option.toString()) }
        return Unit
    }
}
