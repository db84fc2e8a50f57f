// The stored theme's name back to its theme, through the first commit's CodecHelper.themeFromName, which
// the app's root theme and the Settings page read: case does not matter, and an unknown name is Cinema Crimson.
package unnamed

import org.junit.Assert.assertSame
import org.junit.Test

class ThemeLookupTest {
    @Test
    fun storedThemeNameComesBack() {
        assertSame(Themes.OBDADEX_DARK, CodecHelper.themeFromName("OBDADEX_DARK"))
        assertSame(Themes.OBDADEX_DARK, CodecHelper.themeFromName("obdadex_dark"))
        assertSame(Themes.CINEMA_CRIMSON, CodecHelper.themeFromName("NO_SUCH_THEME"))
    }
}
