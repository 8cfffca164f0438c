package app.music.ui

import androidx.compose.runtime.MutableState

/**
 * A dropdown item's click (the playlists menu's kinds 1 and 2): closes the menu in [menu] and runs the item's [action].
 * The menu reads it as StateResetAction, a name that the built code gives a reset of two states.
 */
class MenuItemAction(@JvmField val action: () -> Unit, @JvmField val menu: MutableState<*>, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menu as MutableState<Any?>).value = false
        action()
    }
}
