/*
 * Reads and writes the library_ui preferences: two boolean flags defaulting to true, a favourites
 * set and a newline-joined list of recent ids.
 */
package app.music.ui

import android.content.Context
import android.content.SharedPreferences

class LibraryPrefs(context: Context) {
  @JvmField val prefs: SharedPreferences = context.getSharedPreferences(
    "library_ui",
    0
  )

  val compact: Boolean
    get() = this.prefs.getBoolean("compact", true)

  val homeFavourites: Boolean
    get() = this.prefs.getBoolean("home_favourites", true)

  val favourites: MutableSet<String>
    get() {
      val empty = emptySet<String>()
      // Copied with toMutableSet so that toggleFavourite can edit it without altering the set the
      // preferences returned.
      return (this.prefs.getStringSet("favourites", empty) ?: empty).toMutableSet()
    }

  /**
   * A missing or empty string splits into one blank entry, which the filter drops, giving an empty
   * list.
   */
  val recentIds: ArrayList<String>
    get() = (
      this.prefs.getString(
        "recent_ids",
        ""
      )
        ?: ""
      ).split("\n").filterNotTo(ArrayList()) { it.isBlank() }

  /** Takes [id] out of the favourites or adds it, writes them back and returns them. */
  fun toggleFavourite(id: String): Set<String> {
    val ids = favourites
    if (!ids.remove(id)) ids.add(id)
    prefs.edit().putStringSet("favourites", ids).apply()
    return ids
  }
}
