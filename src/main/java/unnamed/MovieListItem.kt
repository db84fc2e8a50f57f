// Written from its caller (MovieDetailScreenKt.MovieDetailScreen): one entry of the movie page's "in other
// sources" sheet, copied from a Movie (id, name, logo, group title, rating); the sheet shows it and hands the
// chosen one back to the page.
package unnamed

data class MovieListItem(
    val id: String,
    val name: String,
    val logo: String?,
    val groupTitle: String,
    val rating: String?,
)
