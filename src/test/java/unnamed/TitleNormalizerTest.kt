// The first commit's genre translator (TitleNormalizer), which the detail loaders, the Xtream
// refreshes and the rating pass use to write genres in the app language: names in any of the three
// languages, with any of the separators , ; / |, connector words or an alias, come out in the wanted
// language, each genre once, unknown names dropped; parseGenres hands back the same cached list.
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TitleNormalizerTest {
    @Test
    fun genreNamesAreTranslatedIntoTheWantedLanguage() {
        assertEquals("Sci-Fi & Fantasy, Komödie, Science-Fiction",
            TitleNormalizer.formatGenres("Bilim Kurgu ve Fantastik; Komedi / scifi | Western-Film", "de"))
        assertEquals("Action & Adventure, Drama", TitleNormalizer.formatGenres("Aksiyon ve Macera, Dram, Drama", "en"))
        assertEquals("Aksiyon ve Macera", TitleNormalizer.formatGenres("Action and Adventure", "tr"))
        assertEquals("", TitleNormalizer.formatGenres("  ", "tr"))
    }

    @Test
    fun parsedGenresAreOneListPerTextAndLanguage() {
        val first = TitleNormalizer.parseGenres("Suç / Crime; Krimi", "en")
        assertEquals(listOf("Crime"), first)
        assertSame(first, TitleNormalizer.parseGenres("Suç / Crime; Krimi", "en"))
        assertEquals(listOf("Suç"), TitleNormalizer.parseGenres("Suç / Crime; Krimi", "tr"))
    }
}
