// Artwork URLs of a stored item as the list the collage takes.
package artwork

/** The artwork URL as a one-item list, or an empty list when there is none. */
fun artworkListOf(url: String?): List<String> = listOfNotNull(url)
