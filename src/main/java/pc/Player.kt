// Obfuscated names of the app's player bars (app.gesture), as the main screen calls them in compiled form.
package pc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.gesture.MiniPlayer
import app.gesture.TabItemData
import app.gesture.TabRow
import c1.compose
import dev.chrisbanes.haze.HazeState

/** TabRow (the navigation bar). */
object p_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(tabs: List<Any?>, selectedIndex: Int, onTabSelected: Function1<*, *>, hazeState: HazeState, modifier: Modifier, tint: Color?,
        textColor: Long, composer: Composer, changed: Int) =
        TabRow(tabs as List<TabItemData>, selectedIndex, onTabSelected as (Int) -> Unit, hazeState, modifier, tint, textColor, composer, changed)
}

/** MiniPlayer (the now-playing bar), its arguments in the source order; a packed accent color. */
object x_2 {
    /** The player bar's icon size in dp (app.gesture.IconSize). */
    @JvmField val b: Float = app.gesture.IconSize

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(song: Any?, isPlaying: Boolean, isBuffering: Boolean, hazeState: HazeState, onPlayPause: Function0<*>, onNext: Function0<*>,
        onExpand: Function0<*>, modifier: Modifier?, position: Long, duration: Long, progressColor: Long, onPrevious: Function0<*>?,
        composer: Composer, changed: Int) = compose(composer) {
        MiniPlayer(song as model.Song, isPlaying, isBuffering, hazeState, onPlayPause as () -> Unit, onNext as () -> Unit, onExpand as () -> Unit,
            modifier ?: Modifier, position, duration, Color(progressColor.toULong()), onPrevious as (() -> Unit)?)
    }
}
