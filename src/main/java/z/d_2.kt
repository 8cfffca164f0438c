package z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf

/**
 * foundation's ContextMenuScope as it was before 1.10 (no item factory): [a] holds the menu's rows, each drawn with the
 * menu's colours; the menu's builder fills it anew on each pass and [a] (the function) draws them in order.
 */
class d_2 {
    @JvmField val a = mutableStateListOf<(Any?, Composer, Int) -> Any?>()

    fun a(colors: Any?, composer: Composer, changed: Int) {
        for (row in a) row(colors, composer, 0)
    }
}
