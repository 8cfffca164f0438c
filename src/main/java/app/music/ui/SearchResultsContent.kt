/*
 * Pairs a search query with its results as an EmptyMarker case.
 */
package app.music.ui

data class SearchResultsContent(
    val query: String,
    val results: List<*>,
) : EmptyMarker {
    override fun toString(): String = "Content(query=$query, results=$results)"
}
