/*
 * Calls navigateTo and navigateBack directly on a Compose state list, with no activity involved.
 * Each navigateTo call passes the current top screen as its first argument. The asserts fix the
 * stack after each step: a third detail screen drops the oldest detail, a second Player replaces
 * the first, and a tab collapses the stack to itself. Back from a tab leaves only Home, while Back
 * on Home leaves the stack unchanged and only sets the exit flag.
 */
package com.obdadex.iptvstream.ui.navigation

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 4: tabs replace the back stack, at most two detail screens stack, a Player replaces a Player, Back on Home asks to exit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationRulesTest {
    @Test
    fun backStackRules() {
        val stack = mutableStateListOf<Screen>(Screen.Splash, Screen.Home)
        NavigationKt.navigateTo(Screen.Home, stack, Screen.MovieDetail("a"))
        NavigationKt.navigateTo(Screen.MovieDetail("a"), stack, Screen.SeriesDetail("b"))
        NavigationKt.navigateTo(Screen.SeriesDetail("b"), stack, Screen.MovieDetail("c"))
        assertEquals(listOf(Screen.Splash, Screen.Home, Screen.SeriesDetail("b"), Screen.MovieDetail("c")), stack.toList())

        NavigationKt.navigateTo(Screen.MovieDetail("c"), stack, Screen.Player("One", "http://x/1"))
        NavigationKt.navigateTo(Screen.Player("One", "http://x/1"), stack, Screen.Player("Two", "http://x/2"))
        assertEquals(Screen.Player("Two", "http://x/2"), stack.last())
        // Five entries are Splash, Home, SeriesDetail b, MovieDetail c and the single Player.
        assertEquals(5, stack.size)

        NavigationKt.navigateTo(Screen.Player("Two", "http://x/2"), stack, Screen.Movies)
        assertEquals(listOf<Screen>(Screen.Movies), stack.toList())

        val exit = mutableStateOf(false)
        NavigationKt.navigateBack(stack, false, Screen.Movies, exit)
        assertEquals(listOf<Screen>(Screen.Home), stack.toList())
        NavigationKt.navigateBack(stack, false, Screen.Home, exit)
        assertTrue(exit.value)
        assertEquals(listOf<Screen>(Screen.Home), stack.toList())
    }
}
