package app

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

import app.music.ui.OnboardingScreens.applySavedLanguage
/** The library section a screen shows. */
typealias Screen = app.music.ui.LibrarySection

/** Applies the language saved in the settings. */
object Locales {
    fun applySaved(context: Context) = context.applySavedLanguage()
}

/** Menus' shared state. */
object Menus {
    fun setExpanded(state: MutableState<Any?>, expanded: Boolean) {
        state.value = expanded
    }
}

/** Goes back one screen. */
fun interface Navigator {
    fun back()
}

/** An entry of an options menu, handing its value to the callback. */
data class MenuOption(val value: Any?)

/** A choice the user makes in a dialog. */
data class Choice(val value: Any?)

/** A podcast feed that can be followed. */
data class Feed(val id: String)

/** The followed feeds, kept as the string set "follows". */
class FollowStore(@JvmField val prefs: SharedPreferences) {
    fun follows(): Set<String> = prefs.getStringSet("follows", emptySet()).orEmpty().toSet()
}

/** A listed item as shown: its own fields, the details loaded for it and fallback details. */
data class ItemEntry(val item: Item, val details: Details?, val fallbackDetails: Details?) {
    data class Item(val id: String, val title: String, val url: String, val imageUrl: String?, val description: String?)
    data class Details(val author: String?, val imageUrl: String?, val description: String?)
}

/** The details form of an item. */
data class ItemDetails(
    val id: String,
    val title: String,
    val url: String,
    val author: String,
    val imageUrl: String?,
    val description: String?,
)
