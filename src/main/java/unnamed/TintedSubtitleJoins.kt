/*
 * Joins for TintedSubtitleItem (the continue-watching card, the addon meta rows, the subtitle rows, the online
 * subtitle header and the tag chips), written from its calls:
 * - HistoryClickLambda kind 4: the card's progress, the entry's position over its duration (0..1), as the
 *   progress indicator's progress function.
 * - ClickHandler (in ThemeSettingsJoins.kt): what the addon meta rows hand a picked item to (variant 1's $onClick).
 * - ItemDispatch: DispatchTask's kinds 3 (a meta row's click: the item to its ClickHandler) and 10 (a subtitle
 *   row's pick: the entry to its callback), the two TintedSubtitleItem builds; DispatchTask itself waits.
 * - SubtitleEntry: a subtitle row's entry (title, language, badge, extra text, selected flag).
 * - SubtitleRowKt.SubtitleRow, TagChipKt.chip, AppHelpers.MetaItemDetails: the rows and the chip, plain buttons
 *   labelled with their texts.
 * - StringConcat.concat: the pieces joined in order.
 * - TitleClickLambda: a tag chip's click, the tag selected in the detail page's view model.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.obdadex.iptvstream.data.remote.stremio.AddonMetaItem
import com.obdadex.iptvstream.domain.model.WatchHistory

class HistoryClickLambda(@JvmField val history: WatchHistory, @JvmField val kind: Byte) : c02 {
    override fun a(): Any? {
        val duration = history.durationMs
        return if (duration <= 0L) 0f else (history.positionMs.toFloat() / duration).coerceIn(0f, 1f)
    }
}

class ItemDispatch(@JvmField val kind: Byte, @JvmField val target: Any?, @JvmField val payload: Any?,
        flag: Boolean) : c02 {
    override fun a(): Any? {
        when (kind.toInt()) {
            3 -> (target as ClickHandler).open(payload as AddonMetaItem)
            else -> @Suppress("UNCHECKED_CAST") (target as Function1<Any?, Any?>).invoke(payload)
        }
        return Unit
    }
}

class SubtitleEntry(
    @JvmField val title: String,
    @JvmField val language: String,
    @JvmField val badge: String,
    @JvmField val extra: String,
    @JvmField val flag: Boolean,
)

object SubtitleRowKt {
    /** A subtitle row: its title, language, badge and extra text on one button; a click picks it. */
    @JvmStatic
    fun SubtitleRow(title: String?, language: String?, badge: String?, extra: String?, onSelect: c02,
            modifier: Modifier?, selected: Boolean, trailing: Any?, composer: Composer, changed: Int, defaults: Int) {
        val label = listOf(title, language, badge, extra).filter { !it.isNullOrBlank() }.joinToString(" \u00b7 ")
        NavigationUi.button(onSelect, modifier ?: Modifier, true, if (selected) "\u2713 $label" else label, composer)
    }
}

object TagChipKt {
    /** A tag chip: a button labelled with the tag. */
    @JvmStatic
    fun chip(changed: Int, defaults: Int, onClick: c02, composer: Composer, modifier: Modifier?, text: String,
            selected: Boolean) {
        NavigationUi.button(onClick, modifier ?: Modifier, true, text, composer)
    }
}

object StringConcat {
    @JvmStatic
    fun concat(vararg pieces: String?): String = pieces.joinToString("") { it ?: "null" }

    /** DetailScreenLambda's name for concat (the no-results subtitle). */
    @JvmStatic
    fun join(vararg pieces: String?): String = concat(*pieces)
}

class TitleClickLambda(@JvmField val viewModel: ContentDetailViewModel, @JvmField val tag: String) : c02 {
    override fun a(): Any? {
        viewModel.selectTag(tag)
        return Unit
    }
}
