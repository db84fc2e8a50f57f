/*
 * Written from their caller, MovieQueries: the row shapes of two of its partial SELECTs over
 * movies. CandidateItem is kind 12's slim projection (id, name, originalTitle, year, logo, rating,
 * groupTitle); MovieSummaryRow is kind 15's six-column summary (id, name, groupTitle, year, logo,
 * groupTitles). Field names follow the selected columns.
 */
package unnamed

data class CandidateItem(
    val id: String,
    val name: String,
    val originalTitle: String?,
    val year: String?,
    val logo: String?,
    val rating: String?,
    val groupTitle: String,
)

data class MovieSummaryRow(
    val id: String,
    val name: String,
    val groupTitle: String,
    val year: String?,
    val logo: String?,
    val groupTitles: String,
)
