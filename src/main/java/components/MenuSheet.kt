// The track menu sheet's parts (app/gesture/PlayerSheets.kt) in compiled form, as the playlist options sheet
// (app.music.ui.TrackOptionsContent mode 1) calls them.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.gesture.MenuRow
import app.gesture.SleepTimerSheet
import c1.compose
import palette.ArtworkPalette

object MenuSheet {
    /** The sleep timer's panel: SleepTimerSheet(colors, showAfterThisSong, onBack). */
    @JvmStatic fun SleepTimerPanel(colors: ArtworkPalette, showAfterThisSong: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        compose(composer) { SleepTimerSheet(colors, showAfterThisSong, onBack) }

    /** A menu row: MenuRow(icon, label, subtitle, iconTint, subtitleColor, enabled, onClick); the mask's parameters take their defaults. */
    @JvmStatic fun MenuItem(
        icon: ImageVector, label: String, subtitle: String?, iconTint: Long?, subtitleColor: Long, enabled: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        MenuRow(
            icon, label,
            if (mask and 4 != 0) null else subtitle,
            if (mask and 8 != 0 || iconTint == null) null else Color(iconTint.toULong()),
            Color(subtitleColor.toULong()),
            if (mask and 32 != 0) true else enabled,
            onClick,
        )
    }
}
