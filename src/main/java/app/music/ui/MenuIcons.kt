package app.music.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The leading icons of the playlists menu's two items (settings, about; the texts StringButtonContent kinds 12 and 13 show). */
object MenuIcons {
    @JvmField val primaryItemIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Settings, contentDescription = null) }
    @JvmField val secondaryItemIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Info, contentDescription = null) }
}
