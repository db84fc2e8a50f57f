/*
 * Written from the calls of the first commit's ContentItemRenderer and ColumnMapper for the item types no file
 * defines:
 * - ListItem (in SwitchLambdaJoins.kt, SwitchLambda case 7's item): also ContentItemRenderer kind 0's list entry,
 *   drawn by ItemCard.draw (its label) and handed to the list's callback on a click.
 * - ProgramItem: a channel with one of its programmes (ContentItemRenderer kind 9's row, ColumnMapper kind 12's
 *   key "pg_<channel id>_<start>_<index>").
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.EpgProgram

data class ProgramItem(val channel: Channel, val program: EpgProgram)
