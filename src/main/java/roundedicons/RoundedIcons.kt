package roundedicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Radio
import androidx.compose.ui.graphics.vector.ImageVector

object RoundedIcons {
    @JvmStatic fun radio(): ImageVector = Icons.Rounded.Radio

    /** The rounded edit icon, built once by the code that first draws it. */
    @JvmField var editCache: ImageVector? = null
}
