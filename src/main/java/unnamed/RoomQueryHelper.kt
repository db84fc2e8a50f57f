/*
 * Thin holder under the name the decompiled callers use (an R8-merged grab-bag): createFlow hands
 * on to Room 2.7's androidx.room.coroutines.createFlow, the block seeing Room's connection as
 * SqlDatabase. Other members of this name belong to other parts of the app (getQualityIcon: the Settings
 * page's quality row icon, SettingsItemContent).
 */
package unnamed

import androidx.compose.material.icons.filled.Star
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

object RoomQueryHelper {
    /** SettingsItemContent's quality row icon (a stand-in: Icons.Filled.Star). */
    @JvmStatic
    fun getQualityIcon(): InfoItem = InfoItem(androidx.compose.material.icons.Icons.Filled.Star)

    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tableNames, SqlDatabase.adapt<R>(block))

    /** SwitchLambda case 20: the shared label of its text button (a guess: "OK"). */
    @JvmField val content: Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            NavigationUi.text("OK", 0L, composer as androidx.compose.runtime.Composer)
            return Unit
        }
    }

    /** PlayerScreenContent's splash overlay: animation's AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    fun c(visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: androidx.compose.animation.EnterTransition,
          exit: androidx.compose.animation.ExitTransition, label: String?, content: Function3<*, *, *, *>,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        VisibilityContainer.show(visible, modifier, enter, exit, label, content, composer)
    }
}
