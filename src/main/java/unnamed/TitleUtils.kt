/*
 * Thin holder written from its caller (MetadataFetcher): the title helpers under the name it uses,
 * handing on to the app's own title and year rules (TitleKeys, ReleaseYears / ReleaseDateUtils).
 * cleanTitle is the folded title key; yearFromGroup is the year written in a group title
 * ("Filme 2019" gives "2019"); extractYear is the year of a date or year text ("2010-05-12" gives
 * "2010"), else of the name.
 */
package unnamed

object TitleUtils {
    fun cleanTitle(name: String): String = TitleKeys.cleanTitle(name)

    fun yearFromGroup(groupTitle: String?): String? = ReleaseYears.yearInName(groupTitle)

    @JvmStatic fun extractYear(year: String?, name: String?): String? = ReleaseYears.year(year, name)
}
