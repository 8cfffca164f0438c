package localicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LibraryMusic
import androidx.compose.ui.graphics.vector.ImageVector

object LocalIcons {
    /** The local audio (device music library) icon. */
    @JvmStatic fun localAudio(): ImageVector = Icons.Rounded.LibraryMusic
}
